/*
 * Six static setters fill a UserProfileFragment's analytics, collegeRouter, factory,
 * settingRouter, studyAchievementRouter and userSearchRouter fields. They pair navigator types
 * with fields the same way UserProfileActivityInjector does. Each is a bare assignment, so order
 * is free and nulls pass through.
 */
package jp.dalsarex.android.app.ui.user.detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.DocumentNavigator;
import jp.dalsarex.android.app.navigation.EducationNavigator;
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator;
import jp.dalsarex.android.app.navigation.LinkNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class UserProfileFragmentInjector {
    public static void injectAnalytics(UserProfileFragment instance, FirebaseAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectNavigator(UserProfileFragment instance, DocumentNavigator collegeRouter) {
        instance.collegeRouter = collegeRouter;
    }

    /**
     * The UserViewModel factory is stored in a field named factory, not viewModelFactory as in the
     * activity.
     */
    public static void injectViewModelFactory(UserProfileFragment instance, ViewModelFactory<UserViewModel> factory) {
        instance.factory = factory;
    }

    public static void injectLogger(UserProfileFragment instance, EducationNavigator settingRouter) {
        instance.settingRouter = settingRouter;
    }

    public static void injectTracker(UserProfileFragment instance, LinkNavigator studyAchievementRouter) {
        instance.studyAchievementRouter = studyAchievementRouter;
    }

    public static void injectPreferences(UserProfileFragment instance, LearningMaterialNavigator userSearchRouter) {
        instance.userSearchRouter = userSearchRouter;
    }
}
