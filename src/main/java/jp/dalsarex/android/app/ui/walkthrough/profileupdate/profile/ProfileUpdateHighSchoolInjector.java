/*
 * Sets two fields of ProfileUpdateHighSchoolFragment, analytics and factory, with one static
 * method each. Neither method checks its argument, so a null is simply stored.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ProfileUpdateHighSchoolInjector {
    public static void injectAnalytics(
            ProfileUpdateHighSchoolFragment instance,
            FirebaseAnalytics analytics
    ) {
        instance.analytics = analytics;
    }

    /**
     * The factory is typed to ProfileUpdateViewModel, the same view model type the location, sex
     * and manual input fragments receive.
     */
    public static void injectViewModel(
            ProfileUpdateHighSchoolFragment instance,
            ViewModelFactory<ProfileUpdateViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
