/*
 * A Dagger factory for EventCountdownSplashViewModel. It holds a PreferencesRepository provider.
 * create wraps that provider, and provide calls the constructor directly with a repository.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class EventCountdownSplashPresenterFactory implements Factory<EventCountdownSplashViewModel> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public EventCountdownSplashPresenterFactory(Provider<PreferencesRepository> preferencesRepositoryProvider) {

        this.preferencesRepositoryProvider = preferencesRepositoryProvider;

    }

    public static EventCountdownSplashPresenterFactory create(Provider<PreferencesRepository> preferencesRepositoryProvider) {

        return new EventCountdownSplashPresenterFactory(preferencesRepositoryProvider);

    }

    public static EventCountdownSplashViewModel provide(PreferencesRepository preferencesRepository) {

        return new EventCountdownSplashViewModel(preferencesRepository);

    }

    @Override
    public EventCountdownSplashViewModel get() {

        // The provider is read on each get, and each call constructs a new
        // EventCountdownSplashViewModel.
        return provide(preferencesRepositoryProvider.get());

    }
}
