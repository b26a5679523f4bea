/*
 * Shows one level of a tree of study goals as a paged list and turns a tap into navigation or a
 * result, depending on selectMode. Tapping a goal with children opens a deeper level (this
 * activity again, or the college screen) through resultLauncher. Any goals that level returns with
 * RESULT_OK are passed straight back up by finishWithGoals, so one choice unwinds through every
 * open level. The view model is keyed by parentGoalKey and supplies the title, the goal list and
 * one-shot errors, which the observers in onCreate feed into the toolbar, the adapter and a
 * snackbar.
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
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator
import jp.dalsarex.android.app.navigation.TutorialNavigator
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.view.InfiniteScrollListener
import jp.dalsarex.android.app.ui.goal.GoalScreenStep as StudyGoalSelectMode
import jp.dalsarex.android.app.ui.goal.GoalScreenStep.ACHIEVEMENT
import jp.dalsarex.android.app.ui.goal.GoalScreenStep.INTRODUCTION
import jp.dalsarex.android.app.ui.goal.GoalScreenStep.SEARCH_FRIEND
import jp.dalsarex.android.app.ui.goal.GoalScreenStep.SETTING
import jp.dalsarex.android.app.ui.goal.databinding.ActivityStudyGoalChildBinding
import jp.dalsarex.android.app.ui.goal.databinding.ListItemStudyGoalBinding as StudyGoalItemBinding
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.launch

class StudyGoalChildActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: StudyGoalChildViewModel.ViewModelFactory

    @Inject
    lateinit var userSearchRouter: LearningMaterialNavigator

    @Inject
    lateinit var homeRouter: AccountNavigator

    @Inject
    lateinit var registrationRouter: TutorialNavigator

    /**
     * createIntent stores these extras under keys equal to these property names, so keep the two
     * in step when renaming either.
     */
    private val parentGoalKey by ActivityExtraDelegate<String>()
    private val selectMode by ActivityExtraDelegate<StudyGoalSelectMode>()
    private val selectedStudyGoals by ActivityExtraDelegate<ArrayList<StudyGoal>>()

    /**
     * The factory ignores modelClass and always builds through viewModelFactory with
     * parentGoalKey. It is first used in onCreate after super.onCreate, when Dagger has filled
     * viewModelFactory; using it earlier would hit an uninitialized lateinit.
     */
    private val viewModel: StudyGoalChildViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(parentGoalKey) as T
            }
        }
    }

    @Inject
    lateinit var analytics: FirebaseAnalytics
    /**
     * Lazy, so the dialog is only built the first time an INTRODUCTION leaf tap shows it.
     */
    private val progressDialog: ProgressDialog by lazy { ProgressDialog(this) }

    /**
     * A non-OK result, or one with no data, is ignored and this level stays open. Otherwise only
     * StudyGoal elements of the extra are kept, and the list is forwarded; a missing extra becomes
     * an empty list that still finishes with RESULT_OK.
     */
    private val resultLauncher = registerActivityResultCallback { result ->
        val data = result.data?.takeIf { result.isResultOk() } ?: return@registerActivityResultCallback
        val studyGoals = (data.getSerializableExtra("key_result_extra_study_goals") as? ArrayList<*>)
            .orEmpty()
            .filterIsInstance<StudyGoal>()
        finishWithGoals(studyGoals)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityStudyGoalChildBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_study_goal_child)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        // Modes outside the two branches keep the layout's default title; the up arrow is enabled
        // in every mode.
        supportActionBar?.also { actionBar ->
            when (selectMode) {
                INTRODUCTION,
                SETTING -> {
                    actionBar.setTitle(R.string.study_goal_select_title)
                }

                SEARCH_FRIEND,
                ACHIEVEMENT -> {
                    actionBar.setTitle(R.string.study_goal_search_title)
                }

                else -> {}
            }
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }
        // PREVENT_WHEN_EMPTY holds back restoring the scroll position until goals have been
        // submitted, since they arrive asynchronously.
        val adapter = GoalAdapter {
            onGoalClicked(it, binding.root)
        }.apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recyclerView.adapter = adapter
        // もっと読み込む
        binding.recyclerView.addOnScrollListener(InfiniteScrollListener(3) { viewModel.fetchData() })

        // In INTRODUCTION and SETTING the parent goal's name replaces the fixed title set above;
        // the search modes keep their fixed title.
        viewModel.getParentGoalName().observe(this) { title ->
            when (selectMode) {
                INTRODUCTION,
                SETTING -> {
                    supportActionBar?.title = title
                }
                else -> {}
            }
        }
        // An event whose valueOnce is null is skipped; otherwise its status goes to the snackbar.
        viewModel.getErrorEvent().observe(this) { event ->
            val status = event.valueOnce ?: return@observe
            showErrorSnackbar(binding.root, status)
        }
        // In ACHIEVEMENT mode only goals with isAchievable or hasAchievable set are shown. For
        // example, goals a (isAchievable) and b (neither flag) show only a; other modes show the
        // list unchanged.
        viewModel.getStudyGoals().observe(this) { studyGoals ->
            val allowedStudyGoals = when (selectMode) {
                ACHIEVEMENT -> studyGoals.filter { it.isAchievable || it.hasAchievable }
                else -> studyGoals
            }
            adapter.submitList(allowedStudyGoals)
        }
    }

    /**
     * Up acts like back, so this level finishes without setting a result and the caller's
     * resultLauncher ignores it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    private fun onGoalClicked(goal: StudyGoal, view: View) {
        if (goal.hasChild) {
            // The goal keyed "college" opens the college screen instead of another level of this
            // activity; both pass on selectMode and the already selected goals.
            if (goal.key == "college") {
                val intent = StudyGoalCollegeActivity.createIntent(this, selectMode, selectedStudyGoals)
                resultLauncher.launch(intent)
            } else {
                val intent =
                    createIntent(this, goal.key, selectMode, selectedStudyGoals)
                resultLauncher.launch(intent)
            }
        } else {
            when (selectMode) {
                INTRODUCTION -> {
                    // The dialog stays up while updateSettings runs. On success the user is routed
                    // to the tutorial or login, the registration is logged and the screen
                    // finishes. On failure the exception is wrapped in FailureStatus and shown,
                    // leaving the screen open so another goal can be tried.
                    lifecycleScope.launch {
                        progressDialog.show()
                        runCatching {
                            viewModel.updateSettings(goal.key)
                        }.fold(
                            onSuccess = {
                                progressDialog.hide()
                                if (SchoolGrade.isHighSchoolOrRonin(
                                        viewModel.getPageSize()
                                    )
                                ) {
                                    registrationRouter.openTutorial(this@StudyGoalChildActivity)
                                } else {
                                    homeRouter.openLogin(this@StudyGoalChildActivity)
                                }

                                // Analytics
                                analytics.logEvent(getString(R.string.analytics_event_study_goal_registered), null)

                                finish()
                            },
                            onFailure = { e ->
                                progressDialog.hide()
                                val error = FailureStatus(e)
                                showErrorSnackbar(view, error)
                            }
                        )
                    }
                }

                // A leaf in these modes is returned alone as the whole result.
                SETTING,
                ACHIEVEMENT -> {
                    finishWithGoals(listOf(goal))
                }

                // This screen stays open, so the user can come back and pick another goal.
                SEARCH_FRIEND -> {
                    userSearchRouter.openGoal(this, goal)
                }

                else -> {}
            }
        }
    }

    /**
     * The list is copied into an ArrayList so it can go into the intent as a Serializable extra.
     * The key matches the one resultLauncher reads, so each parent level decodes the result the
     * same way.
     */
    private fun finishWithGoals(goals: List<StudyGoal>) {
        val result = Intent().putExtra(
            "key_result_extra_study_goals",
            ArrayList(goals)
        )
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * The text is chosen in this order: a non-empty message, then the network error for an
     * IOException or TimeoutException, then the generic error for any other throwable or none. For
     * example, an empty message with a TimeoutException shows error_network.
     */
    private fun showErrorSnackbar(view: View, throwable: FailureStatus) {
        val text = if (throwable.message.isNotEmpty()) {
            throwable.message
        } else if (throwable.throwable != null) {
            getString(
                if (throwable.throwable is IOException || throwable.throwable is TimeoutException)
                    CommonR.string.error_network else CommonR.string.error
            )
        } else {
            getString(CommonR.string.error)
        }
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).apply {
            // The OK action has an empty handler; tapping it only dismisses the snackbar.
            setAction(android.R.string.ok) {
            }
        }.show()
    }

    /**
     * Inner class so rows can read the activity's selectMode and selectedStudyGoals.
     */
    private inner class GoalAdapter(
        private val onItemClick: ((item: StudyGoal) -> Unit)
    ) : ListAdapter<StudyGoal, TypedBindingViewHolder<StudyGoalItemBinding>>(object :
        DiffUtil.ItemCallback<StudyGoal>() {
        /**
         * Goals with the same key count as the same row, and the row is only rebound when the
         * whole StudyGoal differs by equals.
         */
        override fun areContentsTheSame(oldItem: StudyGoal, newItem: StudyGoal): Boolean = oldItem == newItem
        override fun areItemsTheSame(oldItem: StudyGoal, newItem: StudyGoal): Boolean =
            oldItem.key == newItem.key
    }) {
        override fun onBindViewHolder(holder: TypedBindingViewHolder<StudyGoalItemBinding>, position: Int) {
            // A holder with no binding is left as it is.
            val binding = holder.binding ?: return
            val startItem = getItem(position)
            binding.title.text = startItem.label
            // A null collegeId shows as an empty text.
            binding.collegeId.text = startItem.collegeId?.toString() ?: ""
            // The next-level arrow is shown only for goals with children, and never in
            // ACHIEVEMENT mode.
            binding.hasNext = startItem.hasChild && selectMode != ACHIEVEMENT
            binding.root.setOnClickListener { onItemClick(startItem) }
            // selected is true when no preselected goal has this key. For example, with
            // preselected keys [x], row x gets false and row y gets true.
            binding.selected = selectedStudyGoals.none { it.key == startItem.key }
            binding.executePendingBindings()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<StudyGoalItemBinding> =
            TypedBindingViewHolder(
                parent.inflate2(
                    R.layout.list_item_study_goal
                )
            )
    }

    companion object {
        /**
         * The goal list is copied into an ArrayList for the Serializable extra. Each deeper level
         * receives the same selectMode and selection as its parent.
         */
        fun createIntent(
            context: Context,
            parentGoalKey: String,
            studyGoalSelectMode: StudyGoalSelectMode,
            selectedStudyGoals: List<StudyGoal>
        ): Intent {
            val intent = Intent(context, StudyGoalChildActivity::class.java)
            intent.putExtra("parentGoalKey", parentGoalKey)
            intent.putExtra("selectMode", studyGoalSelectMode)
            intent.putExtra("selectedStudyGoals", ArrayList(selectedStudyGoals))
            return intent
        }
    }
}
