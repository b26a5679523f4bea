/*
 * Shows high schools grouped by initial and lets the user act on them in one of several modes,
 * taken from the launching intent together with a location code and the study goals already
 * chosen. The view model is built from the location code and the number of goals still allowed,
 * and each list it publishes is flattened into rows whose enabled state depends on both. Taps on a
 * row toggle selection, open a goal, or return the school as a result, depending on the mode. The
 * save button confirms the selection and then either saves it through the view model and navigates
 * on, or hands it back to the caller.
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.HighSchool
import jp.dalsarex.android.app.entity.network.HighSchoolByInitial
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator
import jp.dalsarex.android.app.navigation.TutorialNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.goal.databinding.ActivityStudyGoalHighSchoolBinding
import jp.dalsarex.android.app.ui.goal.databinding.ListItemStudyGoalHighSchoolBinding as StudyGoalHighSchoolItemBinding
import jp.dalsarex.android.app.ui.goal.GoalScreenStep as StudyGoalSelectMode

import java.io.IOException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.launch

/**
 * DaggerAppCompatActivity injects the lateinit fields inside its onCreate, so they must not be
 * read before super.onCreate returns.
 */
class StudyGoalHighSchoolActivity : dagger.android.support.DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: StudyGoalHighSchoolViewModel.Factory

    @Inject
    lateinit var homeRouter: AccountNavigator

    @Inject
    lateinit var registrationRouter: TutorialNavigator

    @Inject
    lateinit var userSearchRouter: LearningMaterialNavigator

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Each extra is read under the property's own name, which createIntent uses as its key, so
     * renaming a property changes the key on both sides.
     */
    private val selectMode: StudyGoalSelectMode by ActivityExtraDelegate()
    private val locationCode: Int by ActivityExtraDelegate()
    private val selectedStudyGoals: List<StudyGoal> by ActivityExtraDelegate()
    /**
     * The view model is built lazily, on first access in onCreate after injection, so
     * viewModelFactory is already set when this factory runs.
     */
    private val viewModel: StudyGoalHighSchoolViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(locationCode, selectableCount) as T
            }
        }
    }
    /**
     * Remaining picks: with a limit of 5 and 2 goals already passed in, 3 more can be selected. If
     * the passed goals reach or exceed the limit, the value is zero or negative and no unselected
     * row is enabled.
     */
    private val selectableCount: Int by lazy {
        resources.getInteger(R.integer.saved_regular_study_reference_limit) -
                selectedStudyGoals.size
    }
    /**
     * Created on first use, which happens only when saving in INTRODUCTION mode.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityStudyGoalHighSchoolBinding>(this, R.layout.activity_study_goal_high_school)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            // Any other mode keeps the toolbar's default title.
            when (selectMode) {
                StudyGoalSelectMode.INTRODUCTION,
                StudyGoalSelectMode.SETTING ->
                    setTitle(R.string.activity_study_goal_high_school_title_select)
                StudyGoalSelectMode.SEARCH_FRIEND,
                StudyGoalSelectMode.ACHIEVEMENT ->
                    setTitle(R.string.activity_study_goal_high_school_title_confirm)
                else -> {}
            }
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Show / Hide selectable components
        val saveEnabled =
            selectMode == StudyGoalSelectMode.INTRODUCTION || selectMode == StudyGoalSelectMode.SETTING
        binding.setSaveButtonVisible(saveEnabled)

        binding.saveButton.setOnClickListener {
            showConfirmDialog(binding, it)
        }

        // Builds a StudyGoal from the school's key and name for the modes that navigate or return
        // a result, and toggles selection in the two selecting modes.
        val adapter = StudyGoalAdapter {
            val goal = StudyGoal(it.highSchoolKey, it.name)
            when (selectMode) {
                StudyGoalSelectMode.INTRODUCTION,
                StudyGoalSelectMode.SETTING -> viewModel.toggleSelection(it)
                StudyGoalSelectMode.SEARCH_FRIEND -> userSearchRouter.openGoal(this, goal)
                StudyGoalSelectMode.ACHIEVEMENT -> setResultAndFinish(listOf(goal))
                else -> {}
            }
        }
        // A restored scroll position is held back until the list is non-empty, because rows arrive
        // later from the LiveData.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.recyclerView.adapter = adapter
        // Every emission rebuilds the full row list, including the selected and enabled flags.
        viewModel.displayedHighSchools.observe(this) {
            updateHighSchoolList(adapter, it)
        }
        // The wrapped error is handed to showError, which returns early when valueOnce is null.
        viewModel.errorEvent.observe(this) {
            showError(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showConfirmDialog(binding: ActivityStudyGoalHighSchoolBinding, v: View) {
        val selectedHighSchools = viewModel.selectedHighSchoolList
        // With nothing selected, the button does nothing and no dialog appears.
        if (selectedHighSchools.isEmpty()) return
        com.google.android.material.dialog.MaterialAlertDialogBuilder(this).run {
            setTitle(getString(R.string.activity_study_goal_high_school_confirm_dialog_message, selectedHighSchools.size))
            setMessage(selectedHighSchools.joinToString("\n") { it.name })
            // The list read when the dialog opened is the one that gets saved, even if the
            // selection changes while the dialog is up.
            setPositiveButton(R.string.activity_study_goal_high_school_confirm_dialog_ok) { _, _ ->
                onConfirmSelected(selectedHighSchools, binding)
            }
            setNegativeButton(R.string.activity_study_goal_high_school_confirm_dialog_cancel, null)
            show()
        }
    }

    private fun onConfirmSelected(
        selectedHighSchools: List<HighSchool>,
        binding: ActivityStudyGoalHighSchoolBinding
    ) {
        saveGoals(selectedHighSchools, binding.root)
    }

    /**
     * Flattens groups into rows and shows the initial only on the first row of each group, so a
     * group A with schools X and Y becomes (X, "A") and (Y, ""). A row is disabled if its key is
     * among the passed-in goals. Otherwise it is enabled when it is already selected or when
     * capacity remains. With selectableCount 3 and 3 selected, unselected rows are disabled, while
     * selected ones stay enabled so they can be deselected.
     */
    private fun updateHighSchoolList(adapter: StudyGoalAdapter, byInitials: List<HighSchoolByInitial>) {
        adapter.submitList(
            byInitials.flatMap { byInitial ->
                byInitial.highSchools.mapIndexed { index, highSchool ->
                    val initial = if (index == 0) byInitial.initial else ""
                    val selected = viewModel.isSelected(highSchool)
                    val enabled =
                        selectedStudyGoals.none { it.key == highSchool.highSchoolKey } &&
                                // 選択されていない場合選択可能なものがなければ無効
                                (selected || selectableCount > viewModel.selectedHighSchoolList.size)
                    StudyGoalHighSchoolItem(highSchool, initial, enabled, selected)
                }
            }
        )
    }

    private fun showError(status: Event<FailureStatus>) {
        // The FailureStatus itself does not affect the text, so every load failure shows the same
        // message.
        status.valueOnce ?: return

        val errorMessage = getString(R.string.activity_study_goal_high_school_error_load_failure)
        com.google.android.material.dialog.MaterialAlertDialogBuilder(this@StudyGoalHighSchoolActivity).run {
            setMessage(errorMessage)
            setPositiveButton(android.R.string.ok) { _, _ ->
                finish()
            }
            // The dialog cannot be dismissed by back or an outside tap, so the user must press OK,
            // which closes the activity.
            setCancelable(false)
            show()
        }
    }

    private fun setResultAndFinish(studyGoals: List<StudyGoal>) {
        // ArrayList is passed so that putExtra resolves to its Serializable overload. The caller
        // reads the goals under this literal key.
        val data = Intent().putExtra(
            "key_result_extra_study_goals",
            ArrayList(studyGoals)
        )
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun saveGoals(highSchools: List<HighSchool>, view: View) {
        // Only INTRODUCTION and SETTING save. Other modes never show the save button, and reach
        // the empty branch here.
        when (selectMode) {
            StudyGoalSelectMode.INTRODUCTION -> {
                // lifecycleScope cancels this coroutine if the activity is destroyed while saving.
                lifecycleScope.launch {
                    progressDialog.show()
                    // runCatching turns any exception from the save into a failed result, and the
                    // progress dialog is hidden before either branch runs.
                    val result = runCatching {
                        viewModel.saveHighSchools(highSchools.map { it.highSchoolKey })
                    }
                    progressDialog.hide()
                    result.onSuccess {
                        // SchoolGrade.isHighSchoolOrRonin applied to viewModel.savedLimit chooses
                        // between opening the tutorial and opening the login screen. This activity
                        // then finishes in both cases.
                        if (SchoolGrade.isHighSchoolOrRonin(viewModel.savedLimit)) {
                            registrationRouter.openTutorial(this@StudyGoalHighSchoolActivity)
                        } else {
                            homeRouter.openLogin(this@StudyGoalHighSchoolActivity)
                        }
                        analytics.logEvent(getString(R.string.analytics_event_study_goal_setting_finish), null)
                        finish()
                    }.onFailure {
                        val failureStatus = FailureStatus(it)
                        // A non-empty message from FailureStatus takes priority. Otherwise
                        // IOException or TimeoutException yields the network error text, and
                        // anything else yields the generic error.
                        val message = when {
                            failureStatus.message.isNotEmpty() -> failureStatus.message
                            failureStatus.throwable != null -> {
                                when (failureStatus.throwable) {
                                    is IOException, is TimeoutException ->
                                        getString(CommonR.string.error_network)
                                    else -> getString(CommonR.string.error)
                                }
                            }
                            else -> getString(CommonR.string.error)
                        }
                        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                        // The empty action adds an OK button that just dismisses the snackbar.
                        snackbar.setAction(android.R.string.ok) {}
                        snackbar.show()
                    }
                }
            }
            StudyGoalSelectMode.SETTING -> {
                // In SETTING mode nothing is saved here, and the selected schools go back to the
                // caller as StudyGoal objects.
                setResultAndFinish(highSchools.map { highSchool ->
                    StudyGoal(highSchool.highSchoolKey, highSchool.name)
                })
            }
            else -> {}
        }
    }

    /**
     * Declared inner so that binding can read the activity's selectMode.
     */
    private inner class StudyGoalAdapter(
        private val onItemClick: (item: HighSchool) -> Unit
    ) : ListAdapter<StudyGoalHighSchoolItem, TypedBindingViewHolder<StudyGoalHighSchoolItemBinding>>(
        object : DiffUtil.ItemCallback<StudyGoalHighSchoolItem>() {
            override fun areItemsTheSame(
                oldItem: StudyGoalHighSchoolItem,
                newItem: StudyGoalHighSchoolItem
            ): Boolean {
                // Rows count as the same school when their highSchoolNumber matches. Content
                // equality uses the item's equals, so a change in selected or enabled state causes
                // a rebind.
                return oldItem.highSchool.highSchoolNumber == newItem.highSchool.highSchoolNumber
            }

            override fun areContentsTheSame(
                oldItem: StudyGoalHighSchoolItem,
                newItem: StudyGoalHighSchoolItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
        private fun dispatchItemClick(item: StudyGoalHighSchoolItem, view: View) {
            onItemClick(item.highSchool)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<StudyGoalHighSchoolItemBinding> {
            return TypedBindingViewHolder(
                parent.inflate2(R.layout.list_item_study_goal_high_school)
            )
        }

        override fun onBindViewHolder(holder: TypedBindingViewHolder<StudyGoalHighSchoolItemBinding>, position: Int) {
            // A holder without a binding is left unbound.
            val binding = holder.binding ?: return
            val item = getItem(position)
            binding.initialText.text = item.initial
            binding.nameText.text = item.highSchool.name
            // A null usersCount gives empty text and a hidden count, and ACHIEVEMENT mode hides
            // the count in every case.
            binding.usersCountText.text = item.highSchool.usersCount?.toString() ?: ""
            binding.setUsersCountVisible(
                item.highSchool.usersCount != null && selectMode != StudyGoalSelectMode.ACHIEVEMENT
            )
            binding.setSelected(item.selected)
            binding.setViewEnabled(item.viewEnabled)
            // The listener is replaced on each bind so that a recycled view reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                dispatchItemClick(item, it)
            }
            binding.setSelectable(selectMode == StudyGoalSelectMode.INTRODUCTION || selectMode == StudyGoalSelectMode.SETTING)
            // Applies the binding changes immediately, so a recycled row does not show its
            // previous state for a frame.
            binding.executePendingBindings()
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            studyGoalSelectMode: StudyGoalSelectMode,
            locationCode: Int,
            selectedStudyGoals: List<StudyGoal>
        ): Intent {
            // Keys are the property names read back by ActivityExtraDelegate, and the goals are
            // copied into an ArrayList so they fit the Serializable overload.
            return Intent(context, StudyGoalHighSchoolActivity::class.java)
                .putExtra(StudyGoalHighSchoolActivity::selectMode.name, studyGoalSelectMode)
                .putExtra(StudyGoalHighSchoolActivity::locationCode.name, locationCode)
                .putExtra(
                    StudyGoalHighSchoolActivity::selectedStudyGoals.name,
                    ArrayList(selectedStudyGoals)
                )
        }
    }
}
