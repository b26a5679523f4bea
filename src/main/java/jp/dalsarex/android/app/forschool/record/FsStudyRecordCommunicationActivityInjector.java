/*
 * Stores the given FsStudyRecordCommunicationViewModel.ViewModelFactory into the activity's
 * factory field, replacing whatever it held.
 */
package jp.dalsarex.android.app.forschool.record;

public final class FsStudyRecordCommunicationActivityInjector {

    public static void injectPresenterBuilder(FsStudyRecordCommunicationActivity target, FsStudyRecordCommunicationViewModel.ViewModelFactory viewModelFactory) {
        target.factory = viewModelFactory;
    }
}
