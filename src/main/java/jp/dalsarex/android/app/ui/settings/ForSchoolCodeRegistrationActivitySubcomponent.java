/*
 * Declares the Dagger Android injector for ForSchoolCodeRegistrationActivity, adding no members
 * beyond AndroidInjector and a nested factory interface for it.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivity;

public interface ForSchoolCodeRegistrationActivitySubcomponent extends AndroidInjector<ForSchoolCodeRegistrationActivity> {

    interface Builder extends AndroidInjector.Factory<ForSchoolCodeRegistrationActivity> {}
}
