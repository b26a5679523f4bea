/*
 * Writes the given CollegeDocumentViewModel factory into the request fragment's factory field,
 * checking nothing.
 */
package jp.dalsarex.android.app.ui.college.document;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class CollegeDocumentRequestFragmentMembersInjector {

    public static void injectAndroidInjector(CollegeDocumentRequestFragment instance,
        ViewModelFactory<CollegeDocumentViewModel> viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
