/*
 * Assigns a FirebaseAnalytics instance and a ProfileUpdateViewModel factory to the matching fields
 * of ProfileUpdateSexFragment. Neither method validates its argument or returns anything.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ProfileUpdateSexInjector {
    public static void injectAnalytics(
            ProfileUpdateSexFragment instance,
            FirebaseAnalytics analytics
    ) {
        instance.analytics = analytics;
    }

    public static void injectViewModel(
            ProfileUpdateSexFragment instance,
            ViewModelFactory<ProfileUpdateViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
