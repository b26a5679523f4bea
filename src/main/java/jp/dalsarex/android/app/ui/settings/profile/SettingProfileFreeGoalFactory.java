package jp.dalsarex.android.app.ui.settings.profile;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Builds SettingProfileFreeGoalViewModel from one SettingsRepository provider. Each get() makes a
 * new view model.
 */
public final class SettingProfileFreeGoalFactory implements d_2<SettingProfileFreeGoalViewModel> {
    private final a<SettingsRepository> apiProvider;

    public SettingProfileFreeGoalFactory(a<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingProfileFreeGoalFactory create(a<SettingsRepository> apiProvider) {
        return new SettingProfileFreeGoalFactory(apiProvider);
    }

    @Override
    public SettingProfileFreeGoalViewModel get() {
        return newInstance(apiProvider.get());
    }

    public static SettingProfileFreeGoalViewModel newInstance(SettingsRepository api) {
        return new SettingProfileFreeGoalViewModel(api);
    }
}
