/*
 * Declares FsScheduleSchoolsFragment injectable through Dagger Android, with the nested Builder
 * serving as its AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.forschool;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.forschool.school.FsScheduleSchoolsFragment;

public interface FsScheduleSchoolsFragmentMembersInjector extends AndroidInjector<FsScheduleSchoolsFragment> {

    interface Builder extends AndroidInjector.Factory<FsScheduleSchoolsFragment> {
    }
}
