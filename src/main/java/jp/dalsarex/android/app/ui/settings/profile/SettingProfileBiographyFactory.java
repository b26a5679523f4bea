/*
 * Creates SettingProfileBiographyViewModel objects from a single SettingsRepository provider.
 * get() reads the provider, and newInstance passes the repository to the view-model constructor.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class SettingProfileBiographyFactory implements Factory<SettingProfileBiographyViewModel> {
    private final Provider<SettingsRepository> apiProvider;

    public SettingProfileBiographyFactory(Provider<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingProfileBiographyFactory create(Provider<SettingsRepository> apiProvider) {
        return new SettingProfileBiographyFactory(apiProvider);
    }

    /**
     * Builds a separate view model on each call and reads the repository from the provider again
     * each time.
     */
    @Override
    public SettingProfileBiographyViewModel get() {
        return newInstance(apiProvider.get());
    }

    public static SettingProfileBiographyViewModel newInstance(SettingsRepository api) {
        return new SettingProfileBiographyViewModel(api);
    }
}
