package jp.dalsarex.android.app.ui.examination.result.input;

import dagger.android.DispatchingAndroidInjector;

/**
 * Both setters write directly into fields that must stay visible within this package.
 */
public final class ExaminationMemoFragmentMembersInjector {
  public static void setAndroidInjector(ExaminationMemoFragment instance, DispatchingAndroidInjector<Object> ai) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, ai);
  }

  public static void setViewModelFactory(ExaminationMemoFragment instance,
      ExaminationResultInputViewModel.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
