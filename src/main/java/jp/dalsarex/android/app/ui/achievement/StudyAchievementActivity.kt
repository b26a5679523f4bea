/*
 * Hosts the study achievement screen: two tabs, one with the user's achievements and one with
 * their feed, plus a button for recording a new goal. Tapping the button starts a two-step flow: a
 * goal is picked in one activity and then passed to an input activity. When that input succeeds,
 * the header image plays an animation that logs a tracking event and hides the image again. The
 * animation is created in onCreate and has its listener cleared in onDestroy.
 */
package jp.dalsarex.android.app.ui.achievement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.ui.achievement.databinding.AchievementMainBinding
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

class StudyAchievementActivity : DaggerAppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, StudyAchievementActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<StudyAchievementViewModel>
    private val viewModel: StudyAchievementViewModel by viewModels { viewModelFactory }
    private lateinit var binding: AchievementMainBinding
    private var goalAnimation: Animation? = null

    /**
     * This callback reads goalResultLauncher only when a result arrives, so it can refer to the
     * property declared after it.
     */
    private val goalSelectLauncher = registerActivityResultCallback {
        if (!it.isResultOk()) return@registerActivityResultCallback
        // If the extra is missing or is not a StudyGoal, the flow stops and no input screen opens.
        val goal = it.data?.getSerializableExtra("key_result_extra_study_goal") as? StudyGoal
            ?: return@registerActivityResultCallback
        goalResultLauncher.launch(
            StudyAchievementInputActivity.createIntent(this, goal)
        )
    }
    private val goalResultLauncher = registerActivityResultCallback {
        if (!it.isResultOk()) return@registerActivityResultCallback
        // The image is shown first so the animation is visible, and it is hidden again when the
        // animation ends.
        binding.headerImage.setVisibleIf(true)
        // Nothing runs if the animation is null, which is its value before onCreate sets it and
        // after onDestroy clears it.
        goalAnimation?.let { a -> binding.headerImage.startAnimation(a) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AchievementMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.study_achievement_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        binding.viewPager.apply {
            // The username is read once, when the adapter is created, and passed to the feed page.
            adapter = GoalPagerAdapter(this@StudyAchievementActivity,viewModel.getCurrentUsername())
        }
        // Positions beyond 1 get the default label, though the adapter only creates two pages.
        fun getTabText(position: Int): String = when (position) {
            0 -> getString(R.string.study_achievement_tab_achievement)
            1 -> getString(R.string.study_achievement_tab_feed)
            else -> getString(R.string.study_achievement_tab_default)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getTabText(position)
        }.attach()

        binding.fab.setOnClickListener {
            goalSelectLauncher.launch(StudyAchievementGoalSelectActivity.createIntent(this))
        }

        // This local shadows the property and is stored into it after its listener is attached.
        val goalAnimation = AnimationUtils.loadAnimation(
            this, R.anim.study_achievement_goal_image
        )
        goalAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The save event is tracked when the animation finishes, not when the input result
                // arrives.
                ReproTracker.trackEvent(getString(R.string.repro_event_achievement_save))
                binding.headerImage.setVisibleIf(false)
            }
        })
        this.goalAnimation = goalAnimation

        viewModel.error.observe(this) { event ->
            event.valueOnce ?: return@observe
            showNetworkErrorDialog()
        }
    }

    override fun onDestroy() {
        // The listener is removed before cancel, so cancelling does not run onAnimationEnd and its
        // tracking after the screen is destroyed.
        goalAnimation?.apply {
            setAnimationListener(null)
            cancel()
        }
        goalAnimation = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Page 0 is the user's achievements and page 1 is the feed for the given username.
     */
    private class GoalPagerAdapter(
        activity: FragmentActivity,
        private val myUsername: String
    ) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): DaggerFragment {
            return when (position) {
                0 -> AchievementFragment.newInstance()
                1 -> StudyAchievementFeedFragment.newUserAchievements(myUsername)
                else -> throw IllegalArgumentException()
            }
        }
    }
}
