/*
 * A Dagger-Android injector for UserQrCodeActivity, with a nested factory interface that creates
 * it.
 */
package jp.dalsarex.android.app.ui.barcode;

import dagger.android.AndroidInjector;

// Subcomponent for UserQrCodeActivity
public interface UserQrCodeSubcomponent extends AndroidInjector<UserQrCodeActivity> {

    public interface UserQrCodeSubcomponentBuilder extends AndroidInjector.Factory<UserQrCodeActivity> {}
}
