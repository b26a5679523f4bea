package jp.dalsarex.android.app.forschool;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.forschool.schedule.ScheduleListFragment;

/**
 * Injects ScheduleListFragment; the type argument, not the interface name, decides the target.
 */
public interface FsScheduleProgressFragmentMembersInjector extends AndroidInjector<ScheduleListFragment> {

    interface Builder extends AndroidInjector.Factory<ScheduleListFragment> {

    }
}
