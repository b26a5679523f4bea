/*
 * Writes the given StudyLogTimeViewModel.Factory straight into StudyLogFragment's factory field,
 * overwriting any earlier value.
 */
package jp.dalsarex.android.app.ui.report.log;

public final class StudyLogFragmentInjector {
    public static void injectPresenterFactory(StudyLogFragment instance,
            StudyLogTimeViewModel.Factory viewModelFactory) {
        instance.factory = (viewModelFactory);
    }
}
