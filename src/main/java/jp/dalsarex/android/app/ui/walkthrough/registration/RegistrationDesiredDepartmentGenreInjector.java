/*
 * Assigns analytics and a RegistrationDesiredDepartmentGenreViewModel factory to the genre
 * fragment. Each static method makes one direct field write, with no validation.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class RegistrationDesiredDepartmentGenreInjector {
    public static void injectAnalytics(
            RegistrationDesiredDepartmentGenreFragment instance,
            FirebaseAnalytics analytics
    ) {
        instance.analytics = analytics;
    }

    public static void injectViewModel(
            RegistrationDesiredDepartmentGenreFragment instance,
            ViewModelFactory<RegistrationDesiredDepartmentGenreViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
