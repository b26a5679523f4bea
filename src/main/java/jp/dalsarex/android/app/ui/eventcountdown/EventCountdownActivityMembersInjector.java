/*
 * A Dagger Android member injector for EventCountdownActivity, with a nested factory interface
 * that builds such injectors.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import dagger.android.AndroidInjector;

public interface EventCountdownActivityMembersInjector extends AndroidInjector<EventCountdownActivity> {
    /** Factory interface for creating {@link EventCountdownActivityMembersInjector}. */
    interface Factory extends AndroidInjector.Factory<EventCountdownActivity> {}
}
