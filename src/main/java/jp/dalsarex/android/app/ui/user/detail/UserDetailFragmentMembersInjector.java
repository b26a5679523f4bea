package jp.dalsarex.android.app.ui.user.detail;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector and its nested AndroidInjector.Factory both take UserDetailFragment; keep them in step.
 */
public interface UserDetailFragmentMembersInjector extends AndroidInjector<UserDetailFragment> {

  static interface UserDetailBuilder extends AndroidInjector.Factory<UserDetailFragment>{}
}
