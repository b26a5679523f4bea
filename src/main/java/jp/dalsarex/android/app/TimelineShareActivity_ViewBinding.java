/*
 * Connects a TimelineShareActivity to its layout. The constructor finds and casts each required
 * view into the activity's fields, and it attaches a debounced click listener that forwards
 * toolbar button taps to toolbarButtonClickListener. unbind clears those fields and the listener,
 * and it throws if called a second time.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.parts.LearningMaterialReviewTimelinePartView;

public class TimelineShareActivity_ViewBinding implements Unbinder {
  private TimelineShareActivity target;

  /**
   * Kept so that unbind can detach the listener after the activity's toolbarButton field has been
   * nulled.
   */
  private View toolbarButtonView;

  /**
   * Binds against the decor view, so the activity's content view must already be set, as onCreate
   * does before calling ButterKnife.bind.
   */
  @UiThread
  public TimelineShareActivity_ViewBinding(TimelineShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimelineShareActivity_ViewBinding(final TimelineShareActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text_view, "field 'toolbarTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton' and method 'toolbarButtonClickListener'");
    target.toolbarButton = Utils.castView(view, R.id.toolbar_button, "field 'toolbarButton'", AppCompatButton.class);
    toolbarButtonView = view;
    // Debounced, so a double tap that lands before the listener re-enables posts the share request
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarButtonClickListener();
      }
    });
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.commentTitleTextView = Utils.findRequiredViewAsType(source, R.id.comment_title_text_view, "field 'commentTitleTextView'", AppCompatTextView.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'commentEditText'", AppCompatEditText.class);
    target.timelinePreviewProgressBar = Utils.findRequiredViewAsType(source, R.id.timeline_preview_progress_bar, "field 'timelinePreviewProgressBar'", ProgressBar.class);
    target.learningMaterialReviewTimelinePartView = Utils.findRequiredViewAsType(source, R.id.learning_material_review_timeline_part_view, "field 'learningMaterialReviewTimelinePartView'", LearningMaterialReviewTimelinePartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineShareActivity target = this.target;
    // target is null only after a previous unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTextView = null;
    target.toolbarButton = null;
    target.loadingMask = null;
    target.commentTitleTextView = null;
    target.commentEditText = null;
    target.timelinePreviewProgressBar = null;
    target.learningMaterialReviewTimelinePartView = null;

    toolbarButtonView.setOnClickListener(null);
    toolbarButtonView = null;
  }
}
