/*
 * Lets the user pick a study goal and return it to the activity that started this screen. The user
 * can tap a goal in the list, or use the save button to open the goal editor for a result. The
 * list comes from the view model's goals LiveData and is rendered by GoalAdapter, which diffs rows
 * with GoalDiffCallback. A tapped row goes straight to returnGoal. A goal from the editor reaches
 * returnGoal only when the editor succeeds. returnGoal stores the goal under
 * KEY_RESULT_EXTRA_STUDY_GOAL, sets RESULT_OK and finishes.
 */
package jp.dalsarex.android.app.ui.achievement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.navigation.StudyGoalNavigator
import jp.dalsarex.android.app.ui.achievement.databinding.AbstractAchievementListBinding as ActivityStudyAchievementGoalSelectBinding
import jp.dalsarex.android.app.ui.goal.databinding.ListItemStudyGoalRootBinding as ItemGoalBinding
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

internal class StudyAchievementGoalSelectActivity : dagger.android.support.DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<StudyAchievementGoalSelectViewModel>

    @Inject
    lateinit var studyGoalRouter: StudyGoalNavigator

    private val viewModel by viewModels<StudyAchievementGoalSelectViewModel> {
        viewModelFactory
    }

    /**
     * Created as a property initializer, so the callback exists before onCreate and before the
     * save button can launch the editor. If the editor is cancelled, returns no data, or
     * parseGoals yields an empty list, nothing happens and this screen stays open.
     */
    private val resultLauncher =
        registerActivityResultCallback {
            val data = it.data
            if (it.isResultOk() && data != null) {
                val goals = studyGoalRouter.parseGoals(data)
                // Only the first parsed goal is returned. With a list of two goals, index 0 is
                // sent back and the second is dropped; with an empty list, getOrNull gives null
                // and returnGoal is skipped.
                goals.getOrNull(0)?.let { goal -> returnGoal(goal) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityStudyAchievementGoalSelectBinding>(
            this,
            R.layout.activity_study_achievement_goal_select
        )
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { actionBar ->
            with(actionBar) {
                setTitle(R.string.home_bottom_navigation_item_achievement)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(true)
                setHomeAsUpIndicator(R.drawable.ui_icon_cancel)
            }
        }

        val adapter = GoalAdapter { goal -> returnGoal(goal) }
        // Goals arrive asynchronously, so the saved scroll position is held back until the adapter
        // has items; otherwise it would be applied to an empty list and lost.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.itemList.adapter = adapter

        // Each new list is diffed against the current one using GoalDiffCallback rather than
        // redrawing every row.
        viewModel.goals.observe(this, adapter::submitList)

        viewModel.error.observe(this) {
            it.peekValue()?.let { showNetworkErrorDialog() }
        }

        binding.saveButton.setOnClickListener(::onSelectButtonClick)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The cancel icon in the toolbar acts as back. That finishes the screen without
            // calling setResult, so the caller receives Activity.RESULT_CANCELED.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onSelectButtonClick(view: View) {
        studyGoalRouter.openGoalEditorForResult(this, resultLauncher)
    }

    /**
     * Both the list tap and the editor result end here. The activity closes right after setting
     * its result.
     */
    private fun returnGoal(goal: StudyGoal) {
        val data = Intent().apply { putExtra(KEY_RESULT_EXTRA_STUDY_GOAL, goal) }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private class GoalAdapter(private val onGoalClick: (StudyGoal) -> Unit) :
        ListAdapter<StudyGoal, TypedBindingViewHolder<ItemGoalBinding>>(GoalDiffCallback()) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<ItemGoalBinding> {
            return TypedBindingViewHolder(parent.inflate2(jp.dalsarex.android.app.ui.goal.R.layout.list_item_study_goal_root))
        }

        override fun onBindViewHolder(
            holder: TypedBindingViewHolder<ItemGoalBinding>,
            position: Int
        ) {
            // If the holder has no binding, the row is left unbound rather than failing.
            val binding = holder.binding ?: return
            val goal = getItem(position)
            binding.studyGoal = goal
            // The listener is set again on every bind, so a recycled row reports the goal it
            // currently shows, not the goal it showed before.
            binding.root.setOnClickListener { onGoalClick(goal) }
            // Applies the new studyGoal at once, so a recycled row is not drawn for a frame with
            // the previous goal's data.
            binding.executePendingBindings()
        }
    }

    private class GoalDiffCallback : DiffUtil.ItemCallback<StudyGoal>() {

        override fun areItemsTheSame(oldItem: StudyGoal, newItem: StudyGoal): Boolean {
            // Rows are matched by key. An edited goal with the same key is treated as the same row
            // and updated in place, not removed and re-inserted.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: StudyGoal, newItem: StudyGoal): Boolean {
            // Uses StudyGoal's equals to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }

    companion object {

        private const val KEY_RESULT_EXTRA_STUDY_GOAL = "key_result_extra_study_goal"

        /**
         * The intent carries no extras; the screen loads its goals through the view model.
         */
        fun createIntent(context: Context) =
            Intent(context, StudyAchievementGoalSelectActivity::class.java)
    }
}
