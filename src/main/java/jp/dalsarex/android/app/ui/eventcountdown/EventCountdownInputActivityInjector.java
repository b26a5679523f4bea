/*
 * Static setters that write dependencies straight into EventCountdownInputActivity fields. They
 * assign FirebaseAnalytics to analytics, the input view model factory to factory, and a
 * ReviewNavigator to imageRouter.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.ReviewNavigator;

public final class EventCountdownInputActivityInjector {
    public static void injectAnalytics(EventCountdownInputActivity eventCountdownInputActivity,
                                       FirebaseAnalytics analytics) {
        eventCountdownInputActivity.analytics = analytics;
    }

    public static void injectViewModelFactory(EventCountdownInputActivity eventCountdownInputActivity,
                                              EventCountdownInputViewModel.Factory viewModelFactory) {
        eventCountdownInputActivity.factory = viewModelFactory;
    }

    public static void injectLogger(EventCountdownInputActivity eventCountdownInputActivity,
                                    ReviewNavigator router) {
        // Only imageRouter is written. No null check is made, and each setter touches its own
        // field.
        eventCountdownInputActivity.imageRouter = router;
    }
}
