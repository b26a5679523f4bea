/*
 * Writes the given CollegeDocumentViewModel factory straight into the history fragment's factory
 * field.
 */
package jp.dalsarex.android.app.ui.college.document;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class CollegeDocumentHistoryFragmentMembersInjector {

    public static void injectAndroidInjector(CollegeDocumentHistoryFragment instance,
        ViewModelFactory<CollegeDocumentViewModel> factory) {
        instance.factory = factory;
    }
}
