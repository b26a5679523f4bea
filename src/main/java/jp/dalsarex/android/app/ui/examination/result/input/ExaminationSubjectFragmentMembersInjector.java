/*
 * Static setters for an ExaminationSubjectFragment: the DispatchingAndroidInjector goes into
 * androidInjector and the result input view model factory into navGraphFactory.
 */
package jp.dalsarex.android.app.ui.examination.result.input;

import dagger.android.DispatchingAndroidInjector;

public final class ExaminationSubjectFragmentMembersInjector {
  public static void setAndroidInjector(ExaminationSubjectFragment instance, DispatchingAndroidInjector<Object> ai) {
    instance.androidInjector = ai;
  }

  public static void setViewModelFactory(ExaminationSubjectFragment instance,
      ExaminationResultInputViewModel.Factory factory) {
    instance.navGraphFactory = factory;
  }
}
