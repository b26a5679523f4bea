/*
 * Declares FsScheduleDetailFragment injectable through Dagger Android, with the nested Builder
 * acting as the AndroidInjector.Factory for that fragment.
 */
package jp.dalsarex.android.app.forschool;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailFragment;

public interface FsScheduleDetailFragmentMembersInjector extends AndroidInjector<FsScheduleDetailFragment> {

    interface Builder extends AndroidInjector.Factory<FsScheduleDetailFragment> {

    }
}
