/*
 * Declares the dagger.android injector for RegistrationDesiredDepartmentGenreFragment. Its
 * Builder, an AndroidInjector.Factory, creates one injector for each fragment instance.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationDesiredDepartmentGenreSubcomponent extends AndroidInjector<RegistrationDesiredDepartmentGenreFragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationDesiredDepartmentGenreFragment> {
    }
}
