package jp.dalsarex.android.app.ui.user.detail;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector and its nested AndroidInjector.Factory both take UserDetailFragment; keep them in step.
 */
public interface UserProfileMembersInjector extends AndroidInjector<UserDetailFragment> {

  static interface UserDetailBuilder extends AndroidInjector.Factory<UserDetailFragment>{}
}
