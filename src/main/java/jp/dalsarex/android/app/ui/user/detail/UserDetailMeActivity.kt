/*
 * Shows the signed-in user's own profile screen. onStart calls fetchMe. Each value emitted on
 * viewModel.user then stores the job code, fetches that user's timeline and fills in the nickname,
 * goal subtitle, achievement line and a row of count chips. Each chip opens a list screen through
 * FollowActivity or one of the injected navigators. onCreate also places an ad in the header and
 * builds a four-tab pager whose username comes from the cache. The follow button switches the
 * binding's current tab between 3 and Int.MAX_VALUE. Error events open a network error dialog.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.navigation.LinkNavigator
import jp.dalsarex.android.app.navigation.TextNavigator
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.extensions.getAchievementLabel
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.UserStrings
import jp.dalsarex.android.app.ui.user.binding.UserDetailActivityBinding
import jp.dalsarex.android.app.ui.user.follow.FollowActivity

class UserDetailMeActivity : DaggerAppCompatActivity() {

    /**
     * ViewModelLazy reads this factory the first time viewModel is used, so viewModel must not be
     * touched before injection has run in onCreate. Each navigator below is used by exactly one
     * open method: bookshelfRouter by openBookshelf, learningMaterialRouter by
     * openLearningMaterialList and studyAchievementRouter by openStudyAchievementList.
     */
    @Inject lateinit var factory: ViewModelFactory<UserViewModel>
    @Inject lateinit var bookshelfRouter: TextNavigator
    @Inject lateinit var learningMaterialRouter: BookshelfNavigator
    @Inject lateinit var studyAchievementRouter: LinkNavigator

    /**
     * Scoped to this activity's viewModelStore, so the same instance survives configuration
     * changes.
     */
    private val viewModel by ViewModelLazy(UserViewModel::class, { viewModelStore }, { factory })

    /**
     * Assigned in onCreate. toggleBottomSheet and bindUserDetails rely on it being set.
     */
    private lateinit var binding: UserDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, UserLayoutIds.activity_user_detail)

        binding.apply {
            // Layout expressions that read LiveData only update once a lifecycle owner is set.
            lifecycleOwner = this@UserDetailMeActivity
            setViewModel(this@UserDetailMeActivity.viewModel)

            val adView = com.google.android.gms.ads.admanager.AdManagerAdView(this@UserDetailMeActivity)
            // The placement is applied only when a cached user exists. Otherwise the ad view is
            // still added, without a placement.
            this@UserDetailMeActivity.viewModel.getCachedMe()?.let { adView.applyAdPlacement(AdPlacement.USER_DETAIL, it) }
            headerFrame.addView(adView)
            // The observer ties the ad view to this activity's lifecycle.
            lifecycle.addObserver(AdLifecycleObserver(adView))

            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                // Left blank until bindUserDetails sets the nickname.
                title = ""
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }

            // Starts in state 3, which is the value toggleBottomSheet switches away from.
            setCurrentTab(3)

            followButton.visibility = View.VISIBLE
            followButton.setOnClickListener { toggleBottomSheet() }
            viewPager.apply {
                // The username is read from the cache once, and an empty string is passed when
                // none is cached. The pager is not rebuilt when the user arrives later.
                adapter = UserDetailPagerAdapter(this@UserDetailMeActivity, this@UserDetailMeActivity.viewModel.getCachedUsername() ?: "")
            }
            // Each tab title is chosen by position. Any position past 3 reuses the fourth title.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.setText(getString(when (position) {
                    0 -> UserStrings.user_detail_tab_first
                    1 -> UserStrings.user_detail_tab_second
                    2 -> UserStrings.user_detail_tab_third
                    3 -> UserStrings.user_detail_tab_fourth
                    else -> UserStrings.user_detail_tab_fourth
                }))
            }.attach()
        }

        // Runs on every emission. The job code is stored only when it is non-null, and the
        // timeline is fetched again each time.
        viewModel.user.observe(this) { user ->
            user.jobCode?.let {
                viewModel.setJobCode(it)
            }
            viewModel.fetchTimeline(user.username)
            bindUserDetails(user)
        }

        viewModel.errorEvent.observe(this) {
            // The dialog is shown only when valueOnce yields a value.
            it.valueOnce?.let { showNetworkErrorDialog() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, including when the user returns from a screen opened from here.
        ReproTracker.trackEvent(getString(UserStrings.repro_event_my_page_screen))
    }

    override fun onStart() {
        super.onStart()
        // Placed in onStart so the profile and counts are requested again each time the screen
        // becomes visible, for example after coming back from a follow list.
        viewModel.fetchMe()
    }

    private fun toggleBottomSheet() {
        // Two-state toggle: a current tab of 3 becomes Int.MAX_VALUE, and any other value becomes
        // 3. From the initial 3, the first tap gives Int.MAX_VALUE and the second gives 3 again.
        binding.setCurrentTab(if (binding.getCurrentTab() == 3) Int.MAX_VALUE else 3)
    }

    private fun openBookshelf(user: User) = bookshelfRouter.openPage(this, user.username, user.nickname)

    private fun openFollowingList(user: User) {
        startActivity(FollowActivity.createFollowIntent(this, user.username))
    }

    private fun openFollowerList(user: User) {
        startActivity(FollowActivity.createFollowerIntent(this, user.username))
    }

    private fun openFollowRequestList(user: User) {
        startActivity(FollowActivity.createFollowRequestIntent(this, user.username))
    }

    private fun openLearningMaterialList(user: User) {
        learningMaterialRouter.goToLearningMaterialReviews(this, user.nickname, null, user.username)
    }

    private fun openStudyAchievementList(user: User) {
        studyAchievementRouter.openLink(this, user.username, user.nickname)
    }

    private fun bindUserDetails(user: User) {
        supportActionBar?.apply {
            title = user.nickname
        }

        // For example, goals labeled "A" and "B" give "A/B". An empty list gives empty text.
        binding.subtitleText.text = user.studyGoals.joinToString("/", transform = StudyGoalLabelFunction)

        // A null or empty achievement list hides both the badge and the level text. Otherwise the
        // level text lists each achievement's label, separated by "/".
        if (user.studyAchievements.isNullOrEmpty()) {
            binding.badgeImage.setVisibility(View.GONE)
            binding.levelText.setVisibility(View.GONE)
        } else {
            binding.levelText.text = user.studyAchievements?.joinToString("/") { achievementCode ->
                achievementCode.getAchievementLabel(applicationContext)
            }
            binding.badgeImage.setVisibility(View.VISIBLE)
            binding.levelText.setVisibility(View.VISIBLE)
        }

        // One chip per count, each opening the matching list
        binding.chipGroup.apply {
            // Clears the chips from the previous emission, so rebinding does not stack duplicates.
            removeAllViews()

            // The following, follower and follow-request chips are always added, in that order.
            // The remaining chips depend on the counts.
            user.apply {
                val followingChipText = getString(UserStrings.user_detail_count_follow, user.followCount)
                addView((inflate2(LayoutIds.item_chip) as Chip).apply {
                    text = followingChipText
                    setOnClickListener { openFollowingList(user) }
                })

                val followerChipText = getString(UserStrings.user_detail_count_follower, user.followerCount)
                addView((inflate2(LayoutIds.item_chip) as Chip).apply {
                    text = followerChipText
                    setOnClickListener { openFollowerList(user) }
                })

                val followRequestChipText = getString(UserStrings.user_detail_count_follow_request, user.followRequestingCount)
                addView((inflate2(LayoutIds.item_chip) as Chip).apply {
                    text = followRequestChipText
                    setOnClickListener { openFollowRequestList(user) }
                })

                // The material chip is skipped when the count is null or 0.
                if (user.materialCount != null && user.materialCount != 0) {
                    val materialChipText = getString(UserStrings.user_detail_count_learning_material, user.materialCount)
                    addView((inflate2(LayoutIds.item_chip) as Chip).apply {
                        text = materialChipText
                        setOnClickListener { openBookshelf(user) }
                    })
                }

                // The review chip is skipped only when the count is exactly 0.
                if (user.learningMaterialReviewCount != 0) {
                    val reviewChipText = getString(UserStrings.user_detail_count_learning_material_review, user.learningMaterialReviewCount)
                    addView((inflate2(LayoutIds.item_chip) as Chip).apply {
                        text = reviewChipText
                        setOnClickListener { openLearningMaterialList(user) }
                    })
                }

                // Shows the number of achievement codes, so three codes give a count of 3.
                if (!user.studyAchievements.isNullOrEmpty()) {
                    val achievementChipText = getString(UserStrings.user_detail_count_study_achievement, user.studyAchievements?.size)
                    addView((inflate2(LayoutIds.item_chip) as Chip).apply {
                        text = achievementChipText
                        setOnClickListener { openStudyAchievementList(user) }
                    })
                }
            }
        }
    }

    companion object {

        /**
         * Carries no extras. The screen always shows the signed-in user, loaded through fetchMe.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, UserDetailMeActivity::class.java)
        }
    }
}
