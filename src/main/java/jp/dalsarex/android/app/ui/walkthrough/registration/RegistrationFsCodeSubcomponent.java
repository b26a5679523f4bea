/*
 * Declares the dagger.android injector for RegistrationFsCodeFragment. Its Builder creates one
 * injector for each fragment.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationFsCodeSubcomponent extends AndroidInjector<RegistrationFsCodeFragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationFsCodeFragment> {
    }
}
