/*
 * Shows study achievements in a chip-tab strip, swapping a child feed fragment under the strip as
 * the checked chip changes. The goal list comes from a ViewModel owned by the activity. Each time
 * that list is emitted, bindGoalTabs rebuilds the chips and re-checks the tab saved in the
 * ViewModel's selectedTab. onTabChecked writes that field back and routes the checked id to a
 * feed. A separate "other goal" chip opens a goal editor through an activity-result launcher, and
 * the first goal it returns is shown as a feed.
 */
package jp.dalsarex.android.app.ui.achievement

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.chip.ChipGroup
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.navigation.StudyGoalNavigator
import jp.dalsarex.android.app.ui.achievement.databinding.AbstractAchievementChipBinding
import jp.dalsarex.android.app.ui.common.extensions.addChip
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

class AchievementFragment : DaggerFragment(R.layout.fragment_study_achievement_search) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<StudyAchievementViewModel>

    @Inject
    lateinit var goalRouter: StudyGoalNavigator

    /**
     * Scoped to the activity rather than the fragment, so the loaded goals and selectedTab outlive
     * this fragment's view and are shared with anything else in the same activity.
     */
    private val viewModel by viewModels<StudyAchievementViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Created as a property initializer so the callback is registered during construction. On an
     * OK result with data, only the first parsed goal is used.
     */
    private val goalPickerLauncher: ActivityResultLauncher<Intent> = registerActivityResultCallback { result ->
        val data = result.data
        if (result.isResultOk() && data != null) {
            goalRouter.parseGoals(data).firstOrNull()?.let { goal ->
                showGoalDetail(goal)
            }
        }
    }

    /**
     * Called on every goals emission, so it must leave the group in a consistent state whether or
     * not chips already exist.
     */
    private fun AbstractAchievementChipBinding.bindGoalTabs(goals: List<StudyGoal>) {
        // The listener is detached first so that clearCheck and removeAllViews don't fire
        // onTabChecked, which would overwrite selectedTab and swap the feed mid-rebuild.
        chipGroup.setOnCheckedChangeListener(null)
        chipGroup.clearCheck()
        chipGroup.removeAllViews()

        chipGroup.addChip(
            0,
            getString(R.string.study_achievement_other_goal),
        ).apply {
            isChipIconVisible = true
            setChipIconResource(R.drawable.badge)
            setChipIconTintResource(R.color.chip_icon_tint)
            setOnClickListener(::onOtherGoalClicked)
        }

        chipGroup.addChip(
            1,
            getString(R.string.study_achievement_follow_user),
        )

        chipGroup.addChip(
            2,
            getString(R.string.study_achievement_all_user),
        )

        // Goal chips use the goal's hash code as their id.
        goals.filter { it.isAchievable }.map {
            // Only achievable goals get a chip, while onTabChecked still searches the full list.
            chipGroup.addChip(
                it.hashCode(),
                it.label,
            )
        }

        // Attached only after all chips exist, so the check below goes through onTabChecked.
        chipGroup.setOnCheckedChangeListener { group, checkedId ->
            onTabChecked(goals, group, checkedId)
        }

        // Falls back to the all-users tab.
        val selected = viewModel.selectedTab ?: 2
        // This check drives the first feed. For example, when selectedTab is null, id 2 is
        // checked, onTabChecked stores 2 and shows the all-users feed.
        chipGroup.check(selected)
    }

    private fun onOtherGoalClicked(view: View) {
        goalRouter.openGoalEditorForResult(requireContext(), goalPickerLauncher)
    }

    private fun onTabChecked(
        goals: List<StudyGoal>,
        group: ChipGroup,
        checkedId: Int,
    ) {
        // Stored before dispatch, so a rebuild restores even the other-goal chip.
        viewModel.selectedTab = checkedId
        when (checkedId) {
            0 -> {
                // The other-goal chip opens the goal picker from its click listener.
            }
            // Follow feed for the username read from preferences at the moment of the check.
            1 ->
                showChildFragment(
                    StudyAchievementFeedFragment.newFollowAchievements(viewModel.getCurrentUsername()),
                )
            2 ->
                showChildFragment(
                    StudyAchievementFeedFragment.newAllAchievements(),
                )
            else ->
                goals.firstOrNull { it.hashCode() == checkedId }?.also(::showGoalDetail)
        }
    }

    /**
     * Uses replace, so only one feed ever sits in the frame.
     */
    private fun showChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.chip_frame_layout, fragment)
            .commit()
    }

    private fun showGoalDetail(goal: StudyGoal) {
        showChildFragment(StudyAchievementFeedFragment.newStudyGoalAchievements(goal.key))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = AbstractAchievementChipBinding.bind(view)

        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-added with a fresh binding.
        viewModel.goals.observe(viewLifecycleOwner) {
            binding.bindGoalTabs(it)
        }
    }

    companion object AchievementFragmentFactory {
        fun newInstance(): AchievementFragment {
            return AchievementFragment()
        }
    }
}
