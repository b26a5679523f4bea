/*
 * A Dagger Android member injector for EventCountdownInputActivity, together with a nested factory
 * interface that creates such injectors.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import dagger.android.AndroidInjector;

public interface EventCountdownInputActivityMembersInjector extends AndroidInjector<EventCountdownInputActivity> {
    /** Factory interface for creating {@link EventCountdownInputActivityMembersInjector}. */
    interface Factory extends AndroidInjector.Factory<EventCountdownInputActivity> {}
}
