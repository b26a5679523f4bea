/*
 * Static setters that each assign one dependency to a UserDetailFeedFragment field: analytics, the
 * view model factory and six navigator fields. They only assign, so the order of calls does not
 * matter and nulls are stored as given. Go by the body for the target field. For example,
 * injectRepository puts a GoalNavigator into fsRouter.
 */
package jp.dalsarex.android.app.ui.user.detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.navigation.BookshelfNavigator;
import jp.dalsarex.android.app.navigation.CategoryNavigator;
import jp.dalsarex.android.app.navigation.GoalNavigator;
import jp.dalsarex.android.app.navigation.ReviewNavigator;
import jp.dalsarex.android.app.navigation.WebNavigator;

public final class UserDetailFeedFragmentInjector {
    public static void injectAnalytics(UserDetailFeedFragment instance, FirebaseAnalytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * The value stored in factory is a UserDetailFeedViewModelFactory. DetailInteractorProvider
     * implements that interface by forwarding create(accountId) to DetailInteractorFactory.
     */
    public static void injectInteractorFactory(UserDetailFeedFragment instance, UserDetailFeedViewModel.UserDetailFeedViewModelFactory viewModelFactory) {
        instance.factory = viewModelFactory;
    }

    public static void injectRepository(UserDetailFeedFragment instance, GoalNavigator fsRouter) {
        instance.fsRouter = fsRouter;
    }

    public static void injectSettings(UserDetailFeedFragment instance, ReviewNavigator imageRouter) {
        instance.imageRouter = imageRouter;
    }

    public static void injectNavigator(UserDetailFeedFragment instance, BookshelfNavigator studyAchievementRouter) {
        instance.learningMaterialRouter = studyAchievementRouter;
    }

    public static void injectLogger(UserDetailFeedFragment instance, WebNavigator quizRouter) {
        instance.quizRouter = quizRouter;
    }

    public static void injectPreferences(UserDetailFeedFragment instance, CategoryNavigator timelineRouter) {
        instance.timelineRouter = timelineRouter;
    }

    public static void injectEventBus(UserDetailFeedFragment instance, AccountPageNavigator userDetailRouter) {
        instance.userDetailRouter = userDetailRouter;
    }
}
