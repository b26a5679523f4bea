/*
 * Declares the dagger.android injector for RegistrationPasswordFragment. Its Builder creates one
 * injector for each fragment.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationPasswordSubcomponent extends AndroidInjector<RegistrationPasswordFragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationPasswordFragment> {
    }
}
