/*
 * Puts the FsScheduleDetailViewModelFactory into the detail fragment's factory field, replacing
 * any earlier value.
 */
package jp.dalsarex.android.app.forschool.schedule;

public final class FsScheduleDetailFragmentInjector {

    public static void injectPresenterBuilder(FsScheduleDetailFragment target, FsScheduleDetailViewModel.FsScheduleDetailViewModelFactory viewModelFactory) {
        target.factory = viewModelFactory;
    }
}
