/*
 * Declares the dagger.android injector for RegistrationNameFragment. Its Builder creates one per
 * fragment.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationNameSubcomponent extends AndroidInjector<RegistrationNameFragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationNameFragment> {
    }
}
