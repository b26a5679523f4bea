package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity;

/**
 * Declares nothing of its own. Everything comes from b_2, typed to ChangePasswordActivity.
 */
public interface ChangePasswordActivitySubcomponent extends b_2<ChangePasswordActivity> {
  interface Builder extends b_2.a<ChangePasswordActivity> {
  }
}
