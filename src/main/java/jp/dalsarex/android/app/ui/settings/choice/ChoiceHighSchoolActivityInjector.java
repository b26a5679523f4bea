/*
 * Writes the supplied ViewModelFactory for ChoiceHighSchoolViewModel into the activity's
 * viewModelFactory field, replacing any earlier value.
 */
package jp.dalsarex.android.app.ui.settings.choice;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ChoiceHighSchoolActivityInjector {
  public static void injectFactory(ChoiceHighSchoolActivity instance,
      ViewModelFactory<ChoiceHighSchoolViewModel> factory) {
    instance.viewModelFactory = factory;
  }
}
