/*
 * Dagger Android injector for FsScheduleEditFragment, whose nested Builder is the
 * AndroidInjector.Factory that receives the fragment and returns its injector.
 */
package jp.dalsarex.android.app.forschool;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.forschool.schedule.FsScheduleEditFragment;

public interface FsScheduleEditFragmentMembersInjector extends AndroidInjector<FsScheduleEditFragment> {

    interface Builder extends AndroidInjector.Factory<FsScheduleEditFragment> {

    }
}
