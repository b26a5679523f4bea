/*
 * Writes analytics and a factory into RegistrationMailConfirmFragment. The factory is typed to
 * RegistrationAccountViewModel, not the MailRegisterViewModel that the mail activity receives.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class RegistrationMailConfirmInjector {
    public static void injectAnalytics(
            RegistrationMailConfirmFragment instance,
            FirebaseAnalytics analytics
    ) {
        instance.analytics = analytics;
    }

    public static void injectViewModelFactory(
            RegistrationMailConfirmFragment instance,
            ViewModelFactory<RegistrationAccountViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
