/*
 * Stores a RegistrationFsAccountViewModel factory in the Fs social media fragment. Unlike the Fs
 * code and Fs nickname job injectors, it sets no analytics field.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class RegistrationFsSocialMediaInjector {
    public static void injectViewModel(
            RegistrationFsSocialMediaFragment instance,
            ViewModelFactory<RegistrationFsAccountViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
