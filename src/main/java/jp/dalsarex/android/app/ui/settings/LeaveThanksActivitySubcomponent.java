package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.leave.LeaveThanksActivity;

/**
 * Subcomponent for LeaveThanksActivity; it declares no members of its own.
 */
public interface LeaveThanksActivitySubcomponent extends b_2<LeaveThanksActivity> {

    interface Builder extends b_2.a<LeaveThanksActivity> {}
}
