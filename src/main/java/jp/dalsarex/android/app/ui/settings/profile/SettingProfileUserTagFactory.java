package jp.dalsarex.android.app.ui.settings.profile;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Builds SettingProfileUserTagViewModel from one SettingsRepository provider. Every get() gives a
 * new view model.
 */
public final class SettingProfileUserTagFactory implements d_2<SettingProfileUserTagViewModel> {
    private final a<SettingsRepository> apiProvider;

    public SettingProfileUserTagFactory(a<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingProfileUserTagFactory create(a<SettingsRepository> apiProvider) {
        return new SettingProfileUserTagFactory(apiProvider);
    }

    @Override
    public SettingProfileUserTagViewModel get() {
        return newInstance(apiProvider.get());
    }

    public static SettingProfileUserTagViewModel newInstance(SettingsRepository api) {
        return new SettingProfileUserTagViewModel(api);
    }
}
