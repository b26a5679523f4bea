/*
 * Writes the supplied ViewModelFactory for ForSchoolCodeRegistrationViewModel into
 * ForSchoolCodeRegistrationActivity's factory field, replacing any earlier value.
 */
package jp.dalsarex.android.app.ui.settings.forschool;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ForSchoolCodeRegistrationActivityInjector {
  public static void injectFactory(ForSchoolCodeRegistrationActivity instance,
      ViewModelFactory<ForSchoolCodeRegistrationViewModel> factory) {
    instance.factory = factory;
  }
}
