/*
 * Fills ProfileUpdateLocationFragment's analytics and factory fields by direct assignment, one
 * static method per field. The two calls do not depend on each other and may run in either order.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ProfileUpdateLocationInjector {
    public static void injectAnalytics(
            ProfileUpdateLocationFragment instance,
            FirebaseAnalytics analytics
    ) {
        instance.analytics = analytics;
    }

    public static void injectViewModel(
            ProfileUpdateLocationFragment instance,
            ViewModelFactory<ProfileUpdateViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
