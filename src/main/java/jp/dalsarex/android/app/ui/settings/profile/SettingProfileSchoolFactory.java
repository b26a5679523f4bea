/*
 * Creates SettingProfileSchoolViewModel objects from one SettingsRepository provider. get() pulls
 * the repository, and newInstance hands it to the view-model constructor.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class SettingProfileSchoolFactory implements Factory<SettingProfileSchoolViewModel> {
    private final Provider<SettingsRepository> apiProvider;

    public SettingProfileSchoolFactory(Provider<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    /**
     * Static shortcut that only wraps the provider in a new factory.
     */
    public static SettingProfileSchoolFactory create(Provider<SettingsRepository> apiProvider) {
        return new SettingProfileSchoolFactory(apiProvider);
    }

    /**
     * Each call constructs a separate view model and reads the provider again.
     */
    @Override
    public SettingProfileSchoolViewModel get() {
        return newInstance(apiProvider.get());
    }

    public static SettingProfileSchoolViewModel newInstance(SettingsRepository api) {
        return new SettingProfileSchoolViewModel(api);
    }
}
