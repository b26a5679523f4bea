/*
 * Declares the Dagger AndroidInjector subcomponent for ExaminationResultInputSubjectFragment, and
 * its nested Factory builds an injector for each fragment instance.
 */
package jp.dalsarex.android.app.ui.examination;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputSubjectFragment;

public interface ExaminationResultInputSubjectFragmentSubcomponent
    extends AndroidInjector<ExaminationResultInputSubjectFragment> {
  interface Factory extends AndroidInjector.Factory<ExaminationResultInputSubjectFragment> {
  }
}
