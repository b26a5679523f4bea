package jp.dalsarex.android.app.ui.user.detail;

import f.a.b_2;

/**
 * b_2 and its nested b_2.a both take UserDetailFragment3; keep them in step.
 */
public interface UserDetailMembersInjector extends b_2<UserDetailFragment3> {

  static interface Builder extends b_2.a<UserDetailFragment3>{}
}
