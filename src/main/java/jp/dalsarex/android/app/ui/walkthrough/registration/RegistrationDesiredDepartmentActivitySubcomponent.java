/*
 * Declares the dagger.android injector for RegistrationDesiredDepartmentActivity. Its Builder, an
 * AndroidInjector.Factory, creates one injector for a given activity.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationDesiredDepartmentActivitySubcomponent extends AndroidInjector<RegistrationDesiredDepartmentActivity> {
    interface Builder extends AndroidInjector.Factory<RegistrationDesiredDepartmentActivity> {
    }
}
