package jp.dalsarex.android.app.ui.settings.profile;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Builds SettingProfileBiographyViewModel from one SettingsRepository provider. A new instance is
 * returned on each get().
 */
public final class SettingProfileBiographyFactory implements d_2<SettingProfileBiographyViewModel> {
    private final a<SettingsRepository> apiProvider;

    public SettingProfileBiographyFactory(a<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingProfileBiographyFactory create(a<SettingsRepository> apiProvider) {
        return new SettingProfileBiographyFactory(apiProvider);
    }

    @Override
    public SettingProfileBiographyViewModel get() {
        return newInstance(apiProvider.get());
    }

    public static SettingProfileBiographyViewModel newInstance(SettingsRepository api) {
        return new SettingProfileBiographyViewModel(api);
    }
}
