package jp.dalsarex.android.app.ui.eventcountdown;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the factory to EventCountdownInputViewModel.Factory, forwarding countdownId unchanged.
 */
public final class EventCountdownViewModelFactoryProvider implements EventCountdownInputViewModel.Factory {
    private final EventCountdownViewModelFactory factory;

    EventCountdownViewModelFactoryProvider(EventCountdownViewModelFactory factory) {
        this.factory = factory;
    }

    public static Provider<EventCountdownInputViewModel.Factory> create(EventCountdownViewModelFactory factory) {

        // InstanceFactory wraps one adapter, so every get() returns that same adapter.
        return InstanceFactory.create(new EventCountdownViewModelFactoryProvider(factory));

    }

    @Override
    public EventCountdownInputViewModel create(long countdownId) {

        return factory.create(countdownId);

    }
}
