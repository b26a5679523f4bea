package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity;

/**
 * Declares nothing of its own. Everything comes from b_2, typed to SettingSocialMediaActivity.
 */
public interface SettingSocialMediaActivitySubcomponent extends b_2<SettingSocialMediaActivity> {
  interface Builder extends b_2.a<SettingSocialMediaActivity> {
  }
}
