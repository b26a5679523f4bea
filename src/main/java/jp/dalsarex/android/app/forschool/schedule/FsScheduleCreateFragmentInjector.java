/*
 * Puts the FsScheduleInputViewModel.Factory into the create fragment's factory field.
 */
package jp.dalsarex.android.app.forschool.schedule;

public final class FsScheduleCreateFragmentInjector {

    public static void injectPresenterBuilder(FsScheduleCreateFragment target, FsScheduleInputViewModel.Factory factory) {
        target.factory = factory;
    }
}
