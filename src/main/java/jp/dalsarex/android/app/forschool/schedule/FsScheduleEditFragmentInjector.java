/*
 * Puts the FsScheduleInputViewModel.Factory into the edit fragment's factory field.
 */
package jp.dalsarex.android.app.forschool.schedule;

public final class FsScheduleEditFragmentInjector {

    public static void injectPresenterBuilder(FsScheduleEditFragment target, FsScheduleInputViewModel.Factory factory) {
        target.factory = factory;
    }
}
