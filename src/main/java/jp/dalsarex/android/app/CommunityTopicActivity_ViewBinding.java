/*
 * Binds CommunityTopicActivity's view fields and click handlers for one bind/unbind cycle. The
 * constructor looks up each required view by id under the source view, assigns it to the matching
 * field, and attaches debouncing click listeners that forward to four handler methods on the
 * activity. unbind reverses this by nulling the activity's fields and detaching the listeners. It
 * may run only once, because the cleared target is how it detects that the bindings were already
 * released.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommunityTopicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null means the bindings are live; unbind sets it to null and checks it first.
   */
  private CommunityTopicActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View imageButtonView;
  private View sendButtonView;
  private View cancelReplyButtonView;
  private View replyCloseButtonView;

  @UiThread
  public CommunityTopicActivity_ViewBinding(CommunityTopicActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be set; a
    // required id that is absent makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityTopicActivity_ViewBinding(final CommunityTopicActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and only appears in the error thrown when the view is
    // missing or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.sendFormLayout = Utils.findRequiredViewAsType(source, R.id.send_form_layout, "field 'sendFormLayout'", RelativeLayout.class);
    target.replyTargetLayout = Utils.findRequiredViewAsType(source, R.id.reply_target_layout, "field 'replyTargetLayout'", RelativeLayout.class);
    target.replyTargetTextView = Utils.findRequiredViewAsType(source, R.id.reply_target_text_view, "field 'replyTargetTextView'", AppCompatTextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    // No type cast here, because the field is held as a plain View.
    target.replyMask = Utils.findRequiredView(source, R.id.reply_mask, "field 'replyMask'");
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'replyLayout'", RelativeLayout.class);
    target.replyContainer = Utils.findRequiredViewAsType(source, R.id.reply_container, "field 'replyContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_button, "method 'imageButtonClickListener'");
    imageButtonView = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks, so a quick double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_button, "method 'sendButtonClickListener'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_reply_button, "method 'cancelReplyButtonClickListener'");
    cancelReplyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelReplyButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_close_button, "method 'replyCloseButtonClickListener'");
    replyCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyCloseButtonClickListener();
      }
    });
  }

  /**
   * Callers must not call this twice; the second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommunityTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above instead of
    // releasing things twice.
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.recyclerView = null;
    target.sendFormLayout = null;
    target.replyTargetLayout = null;
    target.replyTargetTextView = null;
    target.editText = null;
    target.replyMask = null;
    target.replyLayout = null;
    target.replyContainer = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    cancelReplyButtonView.setOnClickListener(null);
    cancelReplyButtonView = null;
    replyCloseButtonView.setOnClickListener(null);
    replyCloseButtonView = null;
  }
}
