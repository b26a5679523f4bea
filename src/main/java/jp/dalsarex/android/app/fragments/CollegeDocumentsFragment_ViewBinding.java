/*
 * Connects CollegeDocumentsFragment's five view fields to the inflated layout and routes clicks on
 * the request button to requestButtonClickListener. The constructor looks up each view by id and
 * fails if one is missing. unbind() must be called only once: it clears the fields and detaches
 * the button's listener.
 */
package jp.dalsarex.android.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CollegeDocumentsFragment_ViewBinding implements Unbinder {
  private CollegeDocumentsFragment target;

  /**
   * Kept only so that unbind() can remove the request button's click listener.
   */
  private View requestButtonView;

  @UiThread
  public CollegeDocumentsFragment_ViewBinding(final CollegeDocumentsFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyMessageTextView = Utils.findRequiredViewAsType(source, R.id.empty_message_text_view, "field 'emptyMessageTextView'", AppCompatTextView.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.bottomCoverLayout = Utils.findRequiredViewAsType(source, R.id.bottom_cover_layout, "field 'bottomCoverLayout'", RelativeLayout.class);
    target.selectedDocumentCountTextView = Utils.findRequiredViewAsType(source, R.id.selected_document_count_text_view, "field 'selectedDocumentCountTextView'", AppCompatTextView.class);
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
    CollegeDocumentsFragment target = this.target;
    // A second unbind() throws; the fragment's onDestroyView sets its unbinder to null to avoid
    // calling this again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyMessageTextView = null;
    target.loadingMask = null;
    target.bottomCoverLayout = null;
    target.selectedDocumentCountTextView = null;

    // Removing the listener drops the button's reference to the fragment captured by the anonymous
    // listener.
    requestButtonView.setOnClickListener(null);
    requestButtonView = null;
  }
}
