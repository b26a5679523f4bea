/*
 * Declares the Dagger Android injector for ExternalAppsActivity; its nested Builder is the
 * AndroidInjector factory for that activity.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivity;

public interface ExternalAppsActivitySubcomponent extends AndroidInjector<ExternalAppsActivity> {

    interface Builder extends AndroidInjector.Factory<ExternalAppsActivity> {}
}
