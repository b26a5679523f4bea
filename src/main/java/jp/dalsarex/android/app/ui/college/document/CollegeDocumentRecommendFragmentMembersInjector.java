/*
 * Writes the given CollegeDocumentViewModel factory into the recommend fragment's factory field,
 * checking nothing.
 */
package jp.dalsarex.android.app.ui.college.document;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class CollegeDocumentRecommendFragmentMembersInjector {

    public static void injectAndroidInjector(CollegeDocumentRecommendFragment instance,
        ViewModelFactory<CollegeDocumentViewModel> viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
