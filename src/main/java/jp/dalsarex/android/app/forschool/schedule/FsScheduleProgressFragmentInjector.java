/*
 * Puts the FsScheduleProgressViewModel.Factory into the progress fragment's factory field.
 */
package jp.dalsarex.android.app.forschool.schedule;

public final class FsScheduleProgressFragmentInjector {

    public static void injectPresenterBuilder(FsScheduleProgressFragment target, FsScheduleProgressViewModel.Factory factory) {
        target.factory = factory;
    }
}
