/*
 * Connects a UserListItemMyFriendView to its layout children by id and routes message button
 * clicks to messageButtonClickListener. unbind clears the bound fields and the listener, and it is
 * valid only once.
 */
package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class UserListItemMyFriendView_ViewBinding implements Unbinder {
  private UserListItemMyFriendView target;

  /**
   * The message button has no field on the target, so this reference is unbind's only way to
   * remove its listener.
   */
  private View messageButtonView;

  @UiThread
  public UserListItemMyFriendView_ViewBinding(UserListItemMyFriendView target) {
    this(target, target);
  }

  @UiThread
  public UserListItemMyFriendView_ViewBinding(final UserListItemMyFriendView target, View source) {
    this.target = target;

    View view;
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.userTextView = Utils.findRequiredViewAsType(source, R.id.user_text_view, "field 'userTextView'", AppCompatTextView.class);
    target.durationIconImageView = Utils.findRequiredViewAsType(source, R.id.duration_icon_image_view, "field 'durationIconImageView'", AppCompatImageView.class);
    target.durationTitleTextView = Utils.findRequiredViewAsType(source, R.id.duration_title_text_view, "field 'durationTitleTextView'", AppCompatTextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.duration_text_view, "field 'durationTextView'", AppCompatTextView.class);
    // Looked up only to attach the click handler; the view is not stored on the target.
    view = Utils.findRequiredView(source, R.id.message_button, "method 'messageButtonClickListener'");
    messageButtonView = view;
    // Quick repeated taps are ignored, so a double tap does not start the conversation screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListItemMyFriendView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.userTextView = null;
    target.durationIconImageView = null;
    target.durationTitleTextView = null;
    target.durationTextView = null;

    messageButtonView.setOnClickListener(null);
    messageButtonView = null;
  }
}
