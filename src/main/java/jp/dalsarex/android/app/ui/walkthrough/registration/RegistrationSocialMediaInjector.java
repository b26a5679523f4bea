/*
 * Stores a RegistrationAccountViewModel factory in the social media fragment's factory field.
 * Unlike its sibling injectors, it sets no analytics field.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class RegistrationSocialMediaInjector {
    public static void injectViewModel(
            RegistrationSocialMediaFragment instance,
            ViewModelFactory<RegistrationAccountViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
