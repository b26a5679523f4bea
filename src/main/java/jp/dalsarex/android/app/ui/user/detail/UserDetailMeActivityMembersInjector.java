package jp.dalsarex.android.app.ui.user.detail;

import f.a.b_2;

/**
 * b_2 and its nested b_2.a both take UserDetailMeActivity; keep them in step.
 */
public interface UserDetailMeActivityMembersInjector extends b_2<UserDetailMeActivity> {

  static interface UserDetailMeSubcomponent extends b_2.a<UserDetailMeActivity>{}
}
