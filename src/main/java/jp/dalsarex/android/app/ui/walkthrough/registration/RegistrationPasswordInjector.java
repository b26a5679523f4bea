/*
 * Stores a FirebaseAnalytics instance and a RegistrationAccountViewModel factory in
 * RegistrationPasswordFragment's analytics and factory fields, one direct assignment per method.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class RegistrationPasswordInjector {
    public static void injectAnalytics(
            RegistrationPasswordFragment instance,
            FirebaseAnalytics analytics
    ) {
        instance.analytics = analytics;
    }

    public static void injectViewModel(
            RegistrationPasswordFragment instance,
            ViewModelFactory<RegistrationAccountViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
