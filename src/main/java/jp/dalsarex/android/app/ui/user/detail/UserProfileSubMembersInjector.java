package jp.dalsarex.android.app.ui.user.detail;

import f.a.b_2;

/**
 * b_2 and its nested b_2.a both take UserDetailFragment2; keep them in step.
 */
public interface UserProfileSubMembersInjector extends b_2<UserDetailFragment2> {

  static interface UserDetailSubcomponentFactory extends b_2.a<UserDetailFragment2>{}
}
