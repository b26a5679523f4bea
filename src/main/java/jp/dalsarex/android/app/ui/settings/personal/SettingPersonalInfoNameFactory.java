package jp.dalsarex.android.app.ui.settings.personal;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Builds SettingPersonalInfoNameViewModel from one SettingsRepository provider. Each get() creates
 * a fresh view model.
 */
public final class SettingPersonalInfoNameFactory implements d_2<SettingPersonalInfoNameViewModel> {
    private final a<SettingsRepository> apiProvider;

    public SettingPersonalInfoNameFactory(a<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingPersonalInfoNameFactory create(a<SettingsRepository> apiProvider) {
        return new SettingPersonalInfoNameFactory(apiProvider);
    }

    @Override
    public SettingPersonalInfoNameViewModel get() {
        return newInstance(apiProvider.get());
    }

    public static SettingPersonalInfoNameViewModel newInstance(SettingsRepository api) {
        return new SettingPersonalInfoNameViewModel(api);
    }
}
