package jp.dalsarex.android.app.ui.user.detail;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector and its nested AndroidInjector.Factory both take UserDetailFeedFragment; keep them in step.
 */
public interface UserDetailFeedFragmentMembersInjector extends AndroidInjector<UserDetailFeedFragment> {

  static interface Builder extends AndroidInjector.Factory<UserDetailFeedFragment>{}
}
