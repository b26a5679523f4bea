/*
 * Hosts the screen for editing one study plan. It builds a StudyPlanEditViewModel from the key
 * name and plan id in its launch intent, binds it to the layout, and sends results from the date
 * pickers and the time and amount dialogs to the view model's update methods. The view model's
 * LiveData drive the screen: material fills the header, a successful updateResult returns
 * RESULT_OK with a tab type and closes, and error shows a dialog that closes the activity.
 * Deletion must be confirmed in a dialog before viewModel.delete() runs.
 */
package jp.dalsarex.android.app.forschool.edit

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.android.support.DaggerAppCompatActivity

import java.io.IOException
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FsActivityStudyPlanEditBinding
import jp.dalsarex.android.app.dialog.edit.AmountEditDialogFragment
import jp.dalsarex.android.app.dialog.edit.TimeEditDialogFragment
import jp.dalsarex.android.app.entity.ActionResult
import jp.dalsarex.android.app.entity.ErrorInfo
import jp.dalsarex.android.app.entity.network.forschool.StudyPlanTabType
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.ui.common.EnumArgumentDelegate
import jp.dalsarex.android.app.ui.common.util.ErrorDisplay
import jp.dalsarex.android.app.ui.common.util.ImageBindings
import jp.dalsarex.android.app.util.time.hours
import jp.dalsarex.android.app.util.time.minutes

import retrofit2.HttpException

/**
 * Implements both dialog listener interfaces, so onTimeEdited and onAmountEdited receive the
 * edited values and pass them to the view model.
 */
class FsStudyPlanEditActivity : DaggerAppCompatActivity(), TimeEditDialogFragment.Listener, AmountEditDialogFragment.Listener {
    /**
     * Dagger sets this during super.onCreate. That is why viewModel, which is created lazily
     * through this factory, is first read only after that call in onCreate.
     */
    @Inject
    lateinit var factory: StudyPlanEditViewModel.StudyPlanEditViewModelFactory

