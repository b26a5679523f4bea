package jp.dalsarex.android.app.ui.college.document;

import dagger.android.AndroidInjector;

/**
 * Declares no members; it only fixes the type argument of AndroidInjector to
 * CollegeDocumentSearchFragment.
 */
public interface CollegeDocumentSearchFragmentSubcomponent extends
    AndroidInjector<CollegeDocumentSearchFragment> {

    interface CollegeDocumentSearchFragmentSubcomponentFactory extends
        AndroidInjector.Factory<CollegeDocumentSearchFragment> {

    }
}
