/*
 * Sets two independent fields of a SettingPersonalInfoNameActivity, analytics and factory; neither
 * setter reads the other field, so they may run in either order.
 */
package jp.dalsarex.android.app.ui.settings.personal;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingPersonalInfoNameActivityInjector {
    public static void setAnalytics(SettingPersonalInfoNameActivity instance, FirebaseAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void setEventSource(SettingPersonalInfoNameActivity instance, ViewModelFactory<SettingPersonalInfoNameViewModel> eventSource) {
        instance.factory = eventSource;
    }
}
