/*
 * Supplies SettingNotificationViewModel instances built from a SettingsRepository and a
 * PreferencesRepository. Both providers are captured at construction. get() reads each one once
 * per call, and newInstance passes the repositories to the view-model constructor, settings first,
 * then preferences.
 */
package jp.dalsarex.android.app.ui.settings.notification;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class SettingNotificationFactory implements Factory<SettingNotificationViewModel> {
    private final Provider<SettingsRepository> apiProvider;

    private final Provider<PreferencesRepository> profileProvider;

    public SettingNotificationFactory(Provider<SettingsRepository> apiProvider,
                                      Provider<PreferencesRepository> profileProvider) {
        this.apiProvider = apiProvider;
        this.profileProvider = profileProvider;
    }

    public static SettingNotificationFactory create(Provider<SettingsRepository> apiProvider,
                                                    Provider<PreferencesRepository> profileProvider) {
        return new SettingNotificationFactory(apiProvider, profileProvider);
    }

    /**
     * Every call produces a fresh view model; whether the two repositories are shared across calls
     * depends on the providers' bindings.
     */
    @Override
    public SettingNotificationViewModel get() {
        return newInstance(apiProvider.get(), profileProvider.get());
    }

    public static SettingNotificationViewModel newInstance(SettingsRepository api, PreferencesRepository profile) {
        return new SettingNotificationViewModel(api, profile);
    }
}
