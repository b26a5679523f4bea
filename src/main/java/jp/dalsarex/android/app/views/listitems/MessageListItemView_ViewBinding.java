/*
 * Wires a MessageListItemView to its layout: the two-argument constructor finds the user image,
 * nickname, last-message and last-timestamp views under source and stores them in the target's
 * fields. It then resolves two color resources to ints on the target. unbind() can run once; it
 * drops the held target and nulls the four view fields.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class MessageListItemView_ViewBinding implements Unbinder {
  private MessageListItemView target;

  @UiThread
  public MessageListItemView_ViewBinding(MessageListItemView target) {
    // The view searched for children is the target itself, so its layout must already be inflated
    // when this runs.
    this(target, target);
  }

  @UiThread
  public MessageListItemView_ViewBinding(MessageListItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted string
    // names the field in that error.
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.nickname_text_view, "field 'nicknameTextView'", TextView.class);
    target.lastMessageTextView = Utils.findRequiredViewAsType(source, R.id.last_mesage_text_view, "field 'lastMessageTextView'", TextView.class);
    target.lastTimestampTextView = Utils.findRequiredViewAsType(source, R.id.last_timestamp_text_view, "field 'lastTimestampTextView'", TextView.class);

    Context context = source.getContext();
    target.backgroundHighlightColor = ContextCompat.getColor(context, R.color.background_highlight);
    target.backgroundUnreadColor = ContextCompat.getColor(context, R.color.background_unread);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.nicknameTextView = null;
    target.lastMessageTextView = null;
    target.lastTimestampTextView = null;
  }
}
