/*
 * Shows a bar chart of one user's study records for a single interval type, with a table row for
 * each series below the chart. The fragment reads the username and interval type from its
 * arguments. It gets an activity-scoped view model built for that username and observes that
 * model's interval data. Each response redraws the chart, rebuilds the rows and shows the card.
 * The metric and aggregate type are read from the view model when a response arrives, not
 * observed.
 */
package jp.dalsarex.android.app.ui.report.log

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.ContentType
import jp.dalsarex.android.app.entity.RankingPeriod as StudyLogIntervalType
import jp.dalsarex.android.app.entity.StudyMetric as StudyLogTimeType
import jp.dalsarex.android.app.entity.network.response.UserRecordSeriesResponse
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.extensions.getSeriesDataName
import jp.dalsarex.android.app.ui.common.extensions.loadImage
import jp.dalsarex.android.app.ui.common.extensions.setBarData
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.extensions.setXAxisLabels
import jp.dalsarex.android.app.ui.common.extensions.styleBarChart
import jp.dalsarex.android.app.ui.common.putBundleValue
import jp.dalsarex.android.app.ui.common.util.ChartDataFactory
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import jp.dalsarex.android.app.ui.report.R
import jp.dalsarex.android.app.ui.report.binding.ReportBarChartBinding
import jp.dalsarex.android.app.ui.report.binding.ReportBindingBase

class StudyLogFragment : DaggerFragment(R.layout.fragment_study_log_time) {
  companion object {
    private const val usernameBundleKey = "username"
    private const val intervalTypeBundleKey = "intervalType"

    fun newInstance(username: String, intervalType: StudyLogIntervalType) =
      StudyLogFragment().apply {
        arguments = Bundle(2).apply {
          putBundleValue(usernameBundleKey, username)
          putBundleValue(intervalTypeBundleKey, intervalType)
        }
      }
  }

  @Inject
  lateinit var factory: StudyLogTimeViewModel.Factory

  private val username: String by FragmentArgumentDelegate()
  private val intervalType: StudyLogIntervalType by FragmentArgumentDelegate()

  /**
   * The model is scoped to the activity, so create runs only when the activity has no instance
   * yet. A later fragment in the same activity gets the existing model, even if its username
   * differs.
   */
  private val viewModel: StudyLogTimeViewModel by activityViewModels {
    object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factory.create(username) as T
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val binding = ReportBarChartBinding.bind(view).apply {
      barChart.styleBarChart()
    }

    // Because the observer is tied to viewLifecycleOwner, it stops when the view is destroyed.
    // Responses of any other type are ignored.
    viewModel.getIntervalData(intervalType).observe(viewLifecycleOwner) { response ->
      bindResponse(binding, response as? UserRecordSeriesResponse ?: return@observe)
    }
  }

  @SuppressLint("SetTextI18n")
  private fun bindResponse(binding: ReportBarChartBinding, response: UserRecordSeriesResponse) {
    // No series hides the card and returns before the chart or rows are touched, so their earlier
    // content stays in place.
    if (response.series.isEmpty()) {
      binding.cardView.visibility = View.GONE
      return
    }

    // Falls back to duration while no metric is set.
    val type = viewModel.getStudyLogTimeType().value ?: StudyLogTimeType.DURATION
    val (barChartData, seriesColors) = ChartDataFactory.createBarChartWithSeries(
      requireContext(),
      type,
      response.series
    )

    val labels = ChartDataFactory.formatDates(response.dates, intervalType)
    binding.barChart.setXAxisLabels(labels)
    binding.barChart.setBarData(barChartData)
    binding.barChart.invalidate()

    // Clearing first keeps rows from building up across repeated emissions.
    binding.container.removeAllViews()
    // Category aggregation shows no icon. Every other type shows the series image or, when there
    // is none, a caption with the material title.
    val isCategory = viewModel.getAggregateType().value == ContentType.CATEGORY

    // There is one row per series color, in the order the factory returns them, and each row is
    // tinted with its bar's color.
    seriesColors.forEachIndexed { index, seriesColor ->
      DataBindingUtil.inflate<ReportBindingBase>(
        LayoutInflater.from(requireContext()),
        R.layout.part_study_log_time_table_row,
        null,
        false
      ).apply {
        setTintColor(seriesColor.color)

        // ラベル
        titleView.text = when {
          seriesColor.series.label.isNullOrEmpty() -> getString(R.string.study_log_untitled)
          else -> seriesColor.series.label
        }

        // 画像
        fun loadBookImage(imgUrl: String) {
          val headerImage = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.study_log_header
          )
          iconView.setVisibleIf(true)
          captionText.setVisibleIf(false)
          iconView.loadImage(imgUrl, headerImage)
        }

        fun loadDefaultImage() {
          captionText.setVisibleIf(true)
          iconView.setVisibleIf(false)
          captionText.text = seriesColor.series.materialTitle
        }

        if (isCategory) {
          iconView.setVisibleIf(false)
        } else {
          iconView.setVisibleIf(true)
          // A non-null result is loaded as an image URL; null falls back to the caption.
          val imgUrl = seriesColor.series.getSeriesDataName()
          if (imgUrl != null) {
            loadBookImage(imgUrl)
          } else {
            loadDefaultImage()
          }
        }

        // グラフ
        val textViews = listOf(valueText, subtitleText, footerText, stateText, dateText, countText, badgeText)
        // At most seven values are shown, each filling the text view at the same position in
        // textViews. Views past the last value keep their inflated text.
        seriesColor.series.values.take(7)
          .forEachIndexed { i, value ->
            when (type) {
              StudyLogTimeType.DURATION -> {
                // Duration values are truncated to Long before formatting. Metrics other than
                // duration and amount leave the text unchanged.
                textViews[i].text = DurationFormatter.formatDurationWithBreak(
                  requireContext(),
                  value.toLong()
                )
              }
              StudyLogTimeType.AMOUNT -> {
                textViews[i].text = "$value"
              }
              else -> {}
            }
          }

        // The row was inflated without a parent and is attached only here.
        binding.container.addView(root)
      }
    }

    // The card is made visible only after the chart and all rows are in place.
    binding.cardView.visibility = View.VISIBLE
  }
}
