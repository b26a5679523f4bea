/*
 * Shows a user's study time for one interval as a pie chart and a table of rows. newInstance
 * stores the username and interval in the arguments. The activity-scoped view model is built from
 * the username. onViewCreated observes the view model's LiveData for the interval, and each
 * emission goes through bindAllocations. That method converts the response into allocations, feeds
 * the chart through StudyLogChartMapper and rebuilds the rows, or shows only the summary text when
 * the list is empty.
 */
package jp.dalsarex.android.app.ui.report.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import java.util.Locale
import javax.inject.Inject
import jp.dalsarex.android.app.entity.ContentType
import jp.dalsarex.android.app.entity.RankingPeriod as StudyLogIntervalType
import jp.dalsarex.android.app.entity.network.response.UserRecordTotalResponse
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.extensions.loadImage
import jp.dalsarex.android.app.ui.common.extensions.setPieData
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.extensions.stylePieChart
import jp.dalsarex.android.app.ui.common.putBundleValue
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import jp.dalsarex.android.app.ui.report.ReportLayoutIds
import jp.dalsarex.android.app.ui.report.ReportStringIds
import jp.dalsarex.android.app.ui.report.ReportDrawableIds
import jp.dalsarex.android.app.ui.report.binding.ReportItemBinding
import jp.dalsarex.android.app.ui.report.binding.ReportPieChartBinding

class ReportLogFragment : DaggerFragment(ReportLayoutIds.studyLogFragment) {

    @Inject
    lateinit var factory: StudyLogAllocationViewModel.Factory

    private val username: String by FragmentArgumentDelegate()

    private val intervalType: StudyLogIntervalType by FragmentArgumentDelegate()

    /**
     * Scoped to the activity, so fragments in the same activity share one instance; the factory
     * runs only when none exists yet, so the username of the first fragment to request it is the
     * one used.
     */
    private val viewModel: StudyLogAllocationViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(username) as T
            }
        }
    }

    /**
     * このFragmentのインスタンスを作成します。
     */
    companion object {
        fun newInstance(username: String, intervalType: StudyLogIntervalType): ReportLogFragment {
            return ReportLogFragment().apply {
                // The keys match the names of the two argument properties above, and the capacity
                // of 2 equals the number of values put.
                arguments = Bundle(2).apply {
                    putBundleValue("username", username)
                    putBundleValue("intervalType", intervalType)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ReportPieChartBinding.bind(view)
        binding.pieChart.stylePieChart()

        // Observing with the view lifecycle stops delivery once the view is destroyed, so no rows
        // are added to a torn-down view.
        viewModel.getLogLiveData(intervalType).observe(viewLifecycleOwner) {
            bindAllocations(binding, it)
        }
    }

    private fun bindAllocations(binding: ReportPieChartBinding, response: Any?) {
        // Any other value, including null, leaves the current chart and rows as they are.
        if (response !is UserRecordTotalResponse) {
            return
        }
        val studyLogAllocations = StudyLogAllocation.fromTotalResponse(requireContext(), response)

        binding.pieChart.run {
            setPieData(StudyLogChartMapper.buildChartData(studyLogAllocations))
            invalidate()
        }

        // The chart has already been given the empty data before this early return, so it is
        // cleared; the card keeps its previous rows but stays hidden.
        if (studyLogAllocations.isEmpty()) {
            binding.summaryText.visibility = View.VISIBLE
            binding.cardView.visibility = View.GONE
            return
        } else {
            binding.summaryText.visibility = View.GONE
        }

        // Every emission rebuilds the table, so old rows are removed first to avoid duplicates.
        binding.container.removeAllViews()
        studyLogAllocations.forEach {
            // Inflated without a parent; the row is attached only by the addView call below.
            val partBinding: ReportItemBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), ReportLayoutIds.partStudyLogAllocationTableRow, null, false)
            partBinding.setTintColor(it.color)
            partBinding.footerText.text = it.label.ifEmpty { getString(ReportStringIds.noLabel) }
            // The value is truncated to an Int before formatting, so 90.9 becomes 90.
            partBinding.titleText.text = DurationFormatter.formatDurationShort(requireContext(), it.value.toInt())
            // The percentage is a fraction: 0.256 becomes "25.6%". Locale.US keeps the decimal
            // separator a dot in any device locale.
            partBinding.valueText.text = String.format(Locale.US, "%.1f%%", it.percentage * 100)
            // Category rows hide the icon and subtitle block; other content types show either the
            // image or, when there is no image URL, the raw label as the subtitle.
            when (viewModel.categoryType) {
                ContentType.CATEGORY -> {
                    partBinding.container.setVisibleIf(false)
                }
                else -> {
                    partBinding.container.setVisibleIf(true)
                    if (it.imageUrl == null) {
                        partBinding.iconImage.setVisibleIf(false)
                        partBinding.subtitleText.setVisibleIf(true)
                        partBinding.subtitleText.text = it.label
                    } else {
                        val placeHolder = ContextCompat.getDrawable(requireContext(), ReportDrawableIds.studyLogHeader)
                        partBinding.iconImage.setVisibleIf(true)
                        partBinding.iconImage.loadImage(it.imageUrl, placeHolder)
                        partBinding.subtitleText.setVisibleIf(false)
                    }
                }
            }
            binding.container.addView(partBinding.root)
        }

        // The card is shown only after all rows are added, and only when the list is not empty.
        binding.cardView.visibility = View.VISIBLE
    }
}
