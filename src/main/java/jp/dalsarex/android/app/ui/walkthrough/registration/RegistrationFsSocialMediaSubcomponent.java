/*
 * Declares the dagger.android injector for RegistrationFsSocialMediaFragment. Its Builder creates
 * one injector for each fragment.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationFsSocialMediaSubcomponent extends AndroidInjector<RegistrationFsSocialMediaFragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationFsSocialMediaFragment> {
    }
}
