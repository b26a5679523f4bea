/*
 * Declares the Dagger AndroidInjector subcomponent for ExaminationSubjectFragment, and its nested
 * Factory builds an injector for each fragment instance.
 */
package jp.dalsarex.android.app.ui.examination;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.examination.result.input.ExaminationSubjectFragment;

public interface ExaminationSubjectFragmentSubcomponent
    extends AndroidInjector<ExaminationSubjectFragment> {
  interface Factory extends AndroidInjector.Factory<ExaminationSubjectFragment> {
  }
}
