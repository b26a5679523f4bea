/*
 * Builds SettingsViewModel instances for Dagger from three repository providers. The constructor
 * or create stores the providers; get pulls one object from each and passes them to newInstance,
 * which calls the SettingsViewModel constructor. Only the three final providers are kept as state,
 * so one factory can serve many get calls.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.LogoutRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
    /**
     * Supplies the SettingsRepository passed to the view model as its first argument.
     */
    private final Provider<SettingsRepository> userRepositoryProvider;

    /**
     * Supplies the LogoutRepository, the second constructor argument.
     */
    private final Provider<LogoutRepository> preferenceRepositoryProvider;

    /**
     * Supplies the PreferencesRepository, the third constructor argument.
     */
    private final Provider<PreferencesRepository> profileRepositoryProvider;

    public SettingsViewModel_Factory(Provider<SettingsRepository> userRepositoryProvider, Provider<LogoutRepository> preferenceRepositoryProvider, Provider<PreferencesRepository> profileRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public SettingsViewModel get() {
        // Each provider is queried once per call. The order must be SettingsRepository,
        // LogoutRepository, then PreferencesRepository; because the three types differ, a
        // swap fails to compile.
        return newInstance(userRepositoryProvider.get(), preferenceRepositoryProvider.get(), profileRepositoryProvider.get());
    }

    public static SettingsViewModel_Factory create(Provider<SettingsRepository> userRepositoryProvider, Provider<LogoutRepository> preferenceRepositoryProvider, Provider<PreferencesRepository> profileRepositoryProvider) {
        return new SettingsViewModel_Factory(userRepositoryProvider, preferenceRepositoryProvider, profileRepositoryProvider);
    }

    /**
     * Builds straight from ready repositories without going through the providers, so no factory
     * object is needed.
     */
    public static SettingsViewModel newInstance(SettingsRepository userRepository, LogoutRepository preferenceRepository, PreferencesRepository profileRepository) {
        return new SettingsViewModel(userRepository, preferenceRepository, profileRepository);
    }
}
