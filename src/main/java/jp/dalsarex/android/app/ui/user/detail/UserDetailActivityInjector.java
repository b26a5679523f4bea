/*
 * Static setters that each write one dependency into a UserDetailActivity field: analytics,
 * viewModelFactory and six navigator fields. Each method only assigns its argument, so the calls
 * can come in any order, no value is checked for null, and a later call replaces an earlier value.
 * The field each method writes is set by its body. For example, injectRepository stores a
 * StudyNavigator in followRouter.
 */
package jp.dalsarex.android.app.ui.user.detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.BookshelfNavigator;
import jp.dalsarex.android.app.navigation.FragmentNavigator;
import jp.dalsarex.android.app.navigation.LinkNavigator;
import jp.dalsarex.android.app.navigation.NoticeNavigator;
import jp.dalsarex.android.app.navigation.StudyNavigator;
import jp.dalsarex.android.app.navigation.TextNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class UserDetailActivityInjector {
    public static void injectAnalytics(UserDetailActivity instance, FirebaseAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectEventBus(UserDetailActivity instance, TextNavigator bookshelfRouter) {
        instance.bookshelfRouter = bookshelfRouter;
    }

    public static void injectViewModelFactory(UserDetailActivity instance, ViewModelFactory<UserViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRepository(UserDetailActivity instance, StudyNavigator followRouter) {
        instance.followRouter = followRouter;
    }

    /**
     * The BookshelfNavigator goes into learningMaterialRouter, while the LinkNavigator passed to
     * injectTracker goes into studyAchievementRouter, even though both parameters are named
     * studyAchievementRouter.
     */
    public static void injectNavigator(UserDetailActivity instance, BookshelfNavigator studyAchievementRouter) {
        instance.learningMaterialRouter = studyAchievementRouter;
    }

    public static void injectSettings(UserDetailActivity instance, NoticeNavigator messageRouter) {
        instance.messageRouter = messageRouter;
    }

    public static void injectLogger(UserDetailActivity instance, FragmentNavigator premiumRouter) {
        instance.premiumRouter = premiumRouter;
    }

    public static void injectTracker(UserDetailActivity instance, LinkNavigator studyAchievementRouter) {
        instance.studyAchievementRouter = studyAchievementRouter;
    }
}
