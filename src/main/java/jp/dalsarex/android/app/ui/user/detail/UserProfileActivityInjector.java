/*
 * Static setters that each assign one dependency to a UserProfileActivity field: analytics,
 * viewModelFactory and six navigator fields. Each is a direct assignment, so calls can come in any
 * order, a repeat call replaces the earlier value, and null is stored without complaint. The body,
 * not the method name, decides the field. For example, injectLogger sets settingRouter from an
 * EducationNavigator.
 */
package jp.dalsarex.android.app.ui.user.detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.BookshelfNavigator;
import jp.dalsarex.android.app.navigation.DocumentNavigator;
import jp.dalsarex.android.app.navigation.EducationNavigator;
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator;
import jp.dalsarex.android.app.navigation.LinkNavigator;
import jp.dalsarex.android.app.navigation.TextNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class UserProfileActivityInjector {
    public static void injectAnalytics(UserProfileActivity instance, FirebaseAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectEventBus(UserProfileActivity instance, TextNavigator bookshelfRouter) {
        instance.bookshelfRouter = bookshelfRouter;
    }

    public static void injectNavigator(UserProfileActivity instance, DocumentNavigator collegeRouter) {
        instance.collegeRouter = collegeRouter;
    }

    public static void injectViewModelFactory(UserProfileActivity instance, ViewModelFactory<UserViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * injectRouter fills learningMaterialRouter from a BookshelfNavigator, the same pairing that
     * injectNavigator makes in UserDetailActivityInjector.
     */
    public static void injectRouter(UserProfileActivity instance, BookshelfNavigator studyAchievementRouter) {
        instance.learningMaterialRouter = studyAchievementRouter;
    }

    public static void injectLogger(UserProfileActivity instance, EducationNavigator settingRouter) {
        instance.settingRouter = settingRouter;
    }

    public static void injectTracker(UserProfileActivity instance, LinkNavigator studyAchievementRouter) {
        instance.studyAchievementRouter = studyAchievementRouter;
    }

    /**
     * The LearningMaterialNavigator argument is stored in userSearchRouter.
     */
    public static void injectPreferences(UserProfileActivity instance, LearningMaterialNavigator userSearchRouter) {
        instance.userSearchRouter = userSearchRouter;
    }
}
