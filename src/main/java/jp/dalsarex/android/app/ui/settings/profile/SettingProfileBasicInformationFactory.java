package jp.dalsarex.android.app.ui.settings.profile;

import android.content.Context;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Builds the basic-information view model from context, settings and preferences providers. Each
 * get() reads all three again, so nothing is shared between the view models it returns.
 */
public final class SettingProfileBasicInformationFactory implements d_2<SettingProfileBasicInformationViewModel> {
    private final a<Context> contextProvider;

    private final a<SettingsRepository> apiProvider;

    private final a<PreferencesRepository> profileProvider;

    public SettingProfileBasicInformationFactory(a<Context> contextProvider,
                                                 a<SettingsRepository> apiProvider, a<PreferencesRepository> profileProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.profileProvider = profileProvider;
    }

    public static SettingProfileBasicInformationFactory create(a<Context> contextProvider,
                                                               a<SettingsRepository> apiProvider, a<PreferencesRepository> profileProvider) {
        return new SettingProfileBasicInformationFactory(contextProvider, apiProvider,
                profileProvider);
    }

    @Override
    public SettingProfileBasicInformationViewModel get() {
        return newInstance(contextProvider.get(), apiProvider.get(), profileProvider.get());
    }

    /**
     * Static route without providers. Arguments go to the constructor in the order context,
     * settings repository, preferences repository.
     */
    public static SettingProfileBasicInformationViewModel newInstance(Context context,
                                                                      SettingsRepository api, PreferencesRepository profile) {
        return new SettingProfileBasicInformationViewModel(context, api, profile);
    }
}
