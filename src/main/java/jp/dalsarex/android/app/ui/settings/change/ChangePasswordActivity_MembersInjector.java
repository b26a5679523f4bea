/*
 * Writes a Dagger-supplied ViewModelFactory for ChangePasswordViewModel into the viewModelFactory
 * field of a ChangePasswordActivity.
 */
package jp.dalsarex.android.app.ui.settings.change;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ChangePasswordActivity_MembersInjector {
    public static void injectPresenter(ChangePasswordActivity instance, ViewModelFactory<ChangePasswordViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
