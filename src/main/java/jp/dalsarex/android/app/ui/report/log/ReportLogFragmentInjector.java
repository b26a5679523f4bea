/*
 * Writes the given StudyLogAllocationViewModel.Factory straight into ReportLogFragment's factory
 * field, overwriting any earlier value.
 */
package jp.dalsarex.android.app.ui.report.log;

public final class ReportLogFragmentInjector {
    public static void injectPresenterFactory(ReportLogFragment instance,
            StudyLogAllocationViewModel.Factory viewModelFactory) {
        instance.factory = (viewModelFactory);
    }
}
