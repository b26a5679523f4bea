/*
 * Static setters that write dependencies straight into EventCountdownActivity fields. They assign
 * FirebaseAnalytics to analytics, the view model factory to factory, and a FragmentNavigator to
 * premiumRouter.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.FragmentNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class EventCountdownActivityInjector {
    public static void injectAnalytics(EventCountdownActivity eventCountdownActivity,
                                       FirebaseAnalytics analytics) {
        eventCountdownActivity.analytics = analytics;
    }

    public static void injectViewModelProvider(EventCountdownActivity eventCountdownActivity,
                                               ViewModelFactory<EventCountdownViewModel> factory) {
        eventCountdownActivity.factory = factory;
    }

    public static void injectLogger(EventCountdownActivity eventCountdownActivity,
                                    FragmentNavigator router) {
        // Only premiumRouter is written. Each setter assigns one distinct field, so call order
        // does not matter.
        eventCountdownActivity.premiumRouter = router;
    }
}
