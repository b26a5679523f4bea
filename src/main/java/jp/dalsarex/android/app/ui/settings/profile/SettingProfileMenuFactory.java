/*
 * Builds SettingProfileViewModel objects from a single PreferencesRepository provider. get() reads
 * it, and newInstance passes the repository to the view-model constructor.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.PreferencesRepository;

/**
 * Unlike the other profile factories here, it depends on PreferencesRepository alone and takes no
 * SettingsRepository.
 */
public final class SettingProfileMenuFactory implements Factory<SettingProfileViewModel> {
    private final Provider<PreferencesRepository> profileProvider;

    public SettingProfileMenuFactory(Provider<PreferencesRepository> profileProvider) {
        this.profileProvider = profileProvider;
    }

    public static SettingProfileMenuFactory create(Provider<PreferencesRepository> profileProvider) {
        return new SettingProfileMenuFactory(profileProvider);
    }

    /**
     * A new view model results from every call.
     */
    @Override
    public SettingProfileViewModel get() {
        return newInstance(profileProvider.get());
    }

    public static SettingProfileViewModel newInstance(PreferencesRepository profile) {
        return new SettingProfileViewModel(profile);
    }
}
