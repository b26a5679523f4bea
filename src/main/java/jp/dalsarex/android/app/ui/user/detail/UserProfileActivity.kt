/*
 * Shows a user's profile screen as a vertical list of Groupie items, with an ad view above it.
 * onStart turns on the loading state and asks the view model for data: fetchMe when
 * isUserMuted(username) is true, otherwise fetchUser(username). Observers set up in onCreate hand
 * each emitted User to renderUser, which rebuilds the whole item list and clears the loading
 * state; error events open a network error dialog. The same isUserMuted(username) check also
 * decides isMine, which adds edit buttons and privacy rows. The item callbacks lead to the follow
 * lists or to the injected navigators.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.GroupieViewHolder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.OfficialStatus
import jp.dalsarex.android.app.entity.ProfileEditField
import jp.dalsarex.android.app.entity.ProfileField
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.navigation.DocumentNavigator
import jp.dalsarex.android.app.navigation.EducationNavigator
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator
import jp.dalsarex.android.app.navigation.LinkNavigator
import jp.dalsarex.android.app.navigation.TextNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.user.R
import jp.dalsarex.android.app.ui.user.binding.UserRecyclerBinding
import jp.dalsarex.android.app.ui.user.follow.FollowActivity

class UserProfileActivity : DaggerAppCompatActivity() {
    /**
     * Call createIntent to start this screen; it puts the username extra under the key "username".
     */
    companion object Launcher {
        fun createIntent(context: Context, username: String): Intent {
            return Intent(context, UserProfileActivity::class.java).apply {
                putExtra("username", username)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UserViewModel>
    @Inject
    lateinit var userSearchRouter: LearningMaterialNavigator
    @Inject
    lateinit var collegeRouter: DocumentNavigator
    @Inject
    lateinit var studyAchievementRouter: LinkNavigator
    @Inject
    lateinit var learningMaterialRouter: BookshelfNavigator
    @Inject
    lateinit var bookshelfRouter: TextNavigator
    @Inject
    lateinit var settingRouter: EducationNavigator
    /**
     * The lazy delegate builds the view model from the injected factory the first time it is read,
     * which is in onCreate after super.onCreate.
     */
    private val viewModel: UserViewModel by viewModels { viewModelFactory }
    private lateinit var binding: UserRecyclerBinding
    /**
     * Read through ActivityExtraDelegate; onStart and renderUser use it to choose between fetchMe
     * and fetchUser and to set isMine.
     */
    private val username: String by ActivityExtraDelegate<String>()
    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile)

        // The ad placement is applied only when getCachedMe returns a non-null value; otherwise
        // the ad view is added without one. In both cases AdLifecycleObserver is tied to this
        // activity's lifecycle.
        val adView = com.google.android.gms.ads.admanager.AdManagerAdView(this)
            .apply { viewModel.getCachedMe()?.let { applyAdPlacement(AdPlacement.USER_PROFILE, it) } }
            .also { lifecycle.addObserver(AdLifecycleObserver(it)) }
        binding.frameContainer.addView(adView)

        setSupportActionBar(binding.toolbar)
        // The title starts empty so no placeholder shows before renderUser sets the nickname.
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Each emitted user re-renders the whole list, and only then is the loading state from
        // onStart cleared.
        viewModel
            .user.observe(this, Observer {
                renderUser(it)

                binding.setLoading(false)
            })

        viewModel
            .errorEvent.observe(this, Observer {
                // The dialog opens only when valueOnce returns non-null for the emitted event.
                if (it.valueOnce != null) {
                    showNetworkErrorDialog()
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground, so the profile is fetched again each
        // time and the loading state is shown until the user observer fires.
        binding.setLoading(true)

        if (viewModel.isUserMuted(username)) {
            viewModel.fetchMe()
        } else {
            viewModel.fetchUser(username)
        }
    }

    /**
     * Builds the items in a fixed section order: profile header and detail, self-introduction,
     * study goals, desired departments, study achievements, basic information, tags. Most sections
     * appear either when the user has data for them or when isMine is true; in the second case
     * they get an edit button and privacy rows.
     */
    private fun renderUser(user: User) {
        supportActionBar?.apply {
            title = user.nickname
            // The official logo is only set, never cleared, so it stays once a render has shown an
            // official user.
            if (OfficialStatus.isOfficial(user.badgeType)) {
                setLogo(R.drawable.ic_official)
            }
        }
        // Each render creates a new adapter and replaces the old one, so the list is built from
        // scratch and does not diff against earlier items.
        val recyclerAdapter: GroupAdapter<GroupieViewHolder> = GroupieAdapter()
        binding.recyclerView.adapter = recyclerAdapter
        val isMine = viewModel.isUserMuted(username)
        val items = mutableListOf<BindableItem<*>>()
        items += ProfileSubtitleItem(textResId = R.string.profile)
        items += ProfileDetailItem(
            user = user,
            isMine = isMine,
            toSettingProfileImage = ::openSettingProfileImage,
            toSettingProfileFreeGoal = ::openSettingProfileFreeGoal,
            toFollow = ::openFollowList,
            toFollower = ::openFollowerList,
            toFollowRequest = ::openFollowRequestList,
            toLearningMaterial = ::openBookshelf,
            toLearningMaterialReviews = ::openLearningMaterialReviews,
            toStudyAchievement = ::openStudyAchievementEdit
        )
        // For another user, the self-introduction section appears only when the biography is
        // non-null and non-empty. On one's own profile it always appears, even with no text, so
        // there is somewhere to edit it.
        if (isMine || !user.biography.isNullOrEmpty()) {
            items += ProfileSubtitleItem(
                textResId = R.string.profile_self_introduction,
                isButtonVisible = isMine,
                onClick = { settingRouter.openHighSchoolDetail(this) }
            )
            items += ProfileBiographyItem(text = user.biography)
        }
        if (user.studyGoals.isNotEmpty()) {
            items += ProfileSubtitleItem(
                textResId = R.string.profile_study_goal,
                isButtonVisible = isMine,
                onClick = ::openSettingStudyGoals
            )
            // One item per study goal. A tap opens the document through collegeRouter and logs an
            // analytics event.
            items += user.studyGoals.map { goal ->
                ProfileStudyGoalItem(
                    studyGoal = goal,
                    onClick = {
                        collegeRouter.openDocument(this, it)
                        val eventName = getString(R.string.analytics_event_college_detail)
                        val bundle = Bundle(2).apply {
                            // A goal with no collegeDetailId is logged with college id 0.
                            putLong(
                                getString(R.string.analytics_param_college_id),
                                goal.collegeDetailId ?: 0L
                            )
                            putString(
                                getString(R.string.analytics_param_source),
                                getString(R.string.analytics_source_user_profile)
                            )
                        }
                        analytics.logEvent(eventName, bundle)
                    }
                )
            }
            // The privacy row follows the goals only on one's own profile. The empty-goal branch
            // below adds a spacer before the same row, so the edit header still has something
            // under it.
            if (isMine) {
                items += ProfilePrivacyVisibilityItem(
                    user = user,
                    privacyVisibility = ProfileField.STUDY_GOALS
                )
            }
        } else if (isMine) {
            items += ProfileSubtitleItem(
                textResId = R.string.profile_study_goal,
                isButtonVisible = isMine,
                onClick = ::openSettingStudyGoals
            )
            items += ProfileSpacerItem
            items += ProfilePrivacyVisibilityItem(
                user = user,
                privacyVisibility = ProfileField.STUDY_GOALS
            )
        }
        // 職業セット
        user.jobCode?.let {
            // The job code is passed to the view model only for one's own profile.
            if (isMine) viewModel.setJobCode(it)
        }
        if (user.desiredDepartments.isNotEmpty()) {
            items += ProfileSubtitleItem(
                textResId = R.string.profile_desired_department,
                isButtonVisible = isMine,
                onClick = ::openSettingDesiredDepartment
            )
            items += user.desiredDepartments.map { ProfileDesiredDepartmentItem(desiredDepartment = it) }
            if (isMine) {
                items += ProfilePrivacyVisibilityItem(
                    user = user,
                    privacyVisibility = ProfileField.DESIRED_DEPARTMENT
                )
            }
        } else if (isMine) {
            // With no desired departments, the empty section appears on one's own profile only
            // when isHighSchoolOrRonin accepts the job code. A null jobCode is checked as 0.
            if (SchoolGrade.isHighSchoolOrRonin(user.jobCode ?: 0)) {
                items += ProfileSubtitleItem(
                    textResId = R.string.profile_desired_department,
                    isButtonVisible = isMine,
                    onClick = ::openSettingDesiredDepartment
                )
                items += ProfileSpacerItem
                items += ProfilePrivacyVisibilityItem(
                    user = user,
                    privacyVisibility = ProfileField.DESIRED_DEPARTMENT
                )
            }
        }
        // This section appears only when achievements exist. There is no empty-state branch here,
        // even on one's own profile, although the detail item still gets toStudyAchievement.
        if (user.studyAchievements.isNotEmpty()) {
            items += ProfileSubtitleItem(
                textResId = R.string.profile_study_achievement,
                isButtonVisible = isMine,
                onClick = { openStudyAchievementEdit(user) }
            )
            items += user.studyAchievements.map { ProfileStudyAchievementItem(it) }
        }
        // Each pair links a basic-information row to its privacy field. A null second value means
        // the row has no privacy row. Seven of the nine rows have a privacy field, so one's own
        // profile gets 16 rows under the header and another user's profile gets 9.
        val impressed: List<Pair<ProfileEditField, ProfileField?>> = listOf(
            ProfileEditField.NICK_NAME to null,
            ProfileEditField.FOLLOWER_POLICY to null,
            ProfileEditField.SEX to ProfileField.SEX,
            ProfileEditField.BIRTH_YEAR to ProfileField.BIRTH_YEAR,
            ProfileEditField.BIRTH_DATE to ProfileField.BIRTH_DATE,
            ProfileEditField.LOCATION to ProfileField.PREFECTURE,
            ProfileEditField.JOB to ProfileField.JOB,
            ProfileEditField.COLLEGE to ProfileField.COLLEGE,
            ProfileEditField.HIGH_SCHOOL to ProfileField.HIGH_SCHOOL
        )
        items += ProfileSubtitleItem(
            textResId = R.string.profile_basic_information,
            isButtonVisible = isMine,
            onClick = ::openSettingsBasicInfo
        )
        impressed.forEach { (editField, privacyField) ->
            items += ProfileBasicInformationItem(
                column = editField,
                user = user,
                isMine = isMine
            )
            if (isMine && privacyField != null) {
                items += ProfilePrivacyVisibilityItem(
                    user = user,
                    privacyVisibility = privacyField
                )
            }
        }
        // The tag section's edit button goes to openSettingStudyGoal. Tapping a tag opens the
        // material through userSearchRouter with the value the item passes back.
        if (user.tags.isNotEmpty()) {
            items += ProfileSubtitleItem(
                textResId = R.string.profile_tag,
                isButtonVisible = isMine,
                onClick = { openSettingStudyGoal() }
            )
            items += ProfileUserTagItem(
                userTags = user.tags,
                onClick = { userSearchRouter.openMaterialById(this, it) }
            )
        } else if (isMine) {
            items += ProfileSubtitleItem(
                textResId = R.string.profile_tag,
                isButtonVisible = isMine,
                onClick = { openSettingStudyGoal() }
            )
            items += ProfileSpacerItem
        }
        // The list is pushed to the adapter in one update call, after every section has been
        // added.
        recyclerAdapter.update(items)
    }

    /**
     * These three list openers use the username of the User passed in by the detail item, not the
     * activity's username extra.
     */
    private fun openFollowList(user: User) {
        val intent = FollowActivity.createFollowIntent(this, user.username)
        startActivity(intent)
    }

    private fun openFollowerList(user: User) {
        val intent = FollowActivity.createFollowerIntent(this, user.username)
        startActivity(intent)
    }

    private fun openFollowRequestList(user: User) {
        val intent = FollowActivity.createFollowRequestIntent(this, user.username)
        startActivity(intent)
    }

    /**
     * The shelf is opened with the activity's username extra and the rendered user's nickname.
     */
    private fun openBookshelf(user: User) {
        bookshelfRouter.openPage(this, username, user.nickname)
    }

    private fun openLearningMaterialReviews(user: User) {
        // The third argument is always null here; the username extra is passed last.
        learningMaterialRouter.goToLearningMaterialReviews(this, user.nickname, null, username)
    }

    /**
     * The settings openers all use settingRouter, each with a different destination. Each one is
     * wired to its section's header button or to a detail-item callback in renderUser.
     */
    private fun openSettingsBasicInfo() {
        settingRouter.openSchoolEdit(this)
    }

    private fun openSettingDesiredDepartment() {
        settingRouter.openSchoolSearch(this)
    }

    private fun openSettingProfileFreeGoal() {
        settingRouter.openSchoolList(this)
    }

    private fun openSettingProfileImage() {
        settingRouter.openSchoolHistory(this)
    }

    private fun openSettingStudyGoal() {
        settingRouter.openUniversity(this)
    }

    private fun openSettingStudyGoals() {
        settingRouter.openGradeSelect(this)
    }

    /**
     * This is reached from the detail item and from the achievement header. It uses the activity's
     * username extra together with the given user's nickname.
     */
    private fun openStudyAchievementEdit(user: User) {
        studyAchievementRouter.openLink(this, username, user.nickname)
    }

}
