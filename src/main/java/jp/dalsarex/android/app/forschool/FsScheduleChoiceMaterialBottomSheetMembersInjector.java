/*
 * Declares the Dagger Android injector for FsScheduleChoiceMaterialBottomSheet, whose nested
 * Builder is the AndroidInjector.Factory that takes a sheet instance and returns its injector.
 */
package jp.dalsarex.android.app.forschool;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.forschool.schedule.FsScheduleChoiceMaterialBottomSheet;

public interface FsScheduleChoiceMaterialBottomSheetMembersInjector extends AndroidInjector<FsScheduleChoiceMaterialBottomSheet> {

    interface Builder extends AndroidInjector.Factory<FsScheduleChoiceMaterialBottomSheet> {

    }
}
