/*
 * Writes a ViewModelFactory for FsScheduleViewModel straight into the target activity's factory
 * field, with no checks and no state kept.
 */
package jp.dalsarex.android.app.forschool;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class FsScheduleActivityInjector {

    public static void injectPresenterInjector(FsScheduleActivity target, ViewModelFactory<FsScheduleViewModel> viewModelFactory) {
        target.factory = viewModelFactory;
    }
}
