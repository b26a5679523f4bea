/*
 * Attaches the feedback screen's views and click handlers to its layout and detaches them again.
 * The constructor fills each view field of the activity from the given root and hooks the preview
 * image and three buttons to the matching activity methods. It keeps its own references to those
 * four clickable views so unbind can clear their listeners. unbind nulls every field it set and
 * can run only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View attachedImageViewView;

  private View showFaqButtonView;

  private View sendButtonView;

  private View imageButtonView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the decor view of the activity's window as the root, so any view in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view type differs, so a layout change surfaces at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", AppCompatEditText.class);
    target.attachedImageTitleTextView = Utils.findRequiredViewAsType(source, R.id.attached_image_title_text_view, "field 'attachedImageTitleTextView'", AppCompatTextView.class);
    // The preview is both a field and a click target, so it is looked up once as a plain View,
    // then cast for the field and kept untyped for unbinding.
    view = Utils.findRequiredView(source, R.id.attached_image_view, "field 'attachedImageView' and method 'attachedImageViewClickListener'");
    target.attachedImageView = Utils.castView(view, R.id.attached_image_view, "field 'attachedImageView'", AppCompatImageView.class);
    attachedImageViewView = view;
    // Tapping the preview opens the delete confirmation in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attachedImageViewClickListener();
      }
    });
    target.needReplyCheckbox = Utils.findRequiredViewAsType(source, R.id.need_reply_checkbox, "field 'needReplyCheckbox'", AppCompatCheckBox.class);
    target.announcementLayout = Utils.findRequiredViewAsType(source, R.id.announcement_layout, "field 'announcementLayout'", FrameLayout.class);
    target.toshinoseTextView = Utils.findRequiredViewAsType(source, R.id.toshinose_text_view, "field 'toshinoseTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.show_faq_button, "method 'showFaqButtonClickListener'");
    showFaqButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFaqButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_button, "method 'sendButtonClickListener'");
    sendButtonView = view;
    // Debouncing drops repeated taps that arrive before the current click finishes, so a quick
    // double tap on send starts one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button, "method 'imageButtonClickListener'");
    imageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A non-null target marks a live binding; once it is cleared, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.editText = null;
    target.attachedImageTitleTextView = null;
    target.attachedImageView = null;
    target.needReplyCheckbox = null;
    target.announcementLayout = null;
    target.toshinoseTextView = null;

    // Listeners are removed so the views no longer refer back to the activity through them.
    attachedImageViewView.setOnClickListener(null);
    attachedImageViewView = null;
    showFaqButtonView.setOnClickListener(null);
    showFaqButtonView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
  }
}
