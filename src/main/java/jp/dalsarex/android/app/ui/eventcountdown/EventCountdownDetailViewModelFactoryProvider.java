/*
 * Adapts EventCountdownDetailViewModelFactory to the EventCountdownDetailViewModel.Factory
 * interface by forwarding create with the same id.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EventCountdownDetailViewModelFactoryProvider implements EventCountdownDetailViewModel.Factory {
    private final EventCountdownDetailViewModelFactory factory;

    EventCountdownDetailViewModelFactoryProvider(EventCountdownDetailViewModelFactory factory) {

        this.factory = factory;

    }

    public static Provider<EventCountdownDetailViewModel.Factory> create(EventCountdownDetailViewModelFactory factory) {

        // InstanceFactory wraps one adapter instance, so every get on the returned provider yields
        // that same object.
        return InstanceFactory.create(new EventCountdownDetailViewModelFactoryProvider(factory));

    }

    @Override
    public EventCountdownDetailViewModel create(long eventCountdownId) {

        return factory.create(eventCountdownId);

    }
}
