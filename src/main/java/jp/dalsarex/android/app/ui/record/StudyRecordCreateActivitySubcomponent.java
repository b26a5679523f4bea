/*
 * Declares the dagger.android injector for StudyRecordCreateActivity and the nested Factory that
 * creates it per activity instance.
 */
package jp.dalsarex.android.app.ui.record;

import dagger.android.AndroidInjector;

public interface StudyRecordCreateActivitySubcomponent extends AndroidInjector<StudyRecordCreateActivity> {
  public interface Factory extends AndroidInjector.Factory<StudyRecordCreateActivity> {
  }
}
