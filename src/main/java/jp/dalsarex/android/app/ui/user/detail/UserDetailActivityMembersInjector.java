package jp.dalsarex.android.app.ui.user.detail;

import f.a.b_2;

/**
 * b_2 and its nested b_2.a both take UserDetailActivity; keep them in step.
 */
public interface UserDetailActivityMembersInjector extends b_2<UserDetailActivity> {

  static interface Builder extends b_2.a<UserDetailActivity>{}
}
