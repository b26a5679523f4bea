package jp.dalsarex.android.app.ui.user.detail;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector and its nested AndroidInjector.Factory both take UserDetailFragment3; keep them in step.
 */
public interface UserDetailMembersInjector extends AndroidInjector<UserDetailFragment3> {

  static interface Builder extends AndroidInjector.Factory<UserDetailFragment3>{}
}
