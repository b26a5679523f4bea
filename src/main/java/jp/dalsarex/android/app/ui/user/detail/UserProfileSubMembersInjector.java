package jp.dalsarex.android.app.ui.user.detail;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector and its nested AndroidInjector.Factory both take UserDetailFragment2; keep them in step.
 */
public interface UserProfileSubMembersInjector extends AndroidInjector<UserDetailFragment2> {

  static interface UserDetailSubcomponentFactory extends AndroidInjector.Factory<UserDetailFragment2>{}
}
