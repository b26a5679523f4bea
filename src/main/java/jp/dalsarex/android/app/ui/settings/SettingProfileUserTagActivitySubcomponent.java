package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivity;

/**
 * Declares nothing of its own. Everything comes from AndroidInjector, typed to
 * SettingProfileUserTagActivity.
 */
public interface SettingProfileUserTagActivitySubcomponent extends AndroidInjector<SettingProfileUserTagActivity> {
  interface Builder extends AndroidInjector.Factory<SettingProfileUserTagActivity> {
  }
}
