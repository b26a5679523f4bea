/*
 * Builds ProfileJobUpdateViewModel objects for Dagger. On every get call it takes a
 * SettingsRepository and a PreferencesRepository from two providers and hands them, in that order,
 * to the view model constructor.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate.job;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class ProfileJobUpdateFactory implements Factory<ProfileJobUpdateViewModel> {
    /**
     * Supplies the first constructor argument, a SettingsRepository, even though the field is
     * called serviceProvider.
     */
    private final Provider<SettingsRepository> serviceProvider;

    private final Provider<PreferencesRepository> repositoryProvider;

    public ProfileJobUpdateFactory(
            Provider<SettingsRepository> serviceProvider,
            Provider<PreferencesRepository> repositoryProvider
    ) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfileJobUpdateFactory create(
            Provider<SettingsRepository> serviceProvider,
            Provider<PreferencesRepository> repositoryProvider
    ) {
        return new ProfileJobUpdateFactory(serviceProvider, repositoryProvider);
    }

    public static ProfileJobUpdateViewModel newInstance(SettingsRepository settingsRepository, PreferencesRepository preferencesRepository) {
        return new ProfileJobUpdateViewModel(settingsRepository, preferencesRepository);
    }

    @Override
    public ProfileJobUpdateViewModel get() {
        // Both providers are asked again on each call. Whether two view models share repositories
        // therefore depends only on how those providers are scoped.
        return newInstance(serviceProvider.get(), repositoryProvider.get());
    }
}
