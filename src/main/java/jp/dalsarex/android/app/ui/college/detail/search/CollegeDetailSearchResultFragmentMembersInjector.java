/*
 * Writes injected values straight into the result fragment's fields: the result view model's
 * Factory into factory and FirebaseAnalytics into analytics.
 */
package jp.dalsarex.android.app.ui.college.detail.search;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class CollegeDetailSearchResultFragmentMembersInjector {

    public static void injectFactory(CollegeDetailSearchResultFragment instance,
        CollegeDetailSearchResultViewModel.Factory factory) {
        instance.factory = factory;
    }

    public static void injectAnalytics(CollegeDetailSearchResultFragment instance,
        FirebaseAnalytics analytics) {
        instance.analytics = analytics;
    }
}
