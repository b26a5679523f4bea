/*
 * Declares the dagger.android injector for RegistrationDesiredDepartmentListFragment. Its Builder
 * creates one injector for a given fragment.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationDesiredDepartmentListSubcomponent extends AndroidInjector<RegistrationDesiredDepartmentListFragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationDesiredDepartmentListFragment> {
    }
}
