/*
 * Shows one user's profile screen. createIntent puts the username and an own-profile flag into the
 * intent. onStart sets the loading flag and asks the view model to fetch either the signed-in
 * account or the named user. Each user emission then runs bindUser, which rebuilds the chips and
 * every profile section, and the loading flag is cleared afterwards. The own-profile flag decides
 * several things: whether empty sections show a placeholder or are hidden, which edit listeners
 * exist, and whether the desired department id is written back to AccountSession. onCreate also
 * builds a banner ad that is tied to the activity lifecycle, and wires an error observer that
 * closes the screen.
 */
package jp.dalsarex.android.app.presentation.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.account.AccountSession
import jp.dalsarex.android.app.core.ui.ad.AdPlacement
import jp.dalsarex.android.app.core.ui.ext.addChip
import jp.dalsarex.android.app.core.ui.ext.loadAd
import jp.dalsarex.android.app.core.ui.ext.observeNonNull
import jp.dalsarex.android.app.core.ui.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.databinding.UserProfileBinding
import jp.dalsarex.android.app.entity.BadgeTypes
import jp.dalsarex.android.app.entity.UserFilter
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.type.DesiredDepartments
import jp.dalsarex.android.app.ui.achievement.StudyAchievementsActivity
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.DialogHelper
import jp.dalsarex.android.app.ui.common.util.MaterialUtils
import jp.dalsarex.android.app.ui.common.util.StudyAchievementFormatter
import jp.dalsarex.android.app.ui.community.CommunityActivity
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivity
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity
import jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileInterestingAreaActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivity
import jp.dalsarex.android.app.ui.user.follow.FollowActivity

class UserProfileActivity : DaggerAppCompatActivity() {
    /**
     * アクティビティを起動するためのIntentを作成する.
     */
    companion object Launcher {
        /**
         * The own-profile flag is worked out once, here, by comparing the session username with
         * the requested one. If the session has no username, the comparison is false. The flag
         * then stays fixed for the activity's life, even if the session changes later.
         */
        fun createIntent(context: Context, username: String): Intent {
            val intent = Intent(context, UserProfileActivity::class.java)
            intent.putExtra("key_extra_username", username)
            intent.putExtra(
                "key_is_mine",
                TextUtils.equals(AccountSession.getUsername(context), username)
            )
            return intent
        }
    }

    /**
     * Injected by the Dagger base activity during onCreate. This happens before viewModel is first
     * read at the observers, so the factory is ready when viewModels needs it.
     */
    @Inject lateinit var factory: ViewModelFactory<UsersRecommendViewModel>
    private val viewModel: UsersRecommendViewModel by viewModels { factory }
    /**
     * Nullable because the extra may be absent. It is passed unchanged to fetchUser and to several
     * of the launchers below.
     */
    private val username: String? by lazy { intent.getStringExtra("key_extra_username") }
    /**
     * Defaults to false when the extra is missing. An intent built without createIntent is
     * therefore treated as someone else's profile.
     */
    private val isMine: Boolean by lazy { intent.getBooleanExtra("key_is_mine", false) }

    /**
     * Assigned in onCreate. Both onStart and bindUser read it, and both run only after onCreate.
     */
    private lateinit var binding: UserProfileBinding

