/*
 * Declares the dagger.android injector for RegistrationSocialMediaFragment. Its Builder creates
 * one injector for each fragment.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationSocialMediaSubcomponent extends AndroidInjector<RegistrationSocialMediaFragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationSocialMediaFragment> {
    }
}
