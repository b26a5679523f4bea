package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity;

/**
 * Declares nothing of its own. Everything comes from AndroidInjector, typed to
 * SettingSocialMediaActivity.
 */
public interface SettingSocialMediaActivitySubcomponent extends AndroidInjector<SettingSocialMediaActivity> {
  interface Builder extends AndroidInjector.Factory<SettingSocialMediaActivity> {
  }
}
