package jp.dalsarex.android.app.ui.settings.login;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Builds LoginViewModel from one SettingsRepository provider. Nothing is cached, so every get()
 * yields a new view model.
 */
public final class SettingMailFactory implements d_2<LoginViewModel> {
    private final a<SettingsRepository> apiProvider;

    public SettingMailFactory(a<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingMailFactory create(a<SettingsRepository> apiProvider) {
        return new SettingMailFactory(apiProvider);
    }

    @Override
    public LoginViewModel get() {
        return newInstance(apiProvider.get());
    }

    public static LoginViewModel newInstance(SettingsRepository api) {
        return new LoginViewModel(api);
    }
}
