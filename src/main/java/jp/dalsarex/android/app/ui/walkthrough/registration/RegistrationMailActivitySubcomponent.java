/*
 * Declares the dagger.android injector for RegistrationMailActivity. Its Builder creates one
 * injector for each activity instance.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationMailActivitySubcomponent extends AndroidInjector<RegistrationMailActivity> {

    interface Builder extends AndroidInjector.Factory<RegistrationMailActivity> {
    }
}
