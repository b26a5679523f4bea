/*
 * Writes the supplied ViewModelFactory for UserTagsViewModel into the activity's viewModelFactory
 * field, replacing any earlier value.
 */
package jp.dalsarex.android.app.ui.settings.choice;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ChoiceUserTagsActivityInjector {
  public static void injectFactory(ChoiceUserTagsActivity instance,
      ViewModelFactory<UserTagsViewModel> factory) {
    instance.viewModelFactory = factory;
  }
}