    @Suppress("LongMethod", "ComplexMethod")
    private fun bindUser(user: User) {
        // Replaces the empty title that onCreate set while the user was still loading.
        supportActionBar?.let { supportActionBar ->
            supportActionBar.title = user.nickname
            if (BadgeTypes.isLawBreaker(user.badgeType)) {
                supportActionBar.setLogo(2131230984)
            }
        }

        binding.run {
            setUser(user)

            // bindUser runs again on every fetch, since onStart refetches each time. Clearing
            // first keeps the chips from piling up.
            userProfileChipGroup.removeAllViews()

            // A chip appears only for a non-zero count. For example, followCount 0 adds nothing,
            // while 12 adds a formatted "12" chip that opens the following list.
            user.followCount.takeIf { it != 0 }?.let {
                userProfileChipGroup.addChip(getString(R.string.user_detail_count_follow, it)) {
                    startFollowing(user)
                }
            }
            user.followerCount.takeIf { it != 0 }?.let {
                userProfileChipGroup.addChip(getString(R.string.user_detail_count_follower, it)) {
                    startFollowers(user)
                }
            }
            // Pending follow requests are shown only on the signed-in user's own profile.
            if (isMine && user.followRequestingCount != 0) {
                userProfileChipGroup.addChip(
                    getString(R.string.user_detail_count_follow_request, user.followRequestingCount)
                ) {
                    startFollowRequests(user)
                }
            }
            // The material count is nullable. Both null and 0 skip the chip.
            user.materialCount?.let {
                if (it != 0) {
                    userProfileChipGroup.addChip(
                        getString(R.string.user_detail_count_learning_material, user.materialCount)
                    ) {
                        startBookshelf(user)
                    }
                }
            }
            user.communityCount.takeIf { it != 0 }?.let {
                userProfileChipGroup.addChip(getString(R.string.user_detail_count_community, it)) {
                    startCommunities(user)
                }
            }
            user.learningMaterialReviewCount.takeIf { it != 0 }?.let {
                userProfileChipGroup.addChip(getString(R.string.user_detail_count_learning_material_review, it)) {
                    startLearningMaterialReviews(user)
                }
            }
            // The chip shows the full list size. With five achievements it reads five, even though
            // the card further down lists at most three.
            if (user.studyAchievements.isNullOrEmpty().not()) {
                userProfileChipGroup.addChip(
                    getString(R.string.user_detail_count_study_achievement, user.studyAchievements.size)
                ) {
                    openStudyAchievements(user)
                }
            }

            // Tap-to-edit on the biography is wired only for the signed-in user's own profile.
            if (isMine) {
                textViewBiograph.setOnClickListener {
                    startActivity(SettingProfileBiographyActivity.createIntent(this@UserProfileActivity))
                }
            }

            // 勉強目標
            if (user.studyGoals.isNullOrEmpty()) {
                // On an empty list, the owner sees a placeholder text in place of the goal rows.
                // For other users, the whole section, title and card, is hidden.
                if (isMine) {
                    studyGoalsLayout.visibility = View.GONE
                    studyGoalsEmptyTextView.visibility = View.VISIBLE
                } else {
                    studyGoalTitleLayout.visibility = View.GONE
                    studyGoalCardView.visibility = View.GONE
                }
            } else {
                // Everything is set visible again because an earlier bind may have hidden these
                // views.
                studyGoalTitleLayout.visibility = View.VISIBLE
                studyGoalCardView.visibility = View.VISIBLE

                studyGoalsLayout.visibility = View.VISIBLE
                studyGoalsEmptyTextView.visibility = View.GONE

                // Old rows are dropped before the list is rebuilt, so repeated binds do not
                // duplicate goals.
                studyGoalsLayout.removeAllViews()

                for (studyGoal in user.studyGoals) {
                    // Inflated with attachToRoot false so the row takes the container's layout
                    // params. It is attached explicitly by addView at the end of the loop.
                    val rowView = layoutInflater.inflate(R.layout.row_study_goal, studyGoalsLayout, false)
                    val goalText = rowView.findViewById<TextView>(R.id.text_view)
                    goalText.text = studyGoal.name
                    // Only goals tied to a college are clickable. A click opens the college detail
                    // screen, then logs an analytics event carrying the college id and an action
                    // type that marks a tap from a profile study goal.
                    if (studyGoal.collegeId != null) {
                        rowView.setOnClickListener {
                            startActivity(
                                CollegeDetailActivity.createIntent(this@UserProfileActivity, studyGoal.collegeId!!)
                            )
                            val firebaseAnalytics = FirebaseAnalytics.getInstance(this@UserProfileActivity)
                            val event = getString(R.string.fa_event_tap_college_top)
                            // The capacity of two matches the two parameters put into the bundle.
                            val bundle = Bundle(2)
                            bundle.putLong(
                                getString(R.string.fa_param_key_college_id),
                                MaterialUtils.orZero(studyGoal.collegeId)
                            )
                            bundle.putString(
                                getString(R.string.fa_param_key_college_top_action_type),
                                getString(R.string.fa_param_value_college_top_type_user_profile_study_goal)
                            )
                            firebaseAnalytics.logEvent(event, bundle)
                        }
                    }
                    studyGoalsLayout.addView(rowView)
                }
            }

            // 勉強報告
            if (user.studyAchievements.isNullOrEmpty()) {
                studyAchievementTitleLayout.visibility = View.GONE
                studyAchievementCardView.visibility = View.GONE
            } else {
                // All three rows are hidden first. This way, a shorter list bound after a longer
                // one leaves no stale rows behind.
                studyAchievementLayout1.visibility = View.GONE
                studyAchievementLayout2.visibility = View.GONE
                studyAchievementLayout3.visibility = View.GONE

                // At most three achievements are shown. With a size of 5, the count is 3 and all
                // rows are filled. With a size of 2, rows 1 and 2 appear and row 3 stays gone.
                val count = minOf(3, user.studyAchievements.size)
                if (count >= 1) {
                    studyAchievementTextView1.text =
                        StudyAchievementFormatter.format(applicationContext, user.studyAchievements[0])
                    studyAchievementLayout1.visibility = View.VISIBLE
                }
                if (count >= 2) {
                    studyAchievementTextView2.text =
                        StudyAchievementFormatter.format(applicationContext, user.studyAchievements[1])
                    studyAchievementLayout2.visibility = View.VISIBLE
                }
                if (count >= 3) {
                    studyAchievementTextView3.text =
                        StudyAchievementFormatter.format(applicationContext, user.studyAchievements[2])
                    studyAchievementLayout3.visibility = View.VISIBLE
                }

                studyAchievementTitleLayout.visibility = View.VISIBLE
                studyAchievementCardView.visibility = View.VISIBLE
            }

            // 自分のプロフィールでは取得した値を保存しておく
            if (isMine) {
                // The id is stored only when present. A null id leaves whatever AccountSession
                // already holds.
                user.desiredDepartmentId?.let {
                    AccountSession.setDesiredDepartmentId(this@UserProfileActivity, it)
                }
            }
            // For other users, this value is always 0. Since the check below also requires isMine,
            // only the owner's profile can hide the section through an id that fails
            // DesiredDepartments.isValid. Another user's section depends solely on their
            // department list.
            val desiredDepartmentId = if (isMine) user.desiredDepartmentId ?: 0 else 0

            if (isMine && !DesiredDepartments.isValid(desiredDepartmentId)) {
                desiredDepartmentTitleLayout.visibility = View.GONE
                desiredDepartmentCardView.visibility = View.GONE
            } else {
                desiredDepartmentTitleLayout.visibility = View.VISIBLE
                desiredDepartmentCardView.visibility = View.VISIBLE

                if (user.desiredDepartments.isNullOrEmpty()) {
                    if (isMine) {
                        desiredDepartmentsLayout.visibility = View.GONE
                        desiredDepartmentsEmptyTextView.visibility = View.VISIBLE
                    } else {
                        // This can hide the title and card that were made visible just above, when
                        // another user has no departments.
                        desiredDepartmentTitleLayout.visibility = View.GONE
                        desiredDepartmentCardView.visibility = View.GONE
                    }
                } else {
                    desiredDepartmentTitleLayout.visibility = View.VISIBLE
                    desiredDepartmentCardView.visibility = View.VISIBLE
                    desiredDepartmentsLayout.visibility = View.VISIBLE
                    desiredDepartmentsEmptyTextView.visibility = View.GONE
                    desiredDepartmentsLayout.removeAllViews()
                    // Department rows are plain text with no click handler, unlike the tag rows
                    // below.
                    for (dd in user.desiredDepartments) {
                        val item = layoutInflater.inflate(
                            R.layout.row_simple,
                            desiredDepartmentsLayout,
                            false
                        )
                        val tv = item.findViewById<TextView>(R.id.text_view)
                        tv.text = dd.name
                        desiredDepartmentsLayout.addView(item)
                    }
                }
            }

            if (user.userTags.isNullOrEmpty()) {
                if (isMine) {
                    userTagsLayout.visibility = View.GONE
                    userTagsEmptyTextView.visibility = View.VISIBLE
                } else {
                    userTagTitleLayout.visibility = View.GONE
                    userTagCardView.visibility = View.GONE
                }
            } else {
                userTagTitleLayout.visibility = View.VISIBLE
                userTagCardView.visibility = View.VISIBLE
                userTagsLayout.visibility = View.VISIBLE
                userTagsEmptyTextView.visibility = View.GONE
                userTagsLayout.removeAllViews()
                for (tag in user.userTags) {
                    val item = layoutInflater.inflate(R.layout.row_simple, userTagsLayout, false)
                    val tv = item.findViewById<TextView>(R.id.text_view)
                    // Captured for the click handler. Tapping a tag opens a user list titled with
                    // the tag and filtered by a UserFilter on that tag.
                    val tagName = tag.name
                    tv.text = tag.name
                    item.setOnClickListener {
                        startActivity(
                            UsersActivity.createIntent(
                                this@UserProfileActivity,
                                tagName,
                                UserFilter(tag = tagName)
                            )
                        )
                    }
                    userTagsLayout.addView(item)
                }
            }

            if (user.interestFields.isNullOrEmpty()) {
                if (isMine) {
                    interestingAreasLayout.visibility = View.GONE
                    interestingAreasEmptyTextView.visibility = View.VISIBLE
                } else {
                    interestingAreaTitleLayout.visibility = View.GONE
                    interestingAreaCardView.visibility = View.GONE
                }
            } else {
                interestingAreaTitleLayout.visibility = View.VISIBLE
                interestingAreaCardView.visibility = View.VISIBLE
                interestingAreasLayout.visibility = View.VISIBLE
                interestingAreasEmptyTextView.visibility = View.GONE
                // Same reset-then-fill pattern as the achievements. Interest fields beyond the
                // third are not shown.
                interestingAreaTextView1.visibility = View.GONE
                interestingAreaTextView2.visibility = View.GONE
                interestingAreaTextView3.visibility = View.GONE

                // The null fallback and the forced unwraps below both rely on this branch being
                // reached only with a non-empty list.
                val count = minOf(3, user.interestFields?.size ?: 0)
                if (count >= 1) {
                    interestingAreaTextView1.text = user.interestFields!![0].name
                    interestingAreaTextView1.visibility = View.VISIBLE
                }
                if (count >= 2) {
                    interestingAreaTextView2.text = user.interestFields!![1].name
                    interestingAreaTextView2.visibility = View.VISIBLE
                }
                if (count >= 3) {
                    interestingAreaTextView3.text = user.interestFields!![2].name
                    interestingAreaTextView3.visibility = View.VISIBLE
                }
            }

            // Tapping the achievement card opens the same achievements screen as the chip.
            studyAchievementLayout.setOnClickListener {
                startStudyAchievements(user)
            }

            // These edit listeners are attached here regardless of isMine.
            biographyEditButton.setOnClickListener {
                startBiographySettings()
            }
            studyGoalEditButton.setOnClickListener {
                startStudyGoalSettings()
            }
            basicInformationEditButton.setOnClickListener {
                startBasicInformationSettings()
            }
            desiredDepartmentEditButton.setOnClickListener {
                startDesiredDepartmentSettings()
            }
            userTagsEditButton.setOnClickListener {
                startUserTagSettings()
            }
            interestingAreasEditButton.setOnClickListener {
                startInterestingAreaSettings()
            }
        }
    }

