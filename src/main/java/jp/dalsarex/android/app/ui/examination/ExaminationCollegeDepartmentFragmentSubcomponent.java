/*
 * Declares the Dagger AndroidInjector subcomponent for ExaminationCollegeDepartmentFragment, whose
 * nested Factory produces an injector bound to a particular fragment instance.
 */
package jp.dalsarex.android.app.ui.examination;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentFragment;

public interface ExaminationCollegeDepartmentFragmentSubcomponent
    extends AndroidInjector<ExaminationCollegeDepartmentFragment> {
  interface Factory extends AndroidInjector.Factory<ExaminationCollegeDepartmentFragment> {
  }
}
