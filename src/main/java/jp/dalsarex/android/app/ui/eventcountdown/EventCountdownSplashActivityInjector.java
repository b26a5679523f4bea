/*
 * Writes the splash view model factory straight into EventCountdownSplashActivity's factory field,
 * without checks.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class EventCountdownSplashActivityInjector {
    public static void injectViewModelFactory(EventCountdownSplashActivity eventCountdownSplashActivity,
                                              ViewModelFactory<EventCountdownSplashViewModel> viewModelFactory) {
        eventCountdownSplashActivity.factory = viewModelFactory;
    }
}
