package jp.dalsarex.android.app.ui.settings.profile;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Builds SettingProfileSchoolViewModel from one SettingsRepository provider. A new view model
 * comes back from every get().
 */
public final class SettingProfileSchoolFactory implements d_2<SettingProfileSchoolViewModel> {
    private final a<SettingsRepository> apiProvider;

    public SettingProfileSchoolFactory(a<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingProfileSchoolFactory create(a<SettingsRepository> apiProvider) {
        return new SettingProfileSchoolFactory(apiProvider);
    }

    @Override
    public SettingProfileSchoolViewModel get() {
        return newInstance(apiProvider.get());
    }

    public static SettingProfileSchoolViewModel newInstance(SettingsRepository api) {
        return new SettingProfileSchoolViewModel(api);
    }
}
