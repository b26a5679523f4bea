/*
 * Binds Dagger's AndroidInjector and its Factory to NotificationListFragment, declaring nothing
 * beyond the inherited members.
 */
package jp.dalsarex.android.app.presentation.home.notification;

import dagger.android.AndroidInjector;

public interface NotificationFragmentComponent extends AndroidInjector<NotificationListFragment> {
  interface Builder extends AndroidInjector.Factory<NotificationListFragment> {
  }
}
