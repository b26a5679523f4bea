/*
 * Dagger injector for StudyLogAllocationActivity, with Builder serving as its
 * AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.ui.report.log;

import dagger.android.AndroidInjector;

public interface StudyLogAllocationComponent extends AndroidInjector<StudyLogAllocationActivity> {
    public interface Builder extends AndroidInjector.Factory<StudyLogAllocationActivity> {
    }
}
