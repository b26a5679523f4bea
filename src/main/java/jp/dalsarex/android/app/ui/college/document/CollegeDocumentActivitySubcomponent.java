package jp.dalsarex.android.app.ui.college.document;

import dagger.android.AndroidInjector;

/**
 * Declares no members; it only fixes the type argument of AndroidInjector to
 * CollegeDocumentActivity.
 */
public interface CollegeDocumentActivitySubcomponent extends AndroidInjector<CollegeDocumentActivity> {

    interface CollegeDocumentActivitySubcomponentFactory extends
        AndroidInjector.Factory<CollegeDocumentActivity> {

    }
}
