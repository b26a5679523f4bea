/*
 * Declares the Dagger Android injector for ScheduleListFragment and, through Builder, the factory
 * that creates it for a fragment.
 */
package jp.dalsarex.android.app.forschool;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.forschool.schedule.ScheduleListFragment;

/**
 * Injects ScheduleListFragment.
 */
public interface ScheduleListFragmentMembersInjector extends AndroidInjector<ScheduleListFragment> {

    interface Builder extends AndroidInjector.Factory<ScheduleListFragment> {

    }
}
