/*
 * Writes analytics and a RegistrationFsAccountViewModel factory into
 * RegistrationFsNicknameJobFragment by direct assignment. The parameter firebaseAnalytics fills
 * the field analytics, and neither argument is checked.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class RegistrationFsNicknameJobInjector {
    public static void injectAnalytics(
            RegistrationFsNicknameJobFragment instance,
            FirebaseAnalytics firebaseAnalytics
    ) {
        instance.analytics = firebaseAnalytics;
    }

    public static void injectViewModel(
            RegistrationFsNicknameJobFragment instance,
            ViewModelFactory<RegistrationFsAccountViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
