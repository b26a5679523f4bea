/*
 * Four static setters assign a UserDetailMeActivity's bookshelfRouter, factory,
 * learningMaterialRouter and studyAchievementRouter fields. Each is a bare assignment, so the
 * order is free and a repeat call overwrites.
 */
package jp.dalsarex.android.app.ui.user.detail;

import jp.dalsarex.android.app.navigation.BookshelfNavigator;
import jp.dalsarex.android.app.navigation.LinkNavigator;
import jp.dalsarex.android.app.navigation.TextNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class UserDetailMeActivityInjector {
    public static void injectEventBus(UserDetailMeActivity instance, TextNavigator bookshelfRouter) {
        instance.bookshelfRouter = bookshelfRouter;
    }

    /**
     * Here the UserViewModel factory lands in a field named factory, whereas UserDetailActivity
     * uses viewModelFactory.
     */
    public static void injectViewModelFactory(UserDetailMeActivity instance, ViewModelFactory<UserViewModel> viewModelFactory) {
        instance.factory = viewModelFactory;
    }

    public static void injectNavigator(UserDetailMeActivity instance, BookshelfNavigator studyAchievementRouter) {
        instance.learningMaterialRouter = studyAchievementRouter;
    }

    public static void injectTracker(UserDetailMeActivity instance, LinkNavigator studyAchievementRouter) {
        instance.studyAchievementRouter = studyAchievementRouter;
    }
}
