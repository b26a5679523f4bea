/*
 * Connects a friend-request row's holder to its layout. The constructor finds the required
 * friend_request_view in the row and stores it on the holder. unbind clears that reference and the
 * stored holder, and it throws if it is called a second time.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.listitems.FriendRequestListItemView;

public class NotificationAdapter$FriendRequestViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.FriendRequestViewHolder target;

  @UiThread
  public NotificationAdapter$FriendRequestViewHolder_ViewBinding(
      NotificationAdapter.FriendRequestViewHolder target, View source) {
    this.target = target;

    target.friendRequestView = Utils.findRequiredViewAsType(source, R.id.friend_request_view, "field 'friendRequestView'", FriendRequestListItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.FriendRequestViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendRequestView = null;
  }
}
