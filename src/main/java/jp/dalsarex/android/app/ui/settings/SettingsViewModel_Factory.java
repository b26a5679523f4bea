package jp.dalsarex.android.app.ui.settings;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.ServiceCallRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Keeps providers, not repositories, so no repository is fetched until get() runs.
 */
public final class SettingsViewModel_Factory implements d_2<SettingsViewModel> {
    private final a<SettingsRepository> userRepositoryProvider;

    private final a<ServiceCallRepository> preferenceRepositoryProvider;

    private final a<PreferencesRepository> profileRepositoryProvider;

    public SettingsViewModel_Factory(a<SettingsRepository> userRepositoryProvider, a<ServiceCallRepository> preferenceRepositoryProvider, a<PreferencesRepository> profileRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public SettingsViewModel get() {
        // Each provider is queried once per call. The order must be SettingsRepository,
        // ServiceCallRepository, then PreferencesRepository; because the three types differ, a
        // swap fails to compile.
        return newInstance(userRepositoryProvider.get(), preferenceRepositoryProvider.get(), profileRepositoryProvider.get());
    }

    public static SettingsViewModel_Factory create(a<SettingsRepository> userRepositoryProvider, a<ServiceCallRepository> preferenceRepositoryProvider, a<PreferencesRepository> profileRepositoryProvider) {
        return new SettingsViewModel_Factory(userRepositoryProvider, preferenceRepositoryProvider, profileRepositoryProvider);
    }

    /**
     * Path for building without providers; arguments reach the constructor unchecked.
     */
    public static SettingsViewModel newInstance(SettingsRepository userRepository, ServiceCallRepository preferenceRepository, PreferencesRepository profileRepository) {
        return new SettingsViewModel(userRepository, preferenceRepository, profileRepository);
    }
}
