/*
 * Produces SettingProfileUserTagViewModel objects from a single SettingsRepository provider. get()
 * reads the provider, and newInstance passes the repository to the view-model constructor.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class SettingProfileUserTagFactory implements Factory<SettingProfileUserTagViewModel> {
    private final Provider<SettingsRepository> apiProvider;

    public SettingProfileUserTagFactory(Provider<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingProfileUserTagFactory create(Provider<SettingsRepository> apiProvider) {
        return new SettingProfileUserTagFactory(apiProvider);
    }

    /**
     * Returns a newly constructed view model on every call, never a cached one.
     */
    @Override
    public SettingProfileUserTagViewModel get() {
        return newInstance(apiProvider.get());
    }

    /**
     * Callable directly with an existing repository.
     */
    public static SettingProfileUserTagViewModel newInstance(SettingsRepository api) {
        return new SettingProfileUserTagViewModel(api);
    }
}
