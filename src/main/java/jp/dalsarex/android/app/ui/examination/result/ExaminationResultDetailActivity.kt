/*
 * Shows one stored examination result and lets the user switch its display between deviation
 * values and scoring rate, edit the result or delete it. The examination key and username come
 * from the launching Intent and go into the injected factory that builds the view model. Every
 * resume refetches the data. Each new examination value rebuilds the judgment legend, the summary
 * rows and the radar chart in deviation mode. The two radio buttons later redraw the rows and the
 * chart in the chosen mode, and a successful delete closes the screen.
 */
package jp.dalsarex.android.app.ui.examination.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.RadioButton

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.chart.RadarChartData
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputActivity
import jp.dalsarex.android.app.ui.examination.binding.ExaminationRadarBinding as ActivityExaminationResultDetailBinding
import jp.dalsarex.android.app.ui.examination.binding.JudgmentSummaryBinding
import jp.dalsarex.android.app.ui.examination.binding.SummaryToggleBinding

/**
 * 試験結果詳細Activity。
 */
class ExaminationResultDetailActivity : DaggerAppCompatActivity() {

    private val keyName: String by ActivityExtraDelegate<String>()
    private val username: String by ActivityExtraDelegate<String>()

    /**
     * This is injected during DaggerAppCompatActivity's onCreate. It must be set before viewModel
     * is first read, and the first read happens in onCreate after super.onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ExaminationResultDetailViewModel.ExaminationResultDetailViewModelFactory
    /**
     * The lazy delegate calls this factory only when no view model exists yet for this activity.
     * Whatever modelClass is asked for, it builds the view model from keyName and username.
     */
    private val viewModel: ExaminationResultDetailViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(keyName, username) as T
        }
    }
    private lateinit var binding: ActivityExaminationResultDetailBinding

    private fun observeViewModel() {
        viewModel.examination.observe(this) {
            renderExamination(it)
        }

        // A fetch error shows only the shared network error dialog. LOADING and SUCCESS show
        // nothing, and a null valueOnce is skipped.
        viewModel.fetchState.observe(this) { event ->
            event.valueOnce?.let {
                if (it != NetworkState.LOADING && it != NetworkState.SUCCESS) {
                    showNetworkErrorDialog()
                }
            }
        }

        // LOADING does nothing, SUCCESS closes the screen, and every other state shows the
        // delete-failed dialog with a single OK button.
        viewModel.deleteState.observe(this) { event ->
            event.valueOnce?.let {
                if (it == NetworkState.LOADING) {
                    // 処理なし
                } else if (it == NetworkState.SUCCESS) {
                    finish()
                } else {
                    MaterialAlertDialogBuilder(this)
                        .setMessage(CommonR.string.examination_delete_failed_dialog_title)
                        .setPositiveButton(android.R.string.ok) { _, _ -> }
                        .setCancelable(true)
                        .show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before observeViewModel, because the observers call
        // renderExamination, which writes to binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_examination_result_detail)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        observeViewModel()

        // setting ActionBar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setTitle(R.string.examination_action_bar_title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }

        // The retry button opens the edit screen and the share button asks to delete. The handlers
        // go by what they do, not by the button names.
        binding.retryButton.setOnClickListener { onInputClick() }
        binding.shareButton.setOnClickListener { onDeleteClick() }
        binding.radioOne.setOnClickListener { onScoringRateClick() }
        binding.radioTwo.setOnClickListener { onDeviationClick() }
    }

    private fun onInputClick() {
        openResultInput()
    }

    private fun onDeleteClick() {
        showDeleteConfirmation()
    }

    private fun onScoringRateClick() {
        onRadioClick(binding.radioOne)
    }

    private fun onDeviationClick() {
        onRadioClick(binding.radioTwo)
    }

    private fun showDeleteConfirmation() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.dialog_delete_confirmation_title)
            .setPositiveButton(
                getString(R.string.dialog_delete_confirmation_message)
            ) { _, _ -> deleteExamination() }
            .setNegativeButton(getString(R.string.dialog_delete_confirmation_nega), null)
            .show()
    }

    /**
     * Nothing happens here after the call. The result comes back through the deleteState observer.
     */
    private fun deleteExamination() {
        viewModel.delete()
    }

    private fun openResultInput() {
        // The examination must already be loaded. If it is still null, the !! throws a
        // NullPointerException.
        val examination = viewModel.examination.value!!
        startActivity(
            ExaminationResultInputActivity.createEditIntent(
                this,
                examination.keyName
            )
        )
    }

    /**
     * A button id other than the two radios returns early, so the chart and the rows stay
     * unchanged.
     */
    private fun onRadioClick(button: RadioButton) {
        val isDeviation = when (button.id) {
            binding.radioTwo.id -> true
            binding.radioOne.id -> false
            else -> return
        }
        updateChart(isDeviation)
        updateResultViews(isDeviation)
    }

    private fun updateChart(isDeviation: Boolean) {
        val examination = viewModel.examination.value!!
        // This builds one entry per subject, in subject order. With three subjects the chart gets
        // three entries.
        val examinationEntries = examination.subjects.map {
            if (isDeviation) {
                // In deviation mode every entry gets the same second argument,
                // examination.minimumScore(80.0). In scoring-rate mode each subject supplies its
                // own safeAllocation.
                RadarChartData.RadarChartEntry(it.deviation, examination.minimumScore(80.0), it.shortName)
            } else {
                RadarChartData.RadarChartEntry(it.pointAsDouble, it.safeAllocation, it.shortName)
            }
        }
        binding.radarChart.setData(RadarChartData(examinationEntries), isDeviation)
    }

    private fun renderExamination(examination: UserExamination) {
        // Each render starts in deviation mode.
        updateResultViews(true)

        // 大学判定
        if (examination.collegeJudgments.isNotEmpty()) {
            binding.legendLayout.removeAllViews()
            examination.collegeJudgments.forEach { judgment ->
                val summaryBinding = JudgmentSummaryBinding.bind(
                    binding.legendLayout.inflate2(R.layout.part_examination_judgment_line)
                )
                summaryBinding.setJudgment(judgment)
                binding.legendLayout.addView(summaryBinding.root)
            }
        }

        updateChart(true)
    }

    /**
     * Both renderExamination and onRadioClick call this. It redraws the rows for the given mode
     * from the current examination value, so that value must not be null.
     */
    private fun updateResultViews(isDeviation: Boolean) {
        val examination = viewModel.examination.value!!
        // 合計
        binding.summaryBinding.let {
            it.titleView.text = getString(R.string.examination_result_item_title_total)
            it.descView.text = examination.deviationText
            it.valueView.text = examination.pointsDisplay
            it.setExpanded(isDeviation)
            // executePendingBindings() is called after isDeviation is set so the bound views
            // reflect the new mode straight away.
            it.executePendingBindings()
        }

        // 個別
        binding.chartContainer.removeAllViews()
        examination.subjects.forEach { subject ->
            val summaryToggleBinding = SummaryToggleBinding.bind(
                binding.chartContainer.inflate2(R.layout.part_examination_result_single_line)
            )
            summaryToggleBinding.titleView.text = subject.name
            summaryToggleBinding.descView.text = subject.deviationText
            summaryToggleBinding.valueView.text = subject.pointsDisplay
            summaryToggleBinding.setExpanded(isDeviation)
            summaryToggleBinding.executePendingBindings()
            binding.chartContainer.addView(summaryToggleBinding.root)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching here also runs after returning from the edit screen. A new value then
        // triggers renderExamination again.
        viewModel.fetchData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts like the back button.
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object Launcher {
        private const val PARAM_USERNAME = "username"
        private const val KEY_NAME = "keyName"

        /**
         * The argument order is username and then the key name. Swapping two String arguments
         * still compiles, so a mix-up would only show at runtime.
         */
        fun createIntent(context: Context, username: String, userExaminationKeyName: String): Intent {
            val intent = Intent(context, ExaminationResultDetailActivity::class.java)
            intent.putExtra(PARAM_USERNAME, username)
            intent.putExtra(KEY_NAME, userExaminationKeyName)

            return intent
        }
    }
}
