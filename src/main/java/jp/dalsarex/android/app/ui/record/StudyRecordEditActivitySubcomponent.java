/*
 * Declares the dagger.android injector for StudyRecordEditActivity and the nested Factory that
 * creates it per activity instance.
 */
package jp.dalsarex.android.app.ui.record;

import dagger.android.AndroidInjector;

public interface StudyRecordEditActivitySubcomponent extends AndroidInjector<StudyRecordEditActivity> {
  public interface Factory extends AndroidInjector.Factory<StudyRecordEditActivity> {
  }
}
