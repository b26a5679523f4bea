/*
 * Sets RegistrationMailActivity's analytics field and its factory field, which takes a
 * MailRegisterViewModel factory. Each static method performs a single unchecked assignment.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class RegistrationMailActivityInjector {
    public static void injectAnalytics(
            RegistrationMailActivity instance,
            FirebaseAnalytics analytics
    ) {
        instance.analytics = analytics;
    }

    public static void injectViewModelFactory(
            RegistrationMailActivity instance,
            ViewModelFactory<MailRegisterViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
