package jp.dalsarex.android.app.ui.user.detail;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector and its nested AndroidInjector.Factory both take UserProfileFragment; keep them in step.
 */
public interface UserProfileFragmentMembersInjector extends AndroidInjector<UserProfileFragment> {

  static interface Builder extends AndroidInjector.Factory<UserProfileFragment>{}
}
