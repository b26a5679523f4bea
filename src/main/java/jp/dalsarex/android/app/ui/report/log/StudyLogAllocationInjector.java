/*
 * Writes the given StudyLogAllocationViewModel.Factory straight into StudyLogAllocationActivity's
 * factory field, overwriting any earlier value.
 */
package jp.dalsarex.android.app.ui.report.log;

public final class StudyLogAllocationInjector {
    public static void injectPresenterFactory(StudyLogAllocationActivity instance,
            StudyLogAllocationViewModel.Factory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
