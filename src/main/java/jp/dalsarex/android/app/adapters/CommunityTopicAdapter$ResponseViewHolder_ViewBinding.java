/*
 * Connects a CommunityTopicAdapter.ResponseViewHolder to its row layout. The constructor resolves
 * eight required child views by id into the holder's fields and gives the reply-from button, the
 * attached-image view and the reply-to button each a debounced click listener that forwards to the
 * matching holder method. It also loads the delete-confirmation, delete and cancel strings. The
 * three clickable views are remembered here so unbind can detach their listeners after nulling the
 * holder's fields, and unbind throws if the bindings were already cleared.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class CommunityTopicAdapter$ResponseViewHolder_ViewBinding implements Unbinder {
  private CommunityTopicAdapter.ResponseViewHolder target;

  /**
   * These three fields hold the views that received click listeners; unbind needs them to remove
   * those listeners, so they must stay set until then.
   */
  private View replyFromButtonView;

  /**
   * Shares its name with the holder's image field but is a separate reference, typed as plain
   * View.
   */
  private View responseImageView;

  private View replyToButtonView;

  @UiThread
  public CommunityTopicAdapter$ResponseViewHolder_ViewBinding(final CommunityTopicAdapter.ResponseViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.author_image_view, "field 'authorImageView'", UserImageView.class);
    target.authorNicknameTextView = Utils.findRequiredViewAsType(source, R.id.author_nickname_text_view, "field 'authorNicknameTextView'", TextView.class);
    target.sequenceTextView = Utils.findRequiredViewAsType(source, R.id.sequence_text_view, "field 'sequenceTextView'", TextView.class);
    target.dateTimeTextView = Utils.findRequiredViewAsType(source, R.id.date_time_text_view, "field 'dateTimeTextView'", TextView.class);
    // Looked up once, then cast for the holder field and reused for the listener; the quoted text
    // appears only in the exception raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.reply_from_button, "field 'replyFromButton' and method 'replyFromButtonClickListener'");
    target.replyFromButton = Utils.castView(view, R.id.reply_from_button, "field 'replyFromButton'", Button.class);
    replyFromButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyFromButtonClickListener();
      }
    });
    // Plain text views get no listener, so they need no entry among the fields above.
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.response_image_view, "field 'responseImageView' and method 'responseImageViewClickListener'");
    target.responseImageView = Utils.castView(view, R.id.response_image_view, "field 'responseImageView'", AppCompatImageView.class);
    responseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.responseImageViewClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_to_button, "field 'replyToButton' and method 'replyToButtonClickListener'");
    target.replyToButton = Utils.castView(view, R.id.reply_to_button, "field 'replyToButton'", Button.class);
    replyToButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyToButtonClickListener();
      }
    });

    // Resource strings come from the row's own context and stay on the holder after unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.stringCommentDelete = res.getString(R.string.comment_delete);
    target.stringDoDelete = res.getString(R.string.do_delete);
    target.stringCancel = res.getString(R.string.cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityTopicAdapter.ResponseViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already nulled
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorImageView = null;
    target.authorNicknameTextView = null;
    target.sequenceTextView = null;
    target.dateTimeTextView = null;
    target.replyFromButton = null;
    target.commentTextView = null;
    target.responseImageView = null;
    target.replyToButton = null;

    replyFromButtonView.setOnClickListener(null);
    replyFromButtonView = null;
    responseImageView.setOnClickListener(null);
    responseImageView = null;
    replyToButtonView.setOnClickListener(null);
    replyToButtonView = null;
  }
}
