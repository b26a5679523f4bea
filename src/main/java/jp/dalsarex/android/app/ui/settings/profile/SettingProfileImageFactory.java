/*
 * Produces SettingProfileImageViewModel objects from a SettingsRepository provider. get() reads
 * the provider once per call, and newInstance passes the repository to the view-model constructor.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class SettingProfileImageFactory implements Factory<SettingProfileImageViewModel> {
    private final Provider<SettingsRepository> apiProvider;

    public SettingProfileImageFactory(Provider<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingProfileImageFactory create(Provider<SettingsRepository> apiProvider) {
        return new SettingProfileImageFactory(apiProvider);
    }

    @Override
    public SettingProfileImageViewModel get() {
        return newInstance(apiProvider.get());
    }

    /**
     * Builds the view model straight from a given repository, without going through a provider.
     */
    public static SettingProfileImageViewModel newInstance(SettingsRepository api) {
        return new SettingProfileImageViewModel(api);
    }
}
