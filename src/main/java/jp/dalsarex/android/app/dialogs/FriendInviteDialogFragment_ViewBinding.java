/*
 * Connects a FriendInviteDialogFragment to its inflated layout. The constructor looks up the two
 * text views and assigns them to the fragment's fields, then attaches click listeners to the four
 * share buttons that call the matching fragment handlers. unbind reverses this by clearing the
 * fields, removing the listeners and dropping its own references, and it may be called only once.
 */
package jp.dalsarex.android.app.dialogs;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class FriendInviteDialogFragment_ViewBinding implements Unbinder {
  private FriendInviteDialogFragment target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  private View lineButtonView;

  private View mailButtonView;

  private View smsButtonView;

  private View twitterButtonView;

  @UiThread
  public FriendInviteDialogFragment_ViewBinding(final FriendInviteDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception carrying the given description when the id is
    // absent from source or the view has another type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_text_view, "field 'contentTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.line_button, "method 'lineButtonClickListener'");
    lineButtonView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs, so a quick
    // double tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lineButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_button, "method 'mailButtonClickListener'");
    mailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mailButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_button, "method 'smsButtonClickListener'");
    smsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smsButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_button, "method 'twitterButtonClickListener'");
    twitterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendInviteDialogFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of succeeding
    // silently; clearing target first is what makes this check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    lineButtonView.setOnClickListener(null);
    lineButtonView = null;
    mailButtonView.setOnClickListener(null);
    mailButtonView = null;
    smsButtonView.setOnClickListener(null);
    smsButtonView = null;
    twitterButtonView.setOnClickListener(null);
    twitterButtonView = null;
  }
}
