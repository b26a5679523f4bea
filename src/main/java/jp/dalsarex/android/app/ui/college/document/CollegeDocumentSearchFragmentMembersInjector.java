/*
 * Writes two injected values into the document search fragment: the CollegeDocumentViewModel
 * factory into factory and the FirebaseAnalytics instance into analytics.
 */
package jp.dalsarex.android.app.ui.college.document;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class CollegeDocumentSearchFragmentMembersInjector {

    public static void injectAndroidInjector(CollegeDocumentSearchFragment instance,
        ViewModelFactory<CollegeDocumentViewModel> viewModelFactory) {
        instance.factory = viewModelFactory;
    }

    public static void injectAnalytics(CollegeDocumentSearchFragment instance,
        FirebaseAnalytics analytics) {
        instance.analytics = analytics;
    }
}
