/*
 * Declares the Dagger Android injector for SettingsActivity, plus its nested factory type.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

    interface Builder extends AndroidInjector.Factory<SettingsActivity> {}
}
