/*
 * A Dagger factory for TutorialPresenter. create wraps a provider of PreferencesRepository, and
 * provide calls the constructor directly with a repository.
 */
package jp.dalsarex.android.app.ui.common.tutorial;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;

/**
 * Builds TutorialPresenter instances, a new one on every get().
 */
public final class TutorialPresenterFactory implements Factory<TutorialPresenter> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public TutorialPresenterFactory(Provider<PreferencesRepository> preferencesRepositoryProvider) {

        this.preferencesRepositoryProvider = preferencesRepositoryProvider;

    }

    public static TutorialPresenterFactory create(Provider<PreferencesRepository> preferencesRepositoryProvider) {

        return new TutorialPresenterFactory(preferencesRepositoryProvider);

    }

    public static TutorialPresenter provide(PreferencesRepository preferencesRepository) {

        return new TutorialPresenter(preferencesRepository);

    }

    @Override
    public TutorialPresenter get() {

        // The provider is queried on every call, so its binding's scope decides whether presenters
        // share one repository instance.
        return provide(preferencesRepositoryProvider.get());

    }
}
