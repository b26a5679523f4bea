/*
 * Screen for creating a study plan for one material, identified by keyName and materialCode.
 * onCreate binds the layout to an activity-scoped FsStudyPlanCreateViewModel built from the
 * injected factory. It then wires date, duration and amount pickers, and their results flow back
 * into the view model. When the view model reports success, the activity returns RESULT_OK with
 * the tab where the plan belongs and finishes. createIntent stores extras under the same names as
 * the delegated keyName and materialCode properties.
 */
package jp.dalsarex.android.app.forschool.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.common.util.EnumArgumentDelegate
import jp.dalsarex.android.app.common.util.view.showDatePicker
import jp.dalsarex.android.app.common.util.view.showError
import jp.dalsarex.android.app.core.time.hoursOf
import jp.dalsarex.android.app.core.time.minutesOf
import jp.dalsarex.android.app.databinding.FsActivityStudyPlanEditBinding
import jp.dalsarex.android.app.entity.ActionResult
import jp.dalsarex.android.app.entity.ErrorInfo
import jp.dalsarex.android.app.entity.network.forschool.StudyPlanTabType
import jp.dalsarex.android.app.ui.dialog.AmountEditDialogFragment
import jp.dalsarex.android.app.ui.dialog.TimeEditDialogFragment
import org.threeten.bp.LocalDate

class FsStudyPlanCreateActivity : DaggerAppCompatActivity(), TimeEditDialogFragment.Listener, AmountEditDialogFragment.Listener {

    @Inject
    lateinit var factory: FsStudyPlanCreateViewModel.Factory

    private val keyName: String by EnumArgumentDelegate()
    private val materialCode: String by EnumArgumentDelegate()
    /**
     * The view model is created on first access. Creation runs ViewModelFactoryProvider, which
     * reads the injected factory and both delegated extras. So it must not be touched before
     * super.onCreate has performed Dagger injection.
     */
    private val viewModel: FsStudyPlanCreateViewModel by ViewModelLazy(
        FsStudyPlanCreateViewModel::class,
        ActivityViewModelStoreProvider(this),
        ViewModelFactoryProvider()
    )

    // region life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FsActivityStudyPlanEditBinding>(
            this,
            R.layout.fs_activity_study_plan_edit
        )

        setSupportActionBar(binding.appBar.toolbar)

        supportActionBar?.apply {
            setTitle(R.string.for_school_study_plan_create_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.material.observe(this, MaterialObserver(binding))
        // Success closes the screen and Failure is ignored here. Any other result is shown as an
        // error on the root view.
        viewModel.result.observe(this, Observer { actionResult ->
            if (actionResult == ActionResult.Success) {
                val today = LocalDate.now()

                // An end before today gives PAST, a start after today gives SCHEDULED, and a plan
                // that runs today gives TODAY.
                val tabType = when {
                    // End is tested first, so a plan ending before today is PAST whatever its
                    // start. Example with today on the 10th: a plan from the 5th to the 9th is
                    // PAST, the 11th to the 20th is SCHEDULED, and the 8th to the 12th is TODAY.
                    viewModel.studyPlan.endDate.isBefore(today) -> StudyPlanTabType.PAST
                    viewModel.studyPlan.startDate.isAfter(today) -> StudyPlanTabType.SCHEDULED
                    else -> StudyPlanTabType.TODAY
                }
                // The launching screen receives the tab type under the key
                // study_plan_update_tab_type.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("study_plan_update_tab_type", tabType)
                })
                finish()
            } else if (actionResult != ActionResult.Failure) {
                showError(binding.root, ErrorInfo(actionResult))
            }
        })

        binding.endDateLayout.setOnClickListener {
            // Each picker opens on the current value and passes the chosen date to the matching
            // update method.
            showDatePicker(viewModel.studyPlan.endDate) { viewModel.updateEndDate(it) }
        }
        binding.startDateLayout.setOnClickListener {
            showDatePicker(viewModel.studyPlan.startDate) { viewModel.updateStartDate(it) }
        }
        binding.durationLayout.setOnClickListener {
            // The dialog starts from the current duration split into hours and minutes. The
            // activity implements TimeEditDialogFragment.Listener, and its onDurationSelected
            // forwards the result.
            TimeEditDialogFragment.newInstance(
                viewModel.studyPlan.duration.hoursOf().toInt(),
                viewModel.studyPlan.duration.minutesOf().toInt(),
                getString(R.string.study_duration)
            ).show(supportFragmentManager, "TimeEditDialogFragment")
        }

        binding.amountLayout.setOnClickListener {
            // The dialog starts from the current amount and its label. Its result comes back
            // through onAmountSelected.
            AmountEditDialogFragment.newInstance(
                viewModel.studyPlan.amount.toInt(),
                viewModel.studyPlan.amountText,
                getString(R.string.study_amount)
            ).show(supportFragmentManager, "AmountEditDialogFragment")
        }
    }

    // endregion

    override fun onAmountSelected(amount: Int) {
        // Forwards the dialog's amount to the view model.
        viewModel.updateAmount(amount)
    }

    override fun onDurationSelected(hour: Int, minute: Int) {
        // Forwards the dialog's hours and minutes to the view model.
        viewModel.updateDuration(hour, minute)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up is treated as back. Since no result is set on that path, the caller gets the
            // default RESULT_CANCELED.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs this screen to analytics on every resume, including a return from a dialog or
        // picker.
        FirebaseAnalytics.getInstance(this).setCurrentScreen(
            this,
            getString(R.string.fa_screen_name_fs_study_plan_create),
            null
        )
    }

    private inner class ViewModelFactoryProvider : () -> ViewModelProvider.Factory {
        /**
         * create ignores modelClass and always builds from keyName, null and materialCode, which
         * is why the unchecked cast is suppressed.
         */
        override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(
                keyName,
                null,
                materialCode
            ) as T
        }
    }

    companion object {
        /**
         * Builds the launch intent carrying the keyName and materialCode extras.
         */
        fun createIntent(
            context: Context,
            keyName: String,
            materialCode: String
        ): Intent = Intent(context, FsStudyPlanCreateActivity::class.java).apply {
            putExtra("keyName", keyName)
            putExtra("materialCode", materialCode)
        }
    }
}
