/*
 * Declares the dagger.android injector for RegistrationFsAccountActivity. Its Builder creates one
 * injector for each activity instance.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationFsAccountActivitySubcomponent extends AndroidInjector<RegistrationFsAccountActivity> {
    interface Builder extends AndroidInjector.Factory<RegistrationFsAccountActivity> {
    }
}
