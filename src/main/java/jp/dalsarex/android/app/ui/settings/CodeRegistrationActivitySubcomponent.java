/*
 * Declares the Dagger Android injector for CodeRegistrationActivity and a nested factory interface
 * for creating it, adding no members.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivity;

public interface CodeRegistrationActivitySubcomponent extends AndroidInjector<CodeRegistrationActivity> {

    interface Builder extends AndroidInjector.Factory<CodeRegistrationActivity> {}
}
