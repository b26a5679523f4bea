package jp.dalsarex.android.app.ui.settings.profile;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.PreferencesRepository;

/**
 * Despite the Menu name, this produces SettingProfileViewModel, the type
 * SettingProfileMenuActivity's factory field takes. It is built from preferences only.
 */
public final class SettingProfileMenuFactory implements d_2<SettingProfileViewModel> {
    private final a<PreferencesRepository> profileProvider;

    public SettingProfileMenuFactory(a<PreferencesRepository> profileProvider) {
        this.profileProvider = profileProvider;
    }

    public static SettingProfileMenuFactory create(a<PreferencesRepository> profileProvider) {
        return new SettingProfileMenuFactory(profileProvider);
    }

    @Override
    public SettingProfileViewModel get() {
        return newInstance(profileProvider.get());
    }

    public static SettingProfileViewModel newInstance(PreferencesRepository profile) {
        return new SettingProfileViewModel(profile);
    }
}
