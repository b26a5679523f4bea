/*
 * Builds EventCountdownInputViewModel instances from a countdown id supplied by the caller plus
 * two repositories. The repositories come from providers held since construction. The static
 * newInstance overloads build either this factory or a view model directly from concrete
 * repositories.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.CountdownRepository;
import jp.dalsarex.android.app.repository.ImageEntriesRepository;

public final class EventCountdownInputViewModelFactory {
    /**
     * The eventRepository field supplies the CountdownRepository, and the settingsRepository field
     * supplies the ImageEntriesRepository.
     */
    private final Provider<CountdownRepository> eventRepository;
    private final Provider<ImageEntriesRepository> settingsRepository;

    public EventCountdownInputViewModelFactory(
            Provider<CountdownRepository> eventRepository,
            Provider<ImageEntriesRepository> settingsRepository) {

        this.eventRepository = eventRepository;
        this.settingsRepository = settingsRepository;

    }

    public static EventCountdownInputViewModelFactory newInstance(
            Provider<CountdownRepository> eventRepository,
            Provider<ImageEntriesRepository> settingsRepository) {

        return new EventCountdownInputViewModelFactory(eventRepository, settingsRepository);

    }

    public static EventCountdownInputViewModel newInstance(
            long countdownId,
            CountdownRepository eventRepository,
            ImageEntriesRepository settingsRepository) {

        return new EventCountdownInputViewModel(countdownId,
                eventRepository, settingsRepository);

    }

    public EventCountdownInputViewModel create(long countdownId) {

        // Both providers are queried on every call, in argument order. The countdown id is passed
        // through unchanged.
        return newInstance(countdownId, eventRepository.get(), settingsRepository.get());

    }

}
