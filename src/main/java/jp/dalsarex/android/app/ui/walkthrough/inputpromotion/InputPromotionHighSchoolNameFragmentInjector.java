/*
 * Two static setters write a FirebaseAnalytics instance and a ViewModelFactory for
 * InputPromotionHighSchoolNameViewModel into the fragment's analytics and factory fields. Each one
 * writes a single field and does nothing else.
 */
package jp.dalsarex.android.app.ui.walkthrough.inputpromotion;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class InputPromotionHighSchoolNameFragmentInjector {
    public static void injectAnalytics(InputPromotionHighSchoolNameFragment fragment, FirebaseAnalytics analytics) {
        fragment.analytics = analytics;
    }

    public static void injectPresenter(InputPromotionHighSchoolNameFragment fragment, ViewModelFactory<InputPromotionHighSchoolNameViewModel> factory) {
        fragment.factory = factory;
    }
}
