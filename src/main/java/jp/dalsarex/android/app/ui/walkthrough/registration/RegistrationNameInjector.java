/*
 * Assigns a FirebaseAnalytics instance and a RegistrationAccountViewModel factory to
 * RegistrationNameFragment's analytics and factory fields, with no checks on either argument.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class RegistrationNameInjector {
    public static void injectAnalytics(
            RegistrationNameFragment instance,
            FirebaseAnalytics analytics
    ) {
        instance.analytics = analytics;
    }

    public static void injectViewModel(
            RegistrationNameFragment instance,
            ViewModelFactory<RegistrationAccountViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
