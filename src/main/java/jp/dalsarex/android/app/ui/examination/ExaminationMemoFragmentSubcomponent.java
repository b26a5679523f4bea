/*
 * Declares the Dagger AndroidInjector subcomponent for ExaminationMemoFragment, and its nested
 * Factory builds an injector for each fragment instance.
 */
package jp.dalsarex.android.app.ui.examination;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.examination.result.input.ExaminationMemoFragment;

public interface ExaminationMemoFragmentSubcomponent
    extends AndroidInjector<ExaminationMemoFragment> {
  interface Factory extends AndroidInjector.Factory<ExaminationMemoFragment> {
  }
}
