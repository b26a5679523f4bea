/*
 * A Dagger factory that produces EventCountdownViewModel, not a presenter type. It holds providers
 * for CountdownRepository and PreferencesRepository. create builds the factory, provide calls the
 * view model constructor directly, and get combines the two.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.CountdownRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class EventCountdownPresenterFactory implements Factory<EventCountdownViewModel> {
    private final Provider<CountdownRepository> repositoryProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public EventCountdownPresenterFactory(Provider<CountdownRepository> repositoryProvider,
                                          Provider<PreferencesRepository> preferencesRepositoryProvider) {

        this.repositoryProvider = repositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;

    }

    public static EventCountdownPresenterFactory create(Provider<CountdownRepository> repositoryProvider,
                                                        Provider<PreferencesRepository> preferencesRepositoryProvider) {

        return new EventCountdownPresenterFactory(repositoryProvider,
                preferencesRepositoryProvider);

    }

    /**
     * Takes concrete repositories, so callers outside Dagger can build the view model without
     * providers.
     */
    public static EventCountdownViewModel provide(CountdownRepository repository, PreferencesRepository preferencesRepository) {

        return new EventCountdownViewModel(repository, preferencesRepository);

    }

    @Override
    public EventCountdownViewModel get() {

        // Both providers are queried on each get, in constructor order, so every call yields a new
        // view model.
        return provide(repositoryProvider.get(), preferencesRepositoryProvider.get());

    }
}
