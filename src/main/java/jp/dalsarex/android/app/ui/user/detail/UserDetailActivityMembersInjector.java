package jp.dalsarex.android.app.ui.user.detail;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector and its nested AndroidInjector.Factory both take UserDetailActivity; keep them in step.
 */
public interface UserDetailActivityMembersInjector extends AndroidInjector<UserDetailActivity> {

  static interface Builder extends AndroidInjector.Factory<UserDetailActivity>{}
}
