/*
 * Holds a provider of CountdownRepository. On create, it pairs a caller-supplied countdown id with
 * a repository from that provider to build an EventCountdownDetailViewModel. The static
 * newInstance overloads build either this factory or a view model directly.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.CountdownRepository;

public final class EventCountdownDetailViewModelFactory {
    private final Provider<CountdownRepository> repository;

    public EventCountdownDetailViewModelFactory(
            Provider<CountdownRepository> repository) {

        this.repository = repository;

    }

    public static EventCountdownDetailViewModelFactory newInstance(
            Provider<CountdownRepository> repository) {

        return new EventCountdownDetailViewModelFactory(repository);

    }

    public static EventCountdownDetailViewModel newInstance(long eventCountdownId,
                                                            CountdownRepository repository) {

        return new EventCountdownDetailViewModel(eventCountdownId, repository);

    }

    public EventCountdownDetailViewModel create(long eventCountdownId) {

        // The provider is queried on each create call, not at construction. The id is the only
        // input from the caller.
        return newInstance(eventCountdownId, repository.get());

    }

}
