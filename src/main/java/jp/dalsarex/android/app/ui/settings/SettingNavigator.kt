/*
 * Implements EducationNavigator by building an Intent with a settings screen's createIntent
 * factory and starting it on the given Context. One method hands its Intent to a launcher that the
 * caller supplies. parseHighSchool reads that launch's result back out of the returned Intent, so
 * the caller registers the launcher and passes the result Intent on to parseHighSchool. The class
 * holds no state, so one instance can serve any number of callers.
 */
package jp.dalsarex.android.app.ui.settings

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool
import jp.dalsarex.android.app.navigation.EducationNavigator
import jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity
import jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivity

class SettingNavigator : EducationNavigator {
    /**
     * Each direct open method expects an Activity Context, since no FLAG_ACTIVITY_NEW_TASK is
     * added, and startActivity from other contexts generally requires that flag.
     */
    override fun openSchoolSelect(context: Context) {
        val intent = SettingsActivity.createIntent(context)
        context.startActivity(intent)
    }

    override fun openSchoolEdit(context: Context) {
        val intent = SettingProfileBasicInformationActivity.createIntent(context)
        context.startActivity(intent)
    }

    /**
     * Nothing is returned here; the chosen school arrives in the callback the launcher was
     * registered with, and that callback's Intent is what parseHighSchool expects.
     */
    override fun openSchoolSelectForResult(
        context: Context,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val intent = ChoiceHighSchoolActivity.createIntent(context)
        launcher.launch(intent)
    }

    /**
     * Yields null for a null Intent or an absent extra, and the nullable cast throws
     * ClassCastException if the extra holds another Serializable type. The screen producing the
     * result has to store it under this same key.
     */
    override fun parseHighSchool(intent: Intent?): EducationalBackgroundHighSchool? {
        return intent?.getSerializableExtra("key_result_extra_high_school") as EducationalBackgroundHighSchool?
    }

    override fun openGradeSelect(context: Context) {
        val intent = SettingStudyGoalActivity.createIntent(context)
        context.startActivity(intent)
    }

    override fun openSchoolList(context: Context) {
        val intent = SettingProfileFreeGoalActivity.createIntent(context)
        context.startActivity(intent)
    }

    override fun openHighSchoolDetail(context: Context) {
        val intent = SettingProfileBiographyActivity.createIntent(context)
        context.startActivity(intent)
    }

    override fun openUniversity(context: Context) {
        val intent = SettingProfileUserTagActivity.createIntent(context)
        context.startActivity(intent)
    }

    override fun openSchoolSearch(context: Context) {
        val intent = SettingProfileDesiredDepartmentActivity.createIntent(context)
        context.startActivity(intent)
    }

    override fun openSchoolHistory(context: Context) {
        val intent = SettingProfileImageActivity.createIntent(context)
        context.startActivity(intent)
    }
}
