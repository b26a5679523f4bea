/*
 * Adapts EventCountdownInputViewModelFactory to the EventCountdownInputViewModel.Factory interface
 * by forwarding create with the same countdown id.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EventCountdownInputViewModelFactoryProvider implements EventCountdownInputViewModel.Factory {
    private final EventCountdownInputViewModelFactory factory;

    EventCountdownInputViewModelFactoryProvider(EventCountdownInputViewModelFactory factory) {
        this.factory = factory;
    }

    public static Provider<EventCountdownInputViewModel.Factory> create(EventCountdownInputViewModelFactory factory) {

        // InstanceFactory wraps one adapter, so every get on the returned provider yields that
        // same instance.
        return InstanceFactory.create(new EventCountdownInputViewModelFactoryProvider(factory));

    }

    @Override
    public EventCountdownInputViewModel create(long countdownId) {

        return factory.create(countdownId);

    }
}
