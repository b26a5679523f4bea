/*
 * Produces LoginViewModel objects from a single SettingsRepository provider. get() reads the
 * provider and passes the result to newInstance, which constructs the view model.
 */
package jp.dalsarex.android.app.ui.settings.login;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class SettingMailFactory implements Factory<LoginViewModel> {
    private final Provider<SettingsRepository> apiProvider;

    public SettingMailFactory(Provider<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingMailFactory create(Provider<SettingsRepository> apiProvider) {
        return new SettingMailFactory(apiProvider);
    }

    /**
     * Each call builds a new LoginViewModel, even when the provider returns the same repository.
     */
    @Override
    public LoginViewModel get() {
        return newInstance(apiProvider.get());
    }

    public static LoginViewModel newInstance(SettingsRepository api) {
        return new LoginViewModel(api);
    }
}
