/*
 * Writes the given CollegeDocumentViewModel factory straight into the document activity's factory
 * field.
 */
package jp.dalsarex.android.app.ui.college.document;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class CollegeDocumentActivityMembersInjector {

    public static void injectAndroidInjector(CollegeDocumentActivity instance,
        ViewModelFactory<CollegeDocumentViewModel> factory) {
        instance.factory = factory;
    }
}
