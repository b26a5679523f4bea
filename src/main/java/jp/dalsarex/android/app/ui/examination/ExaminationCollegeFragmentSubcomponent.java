/*
 * Declares the Dagger AndroidInjector subcomponent for ExaminationCollegeFragment, and its nested
 * Factory builds an injector for each fragment instance.
 */
package jp.dalsarex.android.app.ui.examination;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeFragment;

public interface ExaminationCollegeFragmentSubcomponent
    extends AndroidInjector<ExaminationCollegeFragment> {
  interface Factory extends AndroidInjector.Factory<ExaminationCollegeFragment> {
  }
}
