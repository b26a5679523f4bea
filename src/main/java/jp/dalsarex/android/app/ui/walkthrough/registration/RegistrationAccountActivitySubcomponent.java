/*
 * Declares the dagger.android injector for RegistrationAccountActivity. Its Builder is the
 * AndroidInjector.Factory that creates one injector for each activity instance.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationAccountActivitySubcomponent extends AndroidInjector<RegistrationAccountActivity> {
    interface Builder extends AndroidInjector.Factory<RegistrationAccountActivity> {
    }
}
