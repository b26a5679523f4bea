/*
 * Sets the activity's factory field to the supplied ViewModelFactory for ForSchoolListViewModel,
 * replacing any earlier value.
 */
package jp.dalsarex.android.app.ui.settings.forschool;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ForSchoolListActivityInjector {
  public static void injectFactory(ForSchoolListActivity instance,
      ViewModelFactory<ForSchoolListViewModel> factory) {
    instance.factory = factory;
  }
}
