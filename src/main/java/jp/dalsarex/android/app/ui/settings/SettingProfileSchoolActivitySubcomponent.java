package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivity;

/**
 * Declares nothing of its own. Everything comes from b_2, typed to SettingProfileSchoolActivity.
 */
public interface SettingProfileSchoolActivitySubcomponent extends b_2<SettingProfileSchoolActivity> {
  interface Builder extends b_2.a<SettingProfileSchoolActivity> {
  }
}
