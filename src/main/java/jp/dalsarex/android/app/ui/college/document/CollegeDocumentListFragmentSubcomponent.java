package jp.dalsarex.android.app.ui.college.document;

import dagger.android.AndroidInjector;

/**
 * Declares no members; it only fixes the type argument of AndroidInjector to
 * CollegeDocumentListFragment.
 */
public interface CollegeDocumentListFragmentSubcomponent extends
    AndroidInjector<CollegeDocumentListFragment> {

    interface CollegeDocumentListFragmentSubcomponentFactory extends
        AndroidInjector.Factory<CollegeDocumentListFragment> {

    }
}
