/*
 * Shows the user's own study challenge screen with two tabs (followers and history) and a content
 * frame that holds one card, redrawn from each userChallenges response. renderChallenges picks a
 * DisplayState from the response and stores displayState, challengeId, comment and
 * lastWeekChallenge on the activity. The options menu, the comment editor item and the floating
 * button read those fields later. Data is fetched on every onStart. Each render ends with
 * invalidateOptionsMenu, so the comment menu appears only while the current week is shown.
 */
package jp.dalsarex.android.app.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.entity.network.response.UserStudyChallengesIndexResponse
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeProgressBinding
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeStatusBinding
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeTabsBinding
import jp.dalsarex.android.app.ui.challenge.n1.bindDateRange
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.util.AmountFormatter
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import jp.dalsarex.android.app.ui.common.util.LevelColors
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import kotlin.math.roundToInt

class StudyChallengeMeActivity : dagger.android.support.DaggerAppCompatActivity() {
    @Inject
    lateinit var factory: ViewModelFactory<StudyChallengeViewModel>
    private val viewModel: StudyChallengeViewModel by viewModels { factory }
    @Inject
    lateinit var analytics: FirebaseAnalytics
    /**
     * Set only when a last-week card is rendered; openChallengeInput dereferences it only while
     * displayState is LAST_WEEK.
     */
    private var lastWeekChallenge: StudyChallenge? = null
    /**
     * Holds the comment of whichever week was last rendered and is passed to the comment editor.
     */
    private var comment: String? = null
    /**
     * Starts as EMPTY, so no options menu is inflated before the first response arrives.
     */
    private var displayState: DisplayState =
        DisplayState.EMPTY
    /**
     * Stays 0 until a current-week render stores challengeRewardId. It is read only by the comment
     * menu item, which exists only in CURRENT_WEEK.
     */
    private var challengeId = 0

    /**
     * Selects which card the content frame holds and whether the menu and prefilled input apply.
     */
    private enum class DisplayState {
        EMPTY, LAST_WEEK, CURRENT_WEEK
    }

