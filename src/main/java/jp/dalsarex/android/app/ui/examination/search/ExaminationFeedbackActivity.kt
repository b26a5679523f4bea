/*
 * Runs a feedback form screen. It inflates a data-bound layout, hands the view model to that
 * layout, and sends clicks either to a date picker or to submit. A picked date is written into
 * viewModel.date, and the submit button calls viewModel.submit(). The view model's success and
 * failure LiveData then open a closing dialog or an error dialog. The picker is shown under a
 * fixed tag so that it can be dismissed when the activity pauses.
 */
package jp.dalsarex.android.app.ui.examination.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.time.LocalDate
import javax.inject.Inject
import jp.dalsarex.android.app.format.date.startOfDayEpochMillis
import jp.dalsarex.android.app.format.date.toLocalDate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.dismissDialogsByTag
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.ExaminationStrings
import jp.dalsarex.android.app.ui.examination.binding.ExaminationSearchFormBinding as ActivityExaminationFeedbackBinding

/** フィードバック入力画面 */
internal class ExaminationFeedbackActivity : dagger.android.support.DaggerAppCompatActivity() {
    /**
     * The view model is created lazily through the injected factory. The first read happens after
     * super.onCreate, where the Dagger base activity performs injection.
     */
    private val viewModel by viewModels<ExaminationFeedbackViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ExaminationFeedbackViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityExaminationFeedbackBinding =
            DataBindingUtil.setContentView(this, ExaminationLayouts.activity_examination_feedback)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(ExaminationStrings.examination_feedback_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // On every pause, dialogs shown under TAG_DATE_PICKER are dismissed, so the picker does
        // not stay open over a paused screen.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                dismissDialogsByTag(listOf(TAG_DATE_PICKER))
            }
        })
        binding.codeInput.setOnClickListener {
            showDatePicker()
        }
        binding.submitButton.setOnClickListener {
            onSubmitClick()
        }
        viewModel.success.observe(this) {
            // An emission whose valueOnce is null shows no dialog.
            it.valueOnce ?: return@observe
            showFinishDialog()
        }
        viewModel.failure.observe(this) {
            val throwable = it.valueOnce ?: return@observe
            showErrorDialog(throwable)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow is handled like a back press, and true marks the item as consumed.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun onSubmitClick() {
        viewModel.submit()
    }

    private fun showDatePicker() {
        // The picker opens on the date already chosen in the view model, or on today's date if
        // nothing has been chosen yet.
        val date = viewModel.date.value ?: LocalDate.now()
        // The selectable window runs from three years before today to the day before the same date
        // three years ahead, which is six years less one day.
        val start = LocalDate.now().minusYears(3)
        val end = LocalDate.now().plusYears(3).minusDays(1)
        MaterialDatePicker.Builder
            .datePicker()
            .setTitleText("")
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setOpenAt(date.startOfDayEpochMillis())
                    .setStart(start.startOfDayEpochMillis())
                    .setEnd(end.startOfDayEpochMillis())
                    .build()
            ).setSelection(date.startOfDayEpochMillis())
            .build()
            .apply {
                // The picked value is epoch milliseconds. It is converted back to a LocalDate and
                // written into the view model, which the bound layout observes.
                addOnPositiveButtonClickListener {
                    viewModel.date.value = it.toLocalDate()
                }
            }.show(supportFragmentManager, TAG_DATE_PICKER)
    }

    private fun showFinishDialog() {
        // The dialog cannot be cancelled, so the only way out is the close button, which finishes
        // the activity.
        MaterialAlertDialogBuilder(this)
            .setMessage(ExaminationStrings.examination_feedback_sent)
            .setPositiveButton(ExaminationStrings.examination_feedback_close) { _, _ ->
                finish()
            }.setCancelable(false)
            .show()
    }

    private fun showErrorDialog(throwable: Throwable) {
        // Every failure shows the same shared error message, and OK simply closes the dialog.
        MaterialAlertDialogBuilder(this)
            .setMessage(CommonR.string.error_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
            }.setCancelable(true)
            .show()
    }

    companion object {
        private const val TAG_DATE_PICKER = "tag_date_picker"

        /**
         * Builds an explicit intent that callers use to launch this screen.
         */
        fun createIntent(context: Context) = Intent(context, ExaminationFeedbackActivity::class.java)
    }
}
