/*
 * Creates SettingProfileFreeGoalViewModel objects from one SettingsRepository provider. get()
 * reads it, and newInstance passes the repository to the view-model constructor.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class SettingProfileFreeGoalFactory implements Factory<SettingProfileFreeGoalViewModel> {
    private final Provider<SettingsRepository> apiProvider;

    public SettingProfileFreeGoalFactory(Provider<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingProfileFreeGoalFactory create(Provider<SettingsRepository> apiProvider) {
        return new SettingProfileFreeGoalFactory(apiProvider);
    }

    /**
     * Returns a new view model on every call.
     */
    @Override
    public SettingProfileFreeGoalViewModel get() {
        return newInstance(apiProvider.get());
    }

    /**
     * Usable directly when a repository is already at hand, bypassing the provider.
     */
    public static SettingProfileFreeGoalViewModel newInstance(SettingsRepository api) {
        return new SettingProfileFreeGoalViewModel(api);
    }
}
