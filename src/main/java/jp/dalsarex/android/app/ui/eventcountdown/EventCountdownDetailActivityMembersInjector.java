/*
 * A Dagger Android member injector for EventCountdownDetailActivity, together with a nested
 * factory interface that creates such injectors.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import dagger.android.AndroidInjector;

public interface EventCountdownDetailActivityMembersInjector extends AndroidInjector<EventCountdownDetailActivity> {
    /** Factory interface for creating {@link EventCountdownDetailActivityMembersInjector}. */
    interface Factory extends AndroidInjector.Factory<EventCountdownDetailActivity> {}
}
