package jp.dalsarex.android.app.presentation.home.notification;

import f.a.b_2;

/**
 * Adds no members; the type argument ties it to NotificationListFragment.
 */
public interface NotificationFragmentComponent extends b_2<NotificationListFragment> {
  interface Builder extends b_2.a<NotificationListFragment> {
  }
}
