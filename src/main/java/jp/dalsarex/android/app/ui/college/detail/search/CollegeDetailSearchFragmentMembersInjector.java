/*
 * Writes injected values straight into two fields of the search fragment, one per method. The view
 * model factory goes into factory and the FirebaseAnalytics instance into analytics.
 */
package jp.dalsarex.android.app.ui.college.detail.search;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class CollegeDetailSearchFragmentMembersInjector {

    public static void injectAndroidInjector(CollegeDetailSearchFragment instance,
        ViewModelFactory<CollegeDetailSearchViewModel> factory) {
        instance.factory = factory;
    }

    public static void injectAnalytics(CollegeDetailSearchFragment instance,
        FirebaseAnalytics analytics) {
        instance.analytics = analytics;
    }
}
