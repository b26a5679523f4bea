package jp.dalsarex.android.app.ui.user.detail;

import f.a.b_2;

/**
 * b_2 and its nested b_2.a both take UserDetailFragment; keep them in step.
 */
public interface UserProfileMembersInjector extends b_2<UserDetailFragment> {

  static interface UserDetailBuilder extends b_2.a<UserDetailFragment>{}
}
