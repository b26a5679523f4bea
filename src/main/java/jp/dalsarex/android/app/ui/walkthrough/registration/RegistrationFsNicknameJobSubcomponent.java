/*
 * Declares the dagger.android injector for RegistrationFsNicknameJobFragment. Its Builder creates
 * one injector for each fragment.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationFsNicknameJobSubcomponent extends AndroidInjector<RegistrationFsNicknameJobFragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationFsNicknameJobFragment> {
    }
}
