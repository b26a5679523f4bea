/*
 * A Dagger Android member injector for EventCountdownSplashActivity, together with a nested
 * factory interface that creates such injectors.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import dagger.android.AndroidInjector;

public interface EventCountdownSplashActivityMembersInjector extends AndroidInjector<EventCountdownSplashActivity> {
    /** Factory interface for creating {@link EventCountdownSplashActivityMembersInjector}. */
    interface Factory extends AndroidInjector.Factory<EventCountdownSplashActivity> {}
}
