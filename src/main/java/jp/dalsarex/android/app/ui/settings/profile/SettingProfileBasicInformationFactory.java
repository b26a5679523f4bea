/*
 * Produces SettingProfileBasicInformationViewModel objects from three providers: a Context, a
 * SettingsRepository and a PreferencesRepository. The providers are fixed at construction. get()
 * draws one value from each and passes them to newInstance, which forwards them unchanged and in
 * the same order to the view-model constructor. create is a static shortcut for the constructor.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class SettingProfileBasicInformationFactory implements Factory<SettingProfileBasicInformationViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<SettingsRepository> apiProvider;

    private final Provider<PreferencesRepository> profileProvider;

    public SettingProfileBasicInformationFactory(Provider<Context> contextProvider,
                                                 Provider<SettingsRepository> apiProvider, Provider<PreferencesRepository> profileProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.profileProvider = profileProvider;
    }

    public static SettingProfileBasicInformationFactory create(Provider<Context> contextProvider,
                                                               Provider<SettingsRepository> apiProvider, Provider<PreferencesRepository> profileProvider) {
        return new SettingProfileBasicInformationFactory(contextProvider, apiProvider,
                profileProvider);
    }

    /**
     * Every call yields a new view model, though the Context and repositories it receives may be
     * shared if their providers return the same objects.
     */
    @Override
    public SettingProfileBasicInformationViewModel get() {
        return newInstance(contextProvider.get(), apiProvider.get(), profileProvider.get());
    }

    public static SettingProfileBasicInformationViewModel newInstance(Context context,
                                                                      SettingsRepository api, PreferencesRepository profile) {
        return new SettingProfileBasicInformationViewModel(context, api, profile);
    }
}
