package jp.dalsarex.android.app.ui.settings.profile;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Builds SettingProfileImageViewModel from one SettingsRepository provider. Each get() returns a
 * new view model.
 */
public final class SettingProfileImageFactory implements d_2<SettingProfileImageViewModel> {
    private final a<SettingsRepository> apiProvider;

    public SettingProfileImageFactory(a<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingProfileImageFactory create(a<SettingsRepository> apiProvider) {
        return new SettingProfileImageFactory(apiProvider);
    }

    @Override
    public SettingProfileImageViewModel get() {
        return newInstance(apiProvider.get());
    }

    public static SettingProfileImageViewModel newInstance(SettingsRepository api) {
        return new SettingProfileImageViewModel(api);
    }
}
