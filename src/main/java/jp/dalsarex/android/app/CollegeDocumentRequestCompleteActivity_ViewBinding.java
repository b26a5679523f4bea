/*
 * Connects the activity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each required view by id, casts it and assigns it into the activity, then
 * wraps the two button handlers in debouncing click listeners. unbind reverses all of this and may
 * be called only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollegeDocumentRequestCompleteActivity_ViewBinding implements Unbinder {
  private CollegeDocumentRequestCompleteActivity target;

  private View showCollegeDocumentRequestHistoryButtonView;

  private View requestButtonView;

  @UiThread
  public CollegeDocumentRequestCompleteActivity_ViewBinding(
      CollegeDocumentRequestCompleteActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeDocumentRequestCompleteActivity_ViewBinding(
      final CollegeDocumentRequestCompleteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or has another type; the string names the field for
    // that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMaskWip = Utils.findRequiredViewAsType(source, R.id.loading_mask_wip, "field 'loadingMaskWip'", FrameLayout.class);
    target.recommendTitleTextView = Utils.findRequiredViewAsType(source, R.id.recommend_title_text_view, "field 'recommendTitleTextView'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bottomCoverLayout = Utils.findRequiredViewAsType(source, R.id.bottom_cover_layout, "field 'bottomCoverLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.show_college_document_request_history_button, "method 'showCollegeDocumentRequestHistoryButtonClickListener'");
    showCollegeDocumentRequestHistoryButtonView = view;
    // Debouncing drops clicks that arrive in quick succession, so a double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCollegeDocumentRequestHistoryButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.request_button, "method 'requestButtonClickListener'");
    requestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeDocumentRequestCompleteActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMaskWip = null;
    target.recommendTitleTextView = null;
    target.recyclerView = null;
    target.bottomCoverLayout = null;

    // Removing the listeners drops the references from the views back to the activity.
    showCollegeDocumentRequestHistoryButtonView.setOnClickListener(null);
    showCollegeDocumentRequestHistoryButtonView = null;
    requestButtonView.setOnClickListener(null);
    requestButtonView = null;
  }
}
