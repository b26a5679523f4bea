/*
 * Static setters that store an injected DispatchingAndroidInjector and the result input view model
 * factory in an ExaminationMemoFragment's androidInjector and factory fields.
 */
package jp.dalsarex.android.app.ui.examination.result.input;

import dagger.android.DispatchingAndroidInjector;

public final class ExaminationMemoFragmentMembersInjector {
  public static void setAndroidInjector(ExaminationMemoFragment instance, DispatchingAndroidInjector<Object> ai) {
    instance.androidInjector = ai;
  }

  public static void setViewModelFactory(ExaminationMemoFragment instance,
      ExaminationResultInputViewModel.Factory factory) {
    instance.factory = factory;
  }
}