    /**
     * Always two pages; the positions must match the labels in configureTab.
     */
    private inner class TabPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> StudyChallengeListFragment.newMyFollower()
                1 -> StudyChallengeListFragment.newMyHistory()
                else -> throw IllegalArgumentException()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ChallengeTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(R.string.study_challenge_me_title)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }

        binding.viewPager.adapter = TabPagerAdapter(this)
        // attach() needs the adapter already set on the pager, so this must follow the adapter
        // assignment above.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(this, tab, position)
        }.attach()

        binding.actionButton.setOnClickListener { v ->
            openLastWeekFriends(
                this,
                v
            )
        }
        binding.fab.setOnClickListener { v -> openChallengeInput(this, v) }

        // Shows a network error dialog for each error event not yet consumed.
        viewModel.error.observe(this) { event -> navigateHomeIfNoUser(this, event) }
        // Each response fully replaces the card in the content frame.
        viewModel.userChallenges.observe(this) { response ->
            renderChallenges(
                this,
                binding,
                response
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // displayState is refreshed by renderChallenges, whose invalidateOptionsMenu call makes
        // this run again with the new state.
        return if (displayState == DisplayState.CURRENT_WEEK) {
            menuInflater.inflate(R.menu.study_challenge_me, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_comment -> startActivity(
                StudyChallengeCommentEditActivity.createIntent(
                    this,
                    challengeId,
                    comment
                )
            )
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including returns from other screens.
        with(UserAnalytics) { analytics.logScreenView(getString(R.string.study_challenge_me_screen_name)) }
    }

    override fun onStart() {
        super.onStart()
        // Fetching in onStart refreshes the card after returning from the input or comment
        // screens.
        viewModel.fetchMe()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, StudyChallengeMeActivity::class.java)
        }

        private fun openLastWeekFriends(activity: StudyChallengeMeActivity, v: View) {
            activity.startActivity(StudyChallengeLastWeekFollowUserActivity.newIntent(activity))
        }

        private fun openChallengeInput(activity: StudyChallengeMeActivity, v: View) {
            // In LAST_WEEK the input is prefilled with last week's target, as time with the
            // duration label or as amount with its unit; otherwise it opens empty.
            val intent =
                if (activity.displayState == DisplayState.LAST_WEEK) {
                    if (activity.lastWeekChallenge!!.challengeDuration != null) {
                        StudyChallengeInputActivity.newIntent(
                            activity,
                            activity.lastWeekChallenge!!.challengeDuration,
                            activity.getString(R.string.study_challenge_unit_duration)
                        )
                    } else {
                        StudyChallengeInputActivity.newIntent(
                            activity,
                            activity.lastWeekChallenge!!.challengeAmount,
                            activity.lastWeekChallenge!!.unit
                        )
                    }
                } else {
                    StudyChallengeInputActivity.newIntent(activity)
                }
            activity.startActivity(intent)
        }

        private fun navigateHomeIfNoUser(
            activity: StudyChallengeMeActivity,
            event: Lazy<FailureStatus>
        ) {
            // Nothing is shown when the event has already been consumed.
            event.valueOnce ?: return
            activity.showNetworkErrorDialog()
        }
        private fun renderChallenges(
            activity: StudyChallengeMeActivity,
            binding: ChallengeTabsBinding,
            response: UserStudyChallengesIndexResponse
        ) {
            // A week counts as present only if it has a duration or an amount; a null week counts
            // as absent. Example: a current week with both values null and a last week with amount
            // 3 gives LAST_WEEK. When both weeks are present, CURRENT_WEEK wins.
            val isNoCurrentId =
                response.currentWeek?.duration == null && response.currentWeek?.amount == null
            val isNoLastId =
                response.lastWeek?.duration == null && response.lastWeek?.amount == null
            activity.displayState =
                if (isNoLastId && isNoCurrentId) {
                    DisplayState.EMPTY
                } else if (!isNoCurrentId) {
                    DisplayState.CURRENT_WEEK
                } else if (!isNoLastId) {
                    DisplayState.LAST_WEEK
                } else {
                    DisplayState.EMPTY
                }
            val container = binding.contentFrame
            // Clears the previous card so that each render leaves exactly one card, or none on an
            // early return.
            container.removeAllViews()
            when (activity.displayState) {
                DisplayState.CURRENT_WEEK -> {
                    // A null challengeRewardId stops the render here, leaving the frame empty and
                    // the menu not invalidated.
                    activity.challengeId =
                        response.currentWeek?.challengeRewardId ?: return
                    // Cannot fail here, because CURRENT_WEEK is chosen only when currentWeek has a
                    // duration or an amount.
                    val current = requireNotNull(response.currentWeek)
                    // The LAST_WEEK branch does not touch the title or the action button, so they
                    // keep whatever values they had before.
                    binding.titleText.visibility = View.VISIBLE
                    binding.actionButton.visibility = View.GONE
                    val statusBinding =
                        ChallengeStatusBinding.inflate(activity.layoutInflater, container, false)
                    statusBinding.labelFirst.bindDateRange(current)
                    // Hides the floating button; no path in this screen shows it again.
                    binding.fab.hide()
                    // elapsedTimeRatio is treated as a percentage and must be non-null: 25.0 times
                    // 3.6 rounds to 90 degrees, a quarter turn.
                    val gauge = statusBinding.progressGauge
                    // Percentage to degrees
                    gauge.startAnimation(
                        current.ratio,
                        (current.elapsedTimeRatio!! * 3.6).roundToInt()
                    )
                    // Branches on the achieved duration. If it is present, challengeDuration must
                    // be non-null; otherwise challengeAmount and amount must be.
                    if (current.duration != null) {
                        statusBinding.labelSecond.text = DurationFormatter.buildSpannedDurationStyled(
                            activity,
                            current.challengeDuration!!.toLong(),
                            R.style.StudyChallengeSubtitle,
                            R.style.StudyChallengeTitle,
                            true
                        )
                        // The achieved value is colored by the level for the ratio; true is passed
                        // in both branches of this screen.
                        statusBinding.labelThird.text = DurationFormatter.buildSpannedDurationStyled(
                            activity,
                            current.duration!!,
                            LevelColors.levelResourceId(current.ratio, true),
                            R.style.StudyChallengeTitle,
                            true
                        )
                    } else {
                        statusBinding.labelSecond.text = AmountFormatter.buildStyledAmountText(
                            activity,
                            current.challengeAmount!!,
                            current.unit,
                            R.style.StudyChallengeSubtitle,
                            R.style.StudyChallengeTitle
                        )
                        statusBinding.labelThird.text = AmountFormatter.buildStyledAmountText(
                            activity,
                            current.amount!!,
                            current.unit,
                            LevelColors.levelResourceId(current.ratio, true),
                            R.style.StudyChallengeTitle
                        )
                    }
                    // Stored for the comment editor menu item. The text view is hidden when the
                    // comment is null or empty.
                    activity.comment = current.comment
                    statusBinding.valueText.text = activity.comment
                    statusBinding.valueText.visibility =
                        if (activity.comment.isNullOrEmpty()) View.GONE else View.VISIBLE

                    val root = statusBinding.root
                    container.addView(root)
                }
                DisplayState.LAST_WEEK -> {
                    // Stored for openChallengeInput. response.lastWeek is non-null here because
                    // LAST_WEEK requires a last-week duration or amount.
                    activity.lastWeekChallenge = response.lastWeek ?: return
                    val last = requireNotNull(response.lastWeek)
                    val statusBinding =
                        ChallengeStatusBinding.inflate(activity.layoutInflater, container, false)
                    val gauge = statusBinding.progressGauge
                    // Percentage to degrees
                    gauge.startAnimation(
                        last.ratio,
                        (last.elapsedTimeRatio!! * 3.6).roundToInt()
                    )
                    if (last.duration != null) {
                        statusBinding.labelSecond.text = DurationFormatter.buildSpannedDurationStyled(
                            activity,
                            last.challengeDuration!!.toLong(),
                            R.style.StudyChallengeSubtitle,
                            R.style.StudyChallengeTitle,
                            true
                        )
                        statusBinding.labelThird.text = DurationFormatter.buildSpannedDurationStyled(
                            activity,
                            last.duration!!,
                            LevelColors.levelResourceId(last.ratio, true),
                            R.style.StudyChallengeTitle,
                            true
                        )
                    } else {
                        statusBinding.labelSecond.text = AmountFormatter.buildStyledAmountText(
                            activity,
                            last.challengeAmount!!,
                            last.unit,
                            R.style.StudyChallengeSubtitle,
                            R.style.StudyChallengeTitle
                        )
                        statusBinding.labelThird.text = AmountFormatter.buildStyledAmountText(
                            activity,
                            last.amount!!,
                            last.unit,
                            LevelColors.levelResourceId(last.ratio, true),
                            R.style.StudyChallengeTitle
                        )
                    }
                    activity.comment = last.comment
                    statusBinding.valueText.text = activity.comment
                    statusBinding.valueText.setVisibility(
                        if (!activity.comment.isNullOrEmpty()) View.VISIBLE else View.GONE
                    )
                    val root = statusBinding.root
                    container.addView(root)
                }
                // With no challenge data, a full gauge is shown with no labels.
                DisplayState.EMPTY -> {
                    val nullStatusBinding =
                        ChallengeProgressBinding.inflate(activity.layoutInflater, container, false)
                    val gauge = nullStatusBinding.gauge
                    gauge.showFull()

                    val root = nullStatusBinding.root
                    container.addView(root)
                }
            }
            // Rebuilds the options menu so it matches the new displayState.
            activity.invalidateOptionsMenu()
        }

        private fun configureTab(activity: StudyChallengeMeActivity, tab: TabLayout.Tab, position: Int) {
            // The labels follow the same position order as TabPagerAdapter; any other position
            // throws.
            val resId = when (position) {
                0 -> R.string.study_challenge_tab_first
                1 -> R.string.study_challenge_tab_second
                else -> throw IllegalArgumentException()
            }
            tab.text = activity.getString(resId)
        }
    }
}
