/*
 * Sets a fragment's factory field to the given ViewModelFactory for FsScheduleViewModel; the
 * argument named presenter is that factory and is stored as is.
 */
package jp.dalsarex.android.app.forschool.school;

import jp.dalsarex.android.app.forschool.FsScheduleViewModel;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class FsScheduleSchoolsFragmentInjector {
    public static void injectPresenter(FsScheduleSchoolsFragment fsScheduleSchoolsFragment, ViewModelFactory<FsScheduleViewModel> presenter) {
        fsScheduleSchoolsFragment.factory = presenter;
    }
}
