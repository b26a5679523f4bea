package jp.dalsarex.android.app.ui.user.detail;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector and its nested AndroidInjector.Factory both take UserProfileActivity; keep them in step.
 */
public interface UserProfileActivityMembersInjector extends AndroidInjector<UserProfileActivity> {

  static interface Builder extends AndroidInjector.Factory<UserProfileActivity>{}
}
