package jp.dalsarex.android.app.ui.examination.result.input;

import dagger.android.DispatchingAndroidInjector;

/**
 * Both setters write directly into fields that must stay visible within this package.
 */
public final class ExaminationSubjectFragmentMembersInjector {
  public static void setAndroidInjector(ExaminationSubjectFragment instance, DispatchingAndroidInjector<Object> ai) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, ai);
  }

  public static void setViewModelFactory(ExaminationSubjectFragment instance,
      ExaminationResultInputViewModel.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