    /**
     * Each settings launcher starts its screen without extra data. When the user comes back,
     * onStart refetches, so any edits show up after the rebind.
     */
    private fun startBasicInformationSettings() {
        startActivity(SettingProfileBasicInformationActivity.createIntent(this))
    }

    private fun startBiographySettings() {
        startActivity(SettingProfileBiographyActivity.createIntent(this))
    }

    private fun startStudyGoalSettings() {
        startActivity(SettingStudyGoalActivity.createIntent(this))
    }

    private fun startDesiredDepartmentSettings() {
        startActivity(SettingProfileDesiredDepartmentActivity.createIntent(this))
    }

    private fun startUserTagSettings() {
        startActivity(SettingProfileUserTagActivity.createIntent(this))
    }

    private fun startInterestingAreaSettings() {
        startActivity(SettingProfileInterestingAreaActivity.createIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout, sets it as the content view and keeps the binding. Everything
        // inside apply runs once, before any data arrives.
        binding = DataBindingUtil.setContentView<UserProfileBinding>(
            this,
            R.layout.activity_user_profile
        ).apply {
            // バナー広告の読み込みを行う
            val adView = AdManagerAdView(this@UserProfileActivity).apply {
                // Starts loading the banner for the user-profile placement as soon as the view is
                // created.
                loadAd(AdPlacement.USER_PROFILE)
            }
            // Registers the ad view with the activity lifecycle so it receives the activity's
            // lifecycle events.
            lifecycle.addObserver(AdLifecycleObserver(adView))
            adContainer.addView(adView)

            // Uses the toolbar from the included layout. The title stays empty until bindUser sets
            // the nickname.
            setSupportActionBar(this.toolbar.toolbar)
            supportActionBar?.let {
                it.title = ""
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
            }

            // Passes the own-profile flag into the layout's data-binding variable. Layout
            // expressions can use it before any user data is bound.
            isMine = this@UserProfileActivity.isMine

            // Profile image and free-goal editing do not depend on fetched data, so their
            // listeners are set once here rather than on each bind.
            if (isMine) {
                editProfileBackground.setOnClickListener {
                    startActivity(SettingProfileImageActivity.createIntent(this@UserProfileActivity))
                }
                freeGoalEditButton.setOnClickListener {
                    startActivity(SettingProfileFreeGoalActivity.createIntent(this@UserProfileActivity))
                }
            }
        }

        // Every user emission rebinds the whole screen, then clears the loading flag that onStart
        // set.
        viewModel.user.observeNonNull(this) { user ->
            bindUser(user)
            binding.isLoading = false
        }

        // The error value itself is unused. Any error shows a dialog, and pressing OK closes this
        // activity.
        viewModel.error.observeNonNull(this) {
            DialogHelper.showErrorDialog(this, "OK") { _, _ -> finish() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow, enabled in onCreate, acts the same as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Fetching in onStart, rather than once in onCreate, reloads the profile whenever the
        // screen becomes visible again, for example after returning from a settings screen.
        binding.isLoading = true
        if (isMine) {
            // The own profile is fetched without a username. Other profiles use the intent's
            // username, which may be null.
            viewModel.fetchMine()
        } else {
            viewModel.fetchUser(username)
        }
    }

    /**
     * The follow screens use the username from the loaded user. The reviews, community and
     * achievement launchers below use the intent's username field instead.
     */
    private fun startFollowing(user: User) {
        startActivity(FollowActivity.createFollowIntent(this, user.username))
    }

    private fun startFollowers(user: User) {
        startActivity(FollowActivity.createFollowerIntent(this, user.username))
    }

    private fun startFollowRequests(user: User) {
        startActivity(FollowActivity.createFollowRequestIntent(this, user.username))
    }

    private fun startBookshelf(user: User) {
        startActivity(BookshelfActivity.createIntent(this, user.username, user.nickname))
    }

    /**
     * The screen title is built from the user's nickname. Null is passed as the third argument,
     * and the intent's username as the fourth.
     */
    private fun startLearningMaterialReviews(user: User) {
        val title = getString(
            R.string.learning_material_review_format_reviews_activity_title,
            user.nickname
        )
        startActivity(
            LearningMaterialReviewsActivity.createIntent(
                this,
                title,
                null,
                username
            )
        )
    }

    private fun startCommunities(user: User) {
        val title = getString(R.string.title_activity_communities, user.nickname)
        startActivity(CommunityActivity.createSearchResultIntent(this, title, username))
    }

    /**
     * Builds the same intent as startStudyAchievements. This one serves the chip, while the other
     * serves the card tap.
     */
    private fun openStudyAchievements(user: User) {
        startActivity(StudyAchievementsActivity.createIntent(this, username, user.nickname))
    }

    private fun startStudyAchievements(user: User) {
        startActivity(StudyAchievementsActivity.createIntent(this, username, user.nickname))
    }
}
