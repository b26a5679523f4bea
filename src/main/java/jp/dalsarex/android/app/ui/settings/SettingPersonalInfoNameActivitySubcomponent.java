/*
 * Declares the Dagger Android injector for SettingPersonalInfoNameActivity, plus a nested factory
 * interface that creates it; it declares no members of its own.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivity;

public interface SettingPersonalInfoNameActivitySubcomponent
        extends AndroidInjector<SettingPersonalInfoNameActivity> {

    interface Builder extends AndroidInjector.Factory<SettingPersonalInfoNameActivity> {}
}
