/*
 * Writes the given CollegeDocumentViewModel factory, named viewModelFactory, into the list
 * fragment's factory field.
 */
package jp.dalsarex.android.app.ui.college.document;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class CollegeDocumentListFragmentMembersInjector {

    public static void injectViewModelFactory(CollegeDocumentListFragment instance,
        ViewModelFactory<CollegeDocumentViewModel> viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
