/*
 * Declares the Dagger AndroidInjector subcomponent for ExaminationOrganizerSearchActivity, and its
 * nested Factory builds an injector for each activity instance.
 */
package jp.dalsarex.android.app.ui.examination;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity;

public interface ExaminationOrganizerSearchActivitySubcomponent
    extends AndroidInjector<ExaminationOrganizerSearchActivity> {
  interface Factory extends AndroidInjector.Factory<ExaminationOrganizerSearchActivity> {
  }
}
