package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity;

/**
 * Declares nothing of its own. Everything comes from AndroidInjector, typed to
 * ChangeMailAddressActivity.
 */
public interface ChangeMailAddressActivitySubcomponent extends AndroidInjector<ChangeMailAddressActivity> {
  interface Builder extends AndroidInjector.Factory<ChangeMailAddressActivity> {
  }
}
