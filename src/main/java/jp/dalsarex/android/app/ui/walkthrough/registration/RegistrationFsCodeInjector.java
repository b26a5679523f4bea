/*
 * Writes a FirebaseAnalytics instance and a RegistrationFsAccountViewModel factory into
 * RegistrationFsCodeFragment's analytics and factory fields. The parameter is named
 * firebaseAnalytics, but it fills the field analytics.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class RegistrationFsCodeInjector {
    public static void injectAnalytics(
            RegistrationFsCodeFragment instance,
            FirebaseAnalytics firebaseAnalytics
    ) {
        instance.analytics = firebaseAnalytics;
    }

    public static void injectViewModel(
            RegistrationFsCodeFragment instance,
            ViewModelFactory<RegistrationFsAccountViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
