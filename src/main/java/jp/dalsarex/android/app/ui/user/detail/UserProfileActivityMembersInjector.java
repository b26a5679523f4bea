package jp.dalsarex.android.app.ui.user.detail;

import f.a.b_2;

/**
 * b_2 and its nested b_2.a both take UserProfileActivity; keep them in step.
 */
public interface UserProfileActivityMembersInjector extends b_2<UserProfileActivity> {

  static interface Builder extends b_2.a<UserProfileActivity>{}
}
