/*
 * Puts the FsScheduleListViewModel.Builder into the list fragment's factory field.
 */
package jp.dalsarex.android.app.forschool.schedule;

public final class ScheduleListFragmentInjector {

    public static void injectPresenterBuilder(ScheduleListFragment target, FsScheduleListViewModel.Builder builder) {
        target.factory = builder;
    }
}
