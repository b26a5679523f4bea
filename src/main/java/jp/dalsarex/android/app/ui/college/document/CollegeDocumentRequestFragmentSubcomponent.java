package jp.dalsarex.android.app.ui.college.document;

import dagger.android.AndroidInjector;

/**
 * Declares no members; it only fixes the type argument of AndroidInjector to
 * CollegeDocumentRequestFragment.
 */
public interface CollegeDocumentRequestFragmentSubcomponent extends
    AndroidInjector<CollegeDocumentRequestFragment> {

    interface CollegeDocumentRequestFragmentSubcomponentFactory extends
        AndroidInjector.Factory<CollegeDocumentRequestFragment> {

    }
}
