/*
 * Dagger injector for StudyLogTimeActivity, with Builder serving as its AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.ui.report.log;

import dagger.android.AndroidInjector;

public interface StudyLogTimeComponent extends AndroidInjector<StudyLogTimeActivity> {
    public interface Builder extends AndroidInjector.Factory<StudyLogTimeActivity> {
    }
}
