/*
 * Binds the fragment into Dagger Android injection, and the Builder below is how a single fragment
 * instance is turned into the injector that fills its fields.
 */
package jp.dalsarex.android.app.forschool;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressFragment;

/**
 * Injects FsScheduleProgressFragment.
 */
public interface FsScheduleProgressFragmentMembersInjector extends AndroidInjector<FsScheduleProgressFragment> {

    interface Builder extends AndroidInjector.Factory<FsScheduleProgressFragment> {

    }
}
