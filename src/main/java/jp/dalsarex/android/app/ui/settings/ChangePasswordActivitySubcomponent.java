package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity;

/**
 * Declares nothing of its own. Everything comes from AndroidInjector, typed to
 * ChangePasswordActivity.
 */
public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
  interface Builder extends AndroidInjector.Factory<ChangePasswordActivity> {
  }
}
