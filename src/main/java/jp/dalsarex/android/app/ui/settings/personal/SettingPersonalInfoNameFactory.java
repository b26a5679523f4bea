/*
 * Creates SettingPersonalInfoNameViewModel objects from one SettingsRepository provider. get()
 * pulls the repository, and newInstance passes it to the view-model constructor.
 */
package jp.dalsarex.android.app.ui.settings.personal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class SettingPersonalInfoNameFactory implements Factory<SettingPersonalInfoNameViewModel> {
    private final Provider<SettingsRepository> apiProvider;

    public SettingPersonalInfoNameFactory(Provider<SettingsRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingPersonalInfoNameFactory create(Provider<SettingsRepository> apiProvider) {
        return new SettingPersonalInfoNameFactory(apiProvider);
    }

    /**
     * Constructs a new view model on each call, so callers that need one shared instance must keep
     * it themselves.
     */
    @Override
    public SettingPersonalInfoNameViewModel get() {
        return newInstance(apiProvider.get());
    }

    public static SettingPersonalInfoNameViewModel newInstance(SettingsRepository api) {
        return new SettingPersonalInfoNameViewModel(api);
    }
}
