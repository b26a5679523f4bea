/*
 * Dagger injector for StudyLogFragment, with Builder serving as its AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.ui.report.log;

import dagger.android.AndroidInjector;

public interface StudyLogFragmentComponent extends AndroidInjector<StudyLogFragment> {
    public interface Builder extends AndroidInjector.Factory<StudyLogFragment> {
    }
}
