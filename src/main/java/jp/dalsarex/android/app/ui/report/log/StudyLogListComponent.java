/*
 * Dagger injector for StudyLogListActivity, with Builder serving as its AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.ui.report.log;

import dagger.android.AndroidInjector;

public interface StudyLogListComponent extends AndroidInjector<StudyLogListActivity> {
    public interface Builder extends AndroidInjector.Factory<StudyLogListActivity>{
    }
}
