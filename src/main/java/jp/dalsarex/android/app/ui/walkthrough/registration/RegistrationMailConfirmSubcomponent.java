/*
 * Declares the dagger.android injector for RegistrationMailConfirmFragment. Its Builder creates
 * one injector for each fragment.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.android.AndroidInjector;

public interface RegistrationMailConfirmSubcomponent extends AndroidInjector<RegistrationMailConfirmFragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationMailConfirmFragment> {
    }
}
