/*
 * Turns an incoming deep-link Uri into the ordered list of Intents that should be opened, and
 * publishes that list through intentsLiveData. handleDeepLink picks a branch from the Uri host.
 * Simple screens append one Intent to a fresh root list. Hosts with paths or ids go to a build*
 * helper that reads path segments or query parameters and chooses the screens from stored
 * preferences. Every list starts with the root screen that the later entries sit on top of, and an
 * unrecognised or unusable link falls back to the root alone.
 */
package jp.dalsarex.android.app.presentation.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.AppScreen
import jp.dalsarex.android.app.entity.FollowAction
import jp.dalsarex.android.app.entity.ReportSource
import jp.dalsarex.android.app.entity.ResourceIdType
import jp.dalsarex.android.app.entity.SearchTarget
import jp.dalsarex.android.app.entity.SettingsSection
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.presentation.HomeActivity
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.achievement.StudyAchievementActivity
import jp.dalsarex.android.app.ui.challenge.StudyChallengeMeActivity
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity
import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivity
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivity
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity
import jp.dalsarex.android.app.ui.messages.MessageActivity
import jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity
import jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity
import jp.dalsarex.android.app.ui.quiz.QuizTopActivity
import jp.dalsarex.android.app.ui.settings.SettingsActivity
import jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity
import jp.dalsarex.android.app.ui.settings.login.SettingMailRegistrationActivity
import jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivity
import jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity
import jp.dalsarex.android.app.ui.timeline.article.ArticleDetailActivity
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity
import jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity
import jp.dalsarex.android.app.ui.user.search.UsersRecommendActivity

