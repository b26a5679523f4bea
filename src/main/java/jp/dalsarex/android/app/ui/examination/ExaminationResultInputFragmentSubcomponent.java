/*
 * Declares the Dagger AndroidInjector subcomponent for ExaminationResultInputFragment, and its
 * nested Factory builds an injector for each fragment instance.
 */
package jp.dalsarex.android.app.ui.examination;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputFragment;

public interface ExaminationResultInputFragmentSubcomponent
    extends AndroidInjector<ExaminationResultInputFragment> {
  interface Factory extends AndroidInjector.Factory<ExaminationResultInputFragment> {
  }
}
