/*
 * Declares the dagger.android injector for RegistrationNicknameJobFragment. Its Builder creates
 * one injector for each fragment.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationNicknameJobSubcomponent extends AndroidInjector<RegistrationNicknameJobFragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationNicknameJobFragment> {
    }
}
