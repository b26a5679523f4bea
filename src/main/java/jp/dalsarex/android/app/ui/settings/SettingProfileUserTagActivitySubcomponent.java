package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivity;

/**
 * Declares nothing of its own. Everything comes from b_2, typed to SettingProfileUserTagActivity.
 */
public interface SettingProfileUserTagActivitySubcomponent extends b_2<SettingProfileUserTagActivity> {
  interface Builder extends b_2.a<SettingProfileUserTagActivity> {
  }
}
