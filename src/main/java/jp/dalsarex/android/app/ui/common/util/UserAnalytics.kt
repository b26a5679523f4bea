package jp.dalsarex.android.app.ui.common.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.entity.Gender
import jp.dalsarex.android.app.entity.Visibility
import jp.dalsarex.android.app.entity.network.User

/**
 * Tracks and logs user analytics data.
 *
 * Converts user entity data into Firebase Analytics user properties
 * and logs screen view events.
 */
object UserAnalytics {
    fun Int?.toIntOrZero() = this ?: 0

    /** The same as [toIntOrZero], called as `UserAnalytics.toIntOrZero(value)`. */
    @JvmName("toIntOrZeroOf")
    fun toIntOrZero(value: Int?): Int = value.toIntOrZero()

    fun Long?.toLongOrZero() = this ?: 0L

    /**
     * Null and any other visibility map to 0.
     */
    private val Visibility?.code: Int
        get() = when (this) {
            Visibility.OPEN -> 2
            Visibility.FOLLOWER -> 1
            else -> 0
        }

    private fun User.genderCode(): Int = Gender.fromValue(sex).code

    private fun FirebaseAnalytics.logIntParam(key: String, value: Int?, default: Int = 0) {
        // A null value is logged as the default, so absent counts read as "0".
        setUserProperty(key, value?.toString() ?: default.toString())
    }

    private fun FirebaseAnalytics.logBooleanParam(key: String, value: Boolean) {
        // Booleans are sent as "1" or "0" through the integer path.
        logIntParam(key, if (value) 1 else 0)
    }

    private fun FirebaseAnalytics.logStringParam(key: String, value: String?) {
        setUserProperty(key, value.nonEmptyOrPlaceholder())
    }

    /**
     * Null and empty strings both become the literal "empty".
     */
    fun String?.nonEmptyOrPlaceholder(): String = if (this.isNullOrEmpty()) "empty" else this

    /** The same as [nonEmptyOrPlaceholder], called as `UserAnalytics.nonEmptyOrPlaceholder(value)`. */
    @JvmName("nonEmptyOrPlaceholderOf")
    fun nonEmptyOrPlaceholder(value: String?): String = value.nonEmptyOrPlaceholder()

    /**
     * Logs a screen view event to Firebase Analytics.
     *
     * @param screenName The name of the screen being viewed.
     */
    fun FirebaseAnalytics.logScreenView(screenName: String?) {
        // Capacity 1 matches the single screen_name entry; a null name is still put under the key.
        val bundle = Bundle(1)
        bundle.putString("screen_name", screenName)
        logEvent("screen_view", bundle)
    }

    /** The same as [logScreenView], called as `UserAnalytics.logScreenView(analytics, screenName)`. */
    @JvmName("logScreenViewOf")
    fun logScreenView(analytics: FirebaseAnalytics, screenName: String?) = analytics.logScreenView(screenName)

    /**
     * Logs the study record visibility setting.
     *
     * @param context The context to retrieve FirebaseAnalytics instance.
     * @param visibility The visibility setting for study records.
     */
    fun logStudyRecordVisibility(context: Context, visibility: Visibility?) {
        FirebaseAnalytics.getInstance(context).run {
            logIntParam("study_record_visibility", visibility.code)
        }
    }

    fun logUserProperties(context: Context, user: User) {
        FirebaseAnalytics.getInstance(context).run {
            logStringParam("job", user.job)
            logIntParam("grade", user.jobGrade)
            logIntParam("sex", user.genderCode())
            logBooleanParam("for_school_user", user.getHasForSchoolUser())
            logStringParam("location", displayName(context, user))
            // An empty goal list joins to an empty string, which is then logged as "empty".
            logStringParam("study_goal", user.studyGoals.joinToString(",") { it.label })
            logStringParam("highschool_name", user.educationalBackground?.highSchool?.name)
            logStringParam("college_name", user.educationalBackground?.college?.name)
            logIntParam("follows", user.followCount)
            logIntParam("followers", user.followerCount)
            logIntParam("materials", user.materialCount)
            logBooleanParam("email_register", user.emailIsConfirmed)
            logBooleanParam("pro_user", user.premium)
            logBooleanParam("advertising_hide_user", user.getHasAdvertisingHide())
        }
    }
}
