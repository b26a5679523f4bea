/*
 * Assigns analytics and a RegistrationAccountViewModel factory to RegistrationNicknameJobFragment.
 * This is the same view model type given to the name, password and social media fragments.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class RegistrationNicknameJobInjector {
    public static void injectAnalytics(
            RegistrationNicknameJobFragment instance,
            FirebaseAnalytics analytics
    ) {
        instance.analytics = analytics;
    }

    public static void injectViewModel(
            RegistrationNicknameJobFragment instance,
            ViewModelFactory<RegistrationAccountViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
