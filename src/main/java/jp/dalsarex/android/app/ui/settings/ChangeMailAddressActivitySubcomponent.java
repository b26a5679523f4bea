package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity;

/**
 * Declares nothing of its own. Everything comes from b_2, typed to ChangeMailAddressActivity.
 */
public interface ChangeMailAddressActivitySubcomponent extends b_2<ChangeMailAddressActivity> {
  interface Builder extends b_2.a<ChangeMailAddressActivity> {
  }
}
