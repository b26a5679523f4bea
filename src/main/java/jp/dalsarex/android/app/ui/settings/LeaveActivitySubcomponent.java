package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.leave.LeaveActivity;

/**
 * Subcomponent for LeaveActivity; it declares no members of its own.
 */
public interface LeaveActivitySubcomponent extends b_2<LeaveActivity> {

    interface Builder extends b_2.a<LeaveActivity> {}
}
