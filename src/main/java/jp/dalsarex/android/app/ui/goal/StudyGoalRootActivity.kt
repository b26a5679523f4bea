/*
 * Shows a list of study goals from StudyGoalRootViewModel and acts on each tap according to the
 * mode passed in the launching intent. Tapping a goal with children opens a child screen through
 * activityResultLauncher, and any goal list that screen returns is passed straight back to this
 * activity's caller. Tapping a leaf goal does one of three things by mode: introduction saves it
 * and moves on to the tutorial or login, friend search opens the goal search, and setting or
 * achievement returns the goal. Each studyGoals update replaces the list adapter, and an
 * errorEvent shows a dialog that closes the screen.
 */
package jp.dalsarex.android.app.ui.goal

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import jp.dalsarex.android.app.navigation.AccountNavigator as HomeNavigator
import jp.dalsarex.android.app.navigation.TutorialNavigator as RegistrationNavigator
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator as UserSearchNavigator
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.goal.databinding.ActivityStudyGoalRootBinding
import jp.dalsarex.android.app.ui.goal.databinding.ListItemStudyGoalRootBinding as ItemStudyGoalBinding
import jp.dalsarex.android.app.ui.goal.GoalScreenStep as StudyGoalSelectMode

import java.io.IOException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.launch

class StudyGoalRootActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<StudyGoalRootViewModel>

    @Inject
    lateinit var homeRouter: HomeNavigator

    @Inject
    lateinit var registrationRouter: RegistrationNavigator

    @Inject
    lateinit var userSearchRouter: UserSearchNavigator

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Read from the launching intent; createIntent stores it under a key matching this property's
     * name, so the two must stay in step.
     */
    private val selectMode: StudyGoalSelectMode by ActivityExtraDelegate()

    @Suppress("UNCHECKED_CAST")
    private val selectedStudyGoals: ArrayList<StudyGoal>
            by ActivityExtraDelegate<ArrayList<StudyGoal>>()

    private val viewModel by viewModels<StudyGoalRootViewModel> { viewModelFactory }

    /**
     * Handles the result of a child goal screen. Only an OK result carrying data is forwarded, so
     * a cancelled child leaves this screen open.
     */
    private val activityResultLauncher =
            registerActivityResultCallback { activityResult ->
                val data = activityResult.data
                if (activityResult.isResultOk() && data != null) {
                    // A missing or non-list extra becomes an empty list, and the screen then still
                    // finishes with OK and an empty goal list.
                    val result = data.getSerializableExtra("key_result_extra_study_goals")
                            ?.let { it as? ArrayList<*> } ?: listOf<Any>()
                    // Elements that are not StudyGoal are dropped, so a list holding two goals and
                    // one string forwards just the two goals.
                    val studyGoals = result.filter { it is StudyGoal }
                            .map { it as StudyGoal }

                    finishWithResult(studyGoals)
                }
            }

    /**
     * Created lazily, so the dialog exists only once an introduction-mode save has started.
     */
    private val progressDialog by lazy { ProgressDialog(this) }

    override fun onBackPressed() {
        // The introduction flow cannot be left with the back button.
        if (selectMode == StudyGoalSelectMode.INTRODUCTION) return

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityStudyGoalRootBinding>(this, R.layout.activity_study_goal_root)
        // The lifecycle owner lets LiveData bound in the layout through vm update the views.
        binding.lifecycleOwner = this
        binding.setVm(viewModel)

        setSupportActionBar(binding.mainToolbar)
        supportActionBar?.let {
            // Only INTRODUCTION gets no up button, which matches onBackPressed refusing to leave
            // that flow.
            when (selectMode) {
                StudyGoalSelectMode.INTRODUCTION -> it.setTitle(R.string.title_study_goal_setting)
                StudyGoalSelectMode.SETTING -> {
                    it.setTitle(R.string.title_study_goal_setting)
                    it.setDisplayHomeAsUpEnabled(true)
                    it.setHomeButtonEnabled(true)
                }
                StudyGoalSelectMode.SEARCH_FRIEND, StudyGoalSelectMode.ACHIEVEMENT -> {
                    it.setTitle(R.string.title_study_goal_select)
                    it.setDisplayHomeAsUpEnabled(true)
                    it.setHomeButtonEnabled(true)
                }
                else -> Unit
            }
        }

        // Every new list builds a fresh adapter in bindStudyGoals instead of updating the old one.
        viewModel.studyGoals.observe(this) { bindStudyGoals(binding, it) }
        viewModel.errorEvent.observe(this) { onErrorEvent(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // In introduction mode the up press is ignored but still returns true, so nothing else
            // handles it.
            if (selectMode != StudyGoalSelectMode.INTRODUCTION) {
                onBackPressed()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, not only on first display, and only for the introduction flow.
        if (selectMode == StudyGoalSelectMode.INTRODUCTION) {
            with(UserAnalytics) { analytics.logScreenView(getString(R.string.label_screen_initial_goal_selection_top)) }
            val title = getString(R.string.repro_event_tutorial_study_goal_screen)
            ReproTracker.trackEvent(title)
        }
    }

    private fun onClickListItem(item: StudyGoal, view: View) {
        // Goals keyed "college" and "high_school" have their own screens; any other parent goal
        // opens the generic child screen with its key.
        if (item.hasChild) {
            val onActivityResultCallback =
                    when (item.key) {
                        "college" ->
                            StudyGoalCollegeActivity.createIntent(this, selectMode, selectedStudyGoals)
                        "high_school" ->
                            StudyGoalHighSchoolPrefectureActivity.createIntent(this, selectMode, item, selectedStudyGoals)
                        else -> StudyGoalChildActivity.createIntent(this, item.key, selectMode, selectedStudyGoals)
                    }
            activityResultLauncher.launch(onActivityResultCallback)
        } else {
            when (selectMode) {
                StudyGoalSelectMode.INTRODUCTION -> {
                    // Runs in lifecycleScope, so the save is cancelled if the activity is
                    // destroyed first.
                    lifecycleScope.launch {
                        progressDialog.show()

                        // The failure is caught and kept so that the progress dialog is hidden on
                        // both paths before the outcome is handled.
                        var throwable: Throwable? = null
                        try {
                            viewModel.saveGoalSetting(item.key)
                        } catch (t: Throwable) {
                            throwable = t
                        }

                        progressDialog.hide()

                        if (throwable == null) {
                            // The savedLimit value held by the view model after the save decides
                            // whether the tutorial or the login screen opens next.
                            if (SchoolGrade.isHighSchoolOrRonin(viewModel.savedLimit)) {
                                registrationRouter.openTutorial(this@StudyGoalRootActivity)
                            } else {
                                homeRouter.openLogin(this@StudyGoalRootActivity)
                            }
                            analytics.logEvent(getString(R.string.event_finish_inital_goal_selection), null)
                            finish()
                        } else {
                            val status = FailureStatus(throwable)
                            // Falls back in order: a non-empty status message; else a network
                            // error text for IOException or TimeoutException; else the generic
                            // error text.
                            val message =
                                    if (status.message.isNotEmpty()) {
                                        status.message
                                    } else if (status.throwable != null) {
                                        when (status.throwable) {
                                            is IOException, is TimeoutException -> CommonR.string.error_network
                                            else -> CommonR.string.error
                                        }.let { getString(it) }
                                    } else {
                                        getString(CommonR.string.error)
                                    }

                            Snackbar.make(view, message, Snackbar.LENGTH_LONG).run {
                                // The empty action only adds an OK button that dismisses the
                                // Snackbar.
                                setAction(android.R.string.ok) { }
                                show()
                            }
                        }
                    }
                }
                StudyGoalSelectMode.SEARCH_FRIEND -> userSearchRouter.openGoal(this@StudyGoalRootActivity, item)
                // Returns a one-element list, in the same extra format that finished child screens
                // use.
                StudyGoalSelectMode.SETTING, StudyGoalSelectMode.ACHIEVEMENT -> finishWithResult(listOf(item))
                else -> Unit
            }
        }
    }

    private fun bindStudyGoals(
            binding: ActivityStudyGoalRootBinding, studyGoals: List<StudyGoal>) {
        val filteredStudyGoals =
                if (selectMode == StudyGoalSelectMode.ACHIEVEMENT) {
                    // In achievement mode a goal stays if it is achievable itself or reports
                    // achievable goals below it, so parents of achievable goals remain reachable.
                    studyGoals.filter { it.isAchievable || it.hasAchievable }
                } else {
                    studyGoals
                }

        // binding.root is passed as the view that anchors the error Snackbar in onClickListItem.
        val adapter = StudyGoalAdapter(filteredStudyGoals) { onClickListItem(it, binding.root) }

        // Holds back restoring the saved scroll position until the adapter has items.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.studyGoalRecyclerView.setAdapter(adapter)
    }

    private fun onErrorEvent(status: Lazy<FailureStatus>) {
        // Shows the dialog only when valueOnce yields a status; a null value returns without doing
        // anything.
        status.valueOnce ?: return

        with(com.google.android.material.dialog.MaterialAlertDialogBuilder(this)) {
            setMessage(getString(R.string.confirmation_message_failed_to_save_goal_setting))
            setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            // Not cancelable, so the only way out is OK, which finishes the activity.
            setCancelable(false)
            show()
        }
    }

    private fun finishWithResult(studyGoals: List<StudyGoal>) {
        // Uses the same key that activityResultLauncher reads, so a result picked several screens
        // deep travels back through each of them.
        val intent = Intent().putExtra("key_result_extra_study_goals", ArrayList(studyGoals))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private class StudyGoalAdapter(
            private val list: List<StudyGoal>,
            private val onItemClick: (StudyGoal) -> Unit
    ) : RecyclerView.Adapter<TypedBindingViewHolder<ItemStudyGoalBinding>>() {
        override fun onBindViewHolder(
                holder: TypedBindingViewHolder<ItemStudyGoalBinding>, position: Int) {
            // With an empty list, binding does nothing.
            if (itemCount <= 0) {
                return
            }

            val item = list[position]

            holder.binding?.let { binding ->
                binding.studyGoal = item
                // The listener is set again on each bind because recycled holders show different
                // goals.
                binding.root.setOnClickListener { onItemClick(item) }
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int): TypedBindingViewHolder<ItemStudyGoalBinding> {
            val binding = parent.inflate2(R.layout.list_item_study_goal_root)
            return TypedBindingViewHolder(binding)
        }

        override fun getItemCount(): Int = list.size
    }

    companion object {
        /**
         * goals defaults to empty and is copied into an ArrayList so it can be stored as a
         * serializable extra.
         */
        fun createIntent(
                context: Context, selectMode: StudyGoalSelectMode,
                goals: List<StudyGoal> = listOf()) =
                Intent(context, StudyGoalRootActivity::class.java).apply {
                    putExtra("selectMode", selectMode)
                    putExtra("selectedStudyGoals", ArrayList(goals))
                }
    }
}
