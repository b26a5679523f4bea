/*
 * Writes the two injected members of FsScheduleChoiceMaterialBottomSheet: the
 * DispatchingAndroidInjector kept in androidInjector, and the ViewModelFactory for
 * BookshelfMaterialListViewModel kept in factory. The two setters touch different fields, so their
 * call order does not matter.
 */
package jp.dalsarex.android.app.forschool.schedule;

import dagger.android.DispatchingAndroidInjector;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class FsScheduleChoiceMaterialBottomSheetInjector {

    public static void injectChildInjector(FsScheduleChoiceMaterialBottomSheet target, DispatchingAndroidInjector<Object> androidInjector) {
        target.androidInjector = androidInjector;
    }

    public static void injectPresenterInjector(FsScheduleChoiceMaterialBottomSheet target, ViewModelFactory<BookshelfMaterialListViewModel> viewModelFactory) {
        target.factory = viewModelFactory;
    }
}
