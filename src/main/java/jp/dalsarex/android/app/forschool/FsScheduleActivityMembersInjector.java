/*
 * Declares FsScheduleActivity as a target of Dagger Android injection, with a Builder based on
 * AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.forschool;

import dagger.android.AndroidInjector;

public interface FsScheduleActivityMembersInjector extends AndroidInjector<FsScheduleActivity> {

    interface Builder extends AndroidInjector.Factory<FsScheduleActivity> {
    }
}
