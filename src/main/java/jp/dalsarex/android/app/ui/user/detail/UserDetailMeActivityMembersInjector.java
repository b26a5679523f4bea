package jp.dalsarex.android.app.ui.user.detail;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector and its nested AndroidInjector.Factory both take UserDetailMeActivity; keep them in step.
 */
public interface UserDetailMeActivityMembersInjector extends AndroidInjector<UserDetailMeActivity> {

  static interface UserDetailMeSubcomponent extends AndroidInjector.Factory<UserDetailMeActivity>{}
}
