/*
 * Dagger Android injector type for FsScheduleCreateFragment, whose nested Builder, an
 * AndroidInjector.Factory, builds the injector from the fragment instance.
 */
package jp.dalsarex.android.app.forschool;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.forschool.schedule.FsScheduleCreateFragment;

public interface FsScheduleCreateFragmentMembersInjector extends AndroidInjector<FsScheduleCreateFragment> {

    interface Builder extends AndroidInjector.Factory<FsScheduleCreateFragment> {

    }
}
