/*
 * Writes injected dependencies straight into fields of a SelectDepartmentsBottomSheet: one method
 * sets its androidInjector, the other its PresenterFactory. Neither checks its arguments, and
 * calling either again replaces the earlier value.
 */
package jp.dalsarex.android.app.ui.college;

import dagger.android.DispatchingAndroidInjector;

public final class SelectDepartmentsBottomSheetInjector {
    public static void injectAndroidInjector(SelectDepartmentsBottomSheet paramSelectDepartmentsBottomSheet, DispatchingAndroidInjector<Object> androidInjector) {
        paramSelectDepartmentsBottomSheet.androidInjector = androidInjector;
    }

    public static void injectPresenterFactory(SelectDepartmentsBottomSheet paramSelectDepartmentsBottomSheet, CollegeListViewModel.PresenterFactory paramPresenterFactory) {
        paramSelectDepartmentsBottomSheet.factory = paramPresenterFactory;
    }
}
