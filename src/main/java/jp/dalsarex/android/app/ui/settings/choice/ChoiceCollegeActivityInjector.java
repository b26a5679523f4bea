/*
 * Writes the supplied ViewModelFactory for ChoiceCollegeViewModel into the activity's
 * viewModelFactory field, replacing any earlier value.
 */
package jp.dalsarex.android.app.ui.settings.choice;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ChoiceCollegeActivityInjector {
  public static void injectFactory(ChoiceCollegeActivity instance,
      ViewModelFactory<ChoiceCollegeViewModel> factory) {
    instance.viewModelFactory = factory;
  }
}
