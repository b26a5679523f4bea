/*
 * Builds SettingFeedPrivacyViewModel instances from three providers, for a Context, a
 * SettingsRepository and FirebaseAnalytics. get() reads each provider once per call in that order
 * and hands the results to newInstance, which calls the view-model constructor with the same
 * argument order. The analytics object reaches the view model through this factory, while the
 * activity's analytics field is filled separately by SettingFeedPrivacyActivityInjector.
 */
package jp.dalsarex.android.app.ui.settings.privacy;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class SettingFeedPrivacyFactory implements Factory<SettingFeedPrivacyViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<SettingsRepository> apiProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    public SettingFeedPrivacyFactory(Provider<Context> contextProvider,
                                     Provider<SettingsRepository> apiProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SettingFeedPrivacyFactory create(Provider<Context> contextProvider,
                                                   Provider<SettingsRepository> apiProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new SettingFeedPrivacyFactory(contextProvider, apiProvider, analyticsProvider);
    }

    @Override
    public SettingFeedPrivacyViewModel get() {
        return newInstance(contextProvider.get(), apiProvider.get(), analyticsProvider.get());
    }

    /**
     * Lets a caller supply the three objects directly, without providers.
     */
    public static SettingFeedPrivacyViewModel newInstance(Context context, SettingsRepository api, FirebaseAnalytics analytics) {
        return new SettingFeedPrivacyViewModel(context, api, analytics);
    }
}
