/*
 * Writes FirebaseAnalytics into a SettingFeedPrivacyActivity's analytics field and the view-model
 * factory into viewModelFactory; the two setters touch different fields and can run in either
 * order.
 */
package jp.dalsarex.android.app.ui.settings.privacy;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingFeedPrivacyActivityInjector {
    public static void setAnalytics(SettingFeedPrivacyActivity instance, FirebaseAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void setEventSource(SettingFeedPrivacyActivity instance, ViewModelFactory<SettingFeedPrivacyViewModel> eventSource) {
        instance.viewModelFactory = eventSource;
    }
}