    /**
     * The property names match the extra keys that createIntent writes.
     */
    private val keyName by EnumArgumentDelegate<String>()
    private val studyPlanId by EnumArgumentDelegate<String>()
    /**
     * The custom factory passes the two launch arguments and a null listener to the injected
     * factory. The cast is unchecked because it returns the factory's product whatever modelClass
     * asks for.
     */
    private val viewModel by viewModels<StudyPlanEditViewModel> { object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return factory.create(
                keyName = keyName,
                studyPlanId = studyPlanId,
                listener = null
            ) as T
        }
    } }

    override fun onAmountEdited(amount: Int) {
        viewModel.updateAmount(amount)
    }

    override fun onTimeEdited(hour: Int, minute: Int) {
        viewModel.updateDuration(hour, minute)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lifecycle owner and view model are attached to the binding right after it is
        // created, so layout expressions can observe the view model's LiveData.
        val binding = DataBindingUtil.setContentView<FsActivityStudyPlanEditBinding>(this, R.layout.fs_activity_study_plan_edit)
        setSupportActionBar(binding.includeToolbar.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.D(R.string.for_school_study_plan_edit_title)
            actionBar.s(true)
            actionBar.y(true)
        }
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Runs on every material emission, reloading the icon and title each time.
        viewModel.material.observe(this, MaterialBinder(binding))

        viewModel.updateResult.observe(this, Observer { result ->
            when (result) {
                ActionResult.SUCCESS -> {
                    // The first matching branch picks the tab, so the end-date test is tried
                    // before the start-date test. The tab goes back to the caller in the
                    // study_plan_update_tab_type extra.
                    val today = org.threeten.bp.e.w1()
                    val tabType = when {
                        viewModel.studyPlan.endDate.T(today) -> {
                            // 過去の学習予定が表示されているタブに戻る
                            StudyPlanTabType.PAST
                        }
                        viewModel.studyPlan.startDate.R(today) -> {
                            // 未来の学習予定が表示されているタブに戻る
                            StudyPlanTabType.SCHEDULED
                        }
                        else -> {
                            // 本日の学習予定が表示されているタブに戻る
                            StudyPlanTabType.TODAY
                        }
                    }

                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("study_plan_update_tab_type", tabType)
                    })
                    finish()
                }
                // An intermediate state; the screen waits for a later SUCCESS or error value.
                ActionResult.LOADING -> {
                    // do nothing
                }
                else -> {
                    // Any other result is shown through ErrorDisplay, and the activity stays open.
                    ErrorDisplay.showError(this, binding.root, ErrorInfo(result))
                }
            }
        })

        viewModel.error.observe(this, Observer { error ->
            // メッセージの表示
            val message = when {
                error.message.isNotEmpty() -> error.message
                error.throwable is IOException || error.throwable is TimeoutException -> getString(R.string.error_network)
                error.throwable is HttpException && (error.throwable as HttpException).code() == 404 -> getString(R.string.for_school_study_plan_deleted)
                else -> getString(R.string.error)
            }
            // ダイアログの表示
            AlertDialog.Builder(this@FsStudyPlanEditActivity).run {
                setMessage(message)
                setPositiveButton(android.R.string.ok, DismissClickListener)
                // Runs however the dialog closes, including OK, which calls dismiss, so every
                // error ends the screen.
                setOnDismissListener { finish() }
                show()
            }
        })

        // Each picker opens at the plan's current date. The picked date goes to the handler that
        // updates the start date, and the end-date field below uses its own handler.
        binding.startDate.setOnClickListener {
            ErrorDisplay.showDatePicker(
                this@FsStudyPlanEditActivity,
                viewModel.studyPlan.startDate,
                onPicked = ScheduledDatePickedHandler()
            )
        }

        binding.endDate.setOnClickListener {
            ErrorDisplay.showDatePicker(
                this@FsStudyPlanEditActivity,
                viewModel.studyPlan.endDate,
                onPicked = PastDatePickedHandler()
            )
        }

        binding.studyDuration.setOnClickListener {
            // Splits the stored duration into hour and minute values to prefill the time dialog.
            var hour = viewModel.studyPlan.duration.hours().toInt()
            var minute = viewModel.studyPlan.duration.minutes().toInt()
            TimeEditDialogFragment.newInstance(
                hour,
                minute,
                getString(R.string.study_duration)
            ).q(supportFragmentManager, "TimeEditDialogFragment")
        }

        binding.studyAmount.setOnClickListener {
            // The current amount and its unit prefill the amount dialog.
            var amount = viewModel.studyPlan.amount.toInt()
            var unit = viewModel.studyPlan.amountUnit
            AmountEditDialogFragment.newInstance(
                amount,
                unit,
                getString(R.string.study_amount)
            ).q(supportFragmentManager, "AmountEditDialogFragment")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_fs_study_plan_edit, menu)
        return true
    }

    /**
     * Home acts as back, fs_action_study_plan opens the delete confirmation, and any other item
     * falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.fs_action_study_plan -> {
                showDeleteConfirmDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name each time the activity resumes, not only when it is created.
        FirebaseAnalytics.getInstance(this)
            .setCurrentScreen(this, getString(R.string.fa_screen_name_fs_study_plan_edit), null)
    }

    private fun showDeleteConfirmDialog() {
        AlertDialog.Builder(this).run {
            setTitle(R.string.for_school_study_plan_delete_alert_title)
            // Delete runs only on OK. Cancel closes the dialog and leaves the plan unchanged.
            setPositiveButton(android.R.string.ok) { _, _ -> viewModel.delete() }
            setNegativeButton(android.R.string.cancel, CancelClickListener)
            show()
        }
    }

    /**
     * A nested, non-inner class: it needs only the binding, not the activity.
     */
    private class MaterialBinder(private val binding: FsActivityStudyPlanEditBinding) : Observer<BookshelfMaterial> {
        override fun onChanged(item: BookshelfMaterial) {
            with(item) {
                ImageBindings.loadMaterialImage(binding.listItemLearningMaterialIcon, imageUrl, imageType)
                binding.listItemLearningMaterialTitle.text = title
            }
        }
    }

    /**
     * Inner so it can reach viewModel. It receives dates picked for the end date.
     */
    private inner class PastDatePickedHandler : (org.threeten.bp.e) -> Unit {
        override fun invoke(pickedDate: org.threeten.bp.e) {
            viewModel.updateEndDate(pickedDate)
        }
    }

    private inner class ScheduledDatePickedHandler : (org.threeten.bp.e) -> Unit {
        override fun invoke(pickedDate: org.threeten.bp.e) {
            viewModel.updateStartDate(pickedDate)
        }
    }

    companion object {
        /**
         * Writes the two extras under the names that the delegated keyName and studyPlanId
         * properties carry.
         */
        fun createIntent(context: Context, keyName: String, studyPlanId: String): Intent {
            return Intent(context, FsStudyPlanEditActivity::class.java).apply {
                putExtra("keyName", keyName)
                putExtra("studyPlanId", studyPlanId)
            }
        }
    }

    /**
     * A single stateless instance shared by every error dialog. Dismissing triggers that dialog's
     * dismiss listener, which finishes the activity.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Uses cancel() rather than dismiss(), so the dialog is reported as cancelled before it
     * closes.
     */
    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }
}
