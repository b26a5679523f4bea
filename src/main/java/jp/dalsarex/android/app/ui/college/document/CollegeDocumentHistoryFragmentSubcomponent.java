package jp.dalsarex.android.app.ui.college.document;

import dagger.android.AndroidInjector;

/**
 * Declares no members; it only fixes the type argument of AndroidInjector to
 * CollegeDocumentHistoryFragment.
 */
public interface CollegeDocumentHistoryFragmentSubcomponent extends
    AndroidInjector<CollegeDocumentHistoryFragment> {

    interface CollegeDocumentHistoryFragmentSubcomponentFactory extends
        AndroidInjector.Factory<CollegeDocumentHistoryFragment> {

    }
}