internal class DeepLinkViewModel(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Each read builds a new list, so every build* call adds to its own list and a second link
     * handled by the same view model starts from the root again.
     */
    private val baseIntents: MutableList<Intent> get() = mutableListOf(
        HomeActivity.intentFactory.createHomeIntent(context)
    )

    private val contentIntents: MutableList<Intent> get() = mutableListOf(
        HomeActivity.intentFactory.createTimelineArticleIntent(context)
    )

    /**
     * Unlike the neighbouring lists, this one is created once when the view model is built, and
     * the same list object is returned for every report link.
     */
    private val reportIntents: MutableList<Intent> = mutableListOf(
        HomeActivity.intentFactory.createReportIntent(context)
    )

    private val userIntents: MutableList<Intent> get() = mutableListOf(
        HomeActivity.intentFactory.createNotificationIntent(context)
    )

    private val settingsIntents: MutableList<Intent> get() = mutableListOf(
        HomeActivity.intentFactory.createHomeIntent(context),
        SettingsActivity.createIntent(context)
    )

    /**
     * handleDeepLink assigns a new list with setValue, so it has to be called on the main thread.
     * Observers receive the list with the root screen first and the target screen last.
     */
    val intentsLiveData = MutableLiveData<List<Intent>>()

    /**
     * Read once from the repository when the view model is created and not refreshed afterwards.
     */
    val premiumEnabled = preferencesRepository.hasAccessToken()

    /**
     * Captured once at construction. buildStudyIntents passes it to the examination result screen,
     * so a later change of user is not reflected here.
     */
    val currentUserId = preferencesRepository.username

    /**
     * The id comes from the query parameter when it is numeric, otherwise from the last path
     * segment. If neither value is a number, only the timeline root is returned.
     */
    private fun buildArticleIntents(uri: Uri): List<Intent> {
        // Each read of contentIntents yields a new list with only the timeline article root, so
        // appending to it cannot leak into other links.
        val result = contentIntents
        (uri.getQueryParameter(ResourceIdType.ARTICLE_ID.value)?.toIntOrNull()
            ?: uri.lastPathSegment?.toIntOrNull())?.let {
            // For example, a query value of "12" gives id 12. With no query value but a path
            // ending in "34", the id is 34. A non-numeric query value such as "x" falls through to
            // the path segment.
            result.add(
                ArticleDetailActivity.createIntent(
                    context = context,
                    id = it,
                    title = context.getString(R.string.deep_link_article_title)
                )
            )
        }
        // toList hands out a read-only copy, so later changes to the working list do not reach the
        // published value.
        return result.toList()
    }

    private fun buildCollegeIntents(uri: Uri): List<Intent> {
        val result = contentIntents
        // The elvis branch runs only when the last segment is missing or not a Long, because let
        // returns the Boolean from add, which is never null. "/123" opens the detail for 123, and
        // "/abc" opens the college search instead.
        uri.lastPathSegment?.toLongOrNull()?.let {
            result.add(CollegeDetailActivity.createIntent(context, collegeId = it))
        } ?: result.add(CollegeDetailSearchActivity.newIntent(context))
        return result.toList()
    }

    private fun buildStudyIntents(uri: Uri): List<Intent> {
        val result = baseIntents
        // An empty path is read as no section, like an unknown one. The same applies in
        // buildMessageIntents and buildSettingsIntents.
        when (ReportSource.fromValue(uri.pathSegments.lastOrNull())) {
            ReportSource.ACHIEVEMENT_REPORT -> result.add(StudyAchievementActivity.createIntent(context))
            ReportSource.EXAMINATIONS -> {
                // When examinations are not available, nothing is appended, so the link opens Home
                // alone rather than an empty result screen.
                if (preferencesRepository.isExaminationAvailable) {
                    result.add(ExaminationResultActivity.createIntent(context, currentUserId))
                }
            }
            ReportSource.STUDY_CHALLENGE -> result.add(StudyChallengeMeActivity.createIntent(context))
            else -> {
            }
        }
        return result.toList()
    }

    private fun buildMessageIntents(uri: Uri): List<Intent> {
        val result = baseIntents
        // Exactly one message screen is always appended. USERS as the last segment opens the
        // user-choice screen, and any other, unknown or missing segment opens the normal message
        // screen.
        result.add(
            when (SearchTarget.fromValue(uri.pathSegments.lastOrNull())) {
                SearchTarget.USERS -> MessageActivity.createChoiceUserIntent(context)
                else -> MessageActivity.createNormalIntent(context)
            }
        )
        return result.toList()
    }

    private fun buildSettingsIntents(uri: Uri): List<Intent> {
        // The list starts as Home followed by Settings, so each case below only adds the screens
        // that sit above Settings.
        val result = settingsIntents
        when (SettingsSection.fromValue(uri.pathSegments.lastOrNull())) {
            SettingsSection.DESIRED_DEPARTMENTS -> {
                // The profile menu is pushed first, so that going back from the department screen
                // lands on the menu and not on Settings.
                result.add(SettingProfileMenuActivity.createIntent(context))
                // For other job codes, the link stops at the profile menu and the department
                // screen is not opened.
                if (SchoolGrade.isHighSchoolOrRonin(preferencesRepository.jobCode)) {
                    result.add(SettingProfileDesiredDepartmentActivity.createIntent(context))
                }
            }
            SettingsSection.BASIC_ITEM -> {
                result.add(SettingProfileMenuActivity.createIntent(context))
                result.add(SettingProfileBasicInformationActivity.createIntent(context))
            }
            SettingsSection.MAIL -> result.add(SettingMailRegistrationActivity.createIntent(context))
            SettingsSection.PRIVACY -> result.add(SettingFeedPrivacyActivity.createIntent(context))
            SettingsSection.PROFILE -> result.add(SettingProfileMenuActivity.createIntent(context))
            SettingsSection.REMINDER -> result.add(SettingReminderActivity.createIntent(context))
            SettingsSection.SCHOOL -> {
                result.add(SettingProfileMenuActivity.createIntent(context))
                result.add(SettingProfileSchoolActivity.createIntent(context))
            }
            SettingsSection.STUDY_GOALS -> {
                result.add(SettingProfileMenuActivity.createIntent(context))
                result.add(SettingStudyGoalActivity.createIntent(context))
            }
            else -> {
            }
        }
        return result.toList()
    }

    private fun buildUserIntents(uri: Uri): List<Intent> {
        val result = userIntents
        (uri.path?.split("/") ?: emptyList()).let {
            // A path of "/" splits to ["", ""], so the empty username is rejected here. For
            // "/alice", the list has two elements, so the action passed to FollowAction.fromValue
            // is "alice" itself.
            if (it.size >= 2 && it[1].isNotEmpty()) {
                val username = it[1]
                val action = it.last()
                when (FollowAction.fromValue(action)) {
                    FollowAction.FOLLOW -> {
                        // When isCurrentUsername returns true for a follow link, no detail screen
                        // is added and only the notification root opens.
                        if (!preferencesRepository.isCurrentUsername(username)) {
                            result.add(
                                UserDetailActivity.createIntent(
                                    context,
                                    username
                                )
                            )
                        }
                    }
                    FollowAction.NONE -> {
                        // A plain user link opens the signed-in user's own detail screen when
                        // isCurrentUsername returns true, and the other-user detail screen
                        // otherwise.
                        if (preferencesRepository.isCurrentUsername(username)) {
                            result.add(UserDetailMeActivity.newIntent(context))
                        } else {
                            result.add(UserDetailActivity.createIntent(context, username))
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        return result.toList()
    }

    fun handleDeepLink(uri: Uri) {
        // The host alone selects the screen. A host that AppScreen.fromValue does not match falls
        // to the else branch and opens Home only.
        intentsLiveData.value = when (AppScreen.fromValue(uri.host)) {
            AppScreen.ARTICLE -> buildArticleIntents(uri)
            // An absent, empty or non-numeric id opens Home only.
            AppScreen.COLLEGE_DOC -> {
                (uri.getQueryParameter(ResourceIdType.COLLEGE_DOC_ID.value))
                    .let { collegeDocIdString ->
                        if (collegeDocIdString?.toLongOrNull() == null) {
                            // For example, a value of "abc" or an empty string fails toLongOrNull,
                            // so only the Home root is published.
                            baseIntents
                        } else {
                            // The toLong call cannot fail at this point, because the null and
                            // non-numeric cases were excluded above. The plus operator builds a
                            // new list of Home followed by the document list.
                            baseIntents + CollegeDocumentActivity.createListIntent(
                                context,
                                collegeDocIdString.toLong()
                            )
                        }
                    }
            }
            AppScreen.COLLEGES -> buildCollegeIntents(uri)
            AppScreen.COLLEGE_DOCS -> baseIntents + CollegeDocumentActivity.createSearchIntent(
                context
            )
            AppScreen.EVENT_COUNTDOWN -> baseIntents + EventCountdownActivity.createIntent(
                context
            )
            AppScreen.HOME -> buildStudyIntents(uri)
            AppScreen.MESSAGE -> buildMessageIntents(uri)
            // The prebuilt report list is published as it is, with no screen appended on top of
            // its root.
            AppScreen.REPORT -> reportIntents
            AppScreen.SEARCH_USERS -> baseIntents + UsersRecommendActivity.createIntent(context)
            AppScreen.SEARCH_MATERIALS -> baseIntents + LearningMaterialSearchTopActivity.createIntent(context, false)
            AppScreen.SETTINGS -> buildSettingsIntents(uri)
            AppScreen.USERS -> buildUserIntents(uri)
            AppScreen.QUIZ -> {
                (uri.getQueryParameter(ResourceIdType.QUIZ_PUBLIC_ID.value))
                    .let { topicPublicId ->
                        if (topicPublicId.isNullOrEmpty()) {
                            // An absent or empty topic id opens Home only. Any other string is
                            // passed through unchanged, with no check on its format.
                            baseIntents
                        } else {
                            baseIntents + QuizTopActivity.createIntent(
                                context,
                                topicPublicId
                            )
                        }
                    }
            }
            AppScreen.PREMIUM_APPEAL -> baseIntents + PremiumPlanActivity.createIntent(context)
            AppScreen.PREMIUM_STATUS -> baseIntents + PremiumStatusActivity.createIntent(context)
            else -> baseIntents
        }
    }

}
