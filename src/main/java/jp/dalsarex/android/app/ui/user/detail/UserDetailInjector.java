package jp.dalsarex.android.app.ui.user.detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.navigation.BookshelfNavigator;
import jp.dalsarex.android.app.navigation.CategoryNavigator;
import jp.dalsarex.android.app.navigation.GoalNavigator;
import jp.dalsarex.android.app.navigation.ReviewNavigator;
import jp.dalsarex.android.app.navigation.WebNavigator;

public final class UserDetailInjector {
    /**
     * Each setter writes one fragment field as passed, with no null check, and a repeat call
     * overwrites it.
     */
    public static void injectAnalytics(UserDetailFragment3 instance, FirebaseAnalytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * Receives a UserDetailFeedViewModelFactory, such as a DetailInteractorProvider, which builds
     * a new view model per account id.
     */
    public static void injectInteractorFactory(UserDetailFragment3 instance, UserDetailFeedViewModel.UserDetailFeedViewModelFactory viewModelFactory) {
        instance.factory = viewModelFactory;
    }

    /**
     * injectRepository fills fsRouter, injectSettings fills imageRouter, injectLogger fills
     * quizRouter, injectPreferences fills timelineRouter and injectEventBus fills
     * userDetailRouter.
     */
    public static void injectRepository(UserDetailFragment3 instance, GoalNavigator fsRouter) {
        instance.fsRouter = fsRouter;
    }

    public static void injectSettings(UserDetailFragment3 instance, ReviewNavigator imageRouter) {
        instance.imageRouter = imageRouter;
    }

    public static void injectNavigator(UserDetailFragment3 instance, BookshelfNavigator studyAchievementRouter) {
        instance.learningMaterialRouter = studyAchievementRouter;
    }

    public static void injectLogger(UserDetailFragment3 instance, WebNavigator quizRouter) {
        instance.quizRouter = quizRouter;
    }

    public static void injectPreferences(UserDetailFragment3 instance, CategoryNavigator timelineRouter) {
        instance.timelineRouter = timelineRouter;
    }

    public static void injectEventBus(UserDetailFragment3 instance, AccountPageNavigator userDetailRouter) {
        instance.userDetailRouter = userDetailRouter;
    }
}
