/*
 * Sets the activity's factory field to the supplied ViewModelFactory for ExternalAppsViewModel,
 * replacing any earlier value.
 */
package jp.dalsarex.android.app.ui.settings.externalapps;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ExternalAppsActivityInjector {
  public static void injectFactory(ExternalAppsActivity instance,
      ViewModelFactory<ExternalAppsViewModel> factory) {
    instance.factory = factory;
  }
}
