/*
 * Writes the given StudyLogTimeViewModel.Factory straight into StudyLogTimeActivity's factory
 * field, overwriting any earlier value.
 */
package jp.dalsarex.android.app.ui.report.log;

public final class StudyLogTimeInjector {
    public static void injectPresenterFactory(StudyLogTimeActivity instance,
            StudyLogTimeViewModel.Factory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
