/*
 * Writes a Dagger-supplied ViewModelFactory for ChangeMailAddressViewModel into the
 * viewModelFactory field of a ChangeMailAddressActivity.
 */
package jp.dalsarex.android.app.ui.settings.change;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ChangeMailAddressActivity_MembersInjector {
    public static void injectPresenter(ChangeMailAddressActivity instance, ViewModelFactory<ChangeMailAddressViewModel> presenter) {
        instance.viewModelFactory = presenter;
    }
}
