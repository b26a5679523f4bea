package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivity;

/**
 * Declares nothing of its own. Everything comes from AndroidInjector, typed to
 * SettingProfileSchoolActivity.
 */
public interface SettingProfileSchoolActivitySubcomponent extends AndroidInjector<SettingProfileSchoolActivity> {
  interface Builder extends AndroidInjector.Factory<SettingProfileSchoolActivity> {
  }
}
