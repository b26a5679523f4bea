/*
 * Connects CollegeDocumentRequestConfirmFragment's fields to the views of an inflated layout, and
 * routes clicks on two views to the fragment's handler methods. The constructor runs once per
 * inflated view tree. It finds each view in source by id and writes it straight into the target's
 * fields. It also keeps its own references to the two clickable views. unbind() must come after
 * the constructor and may run only once: it clears the target's fields and detaches both click
 * listeners, and a second call throws.
 */
package jp.dalsarex.android.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.CollegeDocumentPartView;

public class CollegeDocumentRequestConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind() sets it to null, so a null here marks the bindings as
   * already cleared.
   */
  private CollegeDocumentRequestConfirmFragment target;

  /**
   * Kept only so that unbind() can remove the click listener it installs; the target has no field
   * for this view.
   */
  private View destinationCardView;

  /**
   * Like destinationCardView, kept only so that unbind() can detach the confirm button's listener.
   */
  private View confirmButtonView;

  @UiThread
  public CollegeDocumentRequestConfirmFragment_ViewBinding(final CollegeDocumentRequestConfirmFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent from source or the view
    // is of another class. The quoted text names the field in that error, so a layout change shows
    // up at bind time rather than as a later NullPointerException.
    target.destinationInputTextView = Utils.findRequiredViewAsType(source, R.id.destination_input_text_view, "field 'destinationInputTextView'", AppCompatTextView.class);
    target.destinationTextView = Utils.findRequiredViewAsType(source, R.id.destination_text_view, "field 'destinationTextView'", AppCompatTextView.class);
    target.destinationLoadingMask = Utils.findRequiredViewAsType(source, R.id.destination_loading_mask, "field 'destinationLoadingMask'", RelativeLayout.class);
    target.cautionTextView = Utils.findRequiredViewAsType(source, R.id.caution_text_view, "field 'cautionTextView'", AppCompatTextView.class);
    // The description names the handler method, not a field, because this view is looked up only
    // to attach a click listener to it.
    view = Utils.findRequiredView(source, R.id.destination_card_view, "method 'destinationCardViewClickListener'");
    destinationCardView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a quick double tap calls the fragment's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener forwards to the fragment without passing the clicked view, so
        // destinationCardViewClickListener takes no arguments.
        target.destinationCardViewClickListener();
      }
    });
    // Reuses the local view variable; the previous view is already stored in destinationCardView,
    // so overwriting it here loses nothing.
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'confirmButtonClickListener'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmButtonClickListener();
      }
    });
    // The order of the ids sets list positions: college_document_layout_1 is at index 0 and
    // college_document_layout_26 is at index 25, so layout number n is at index n - 1. All 26 must
    // exist in the layout, or binding fails at the first missing one.
    target.collegeDocumentLayouts = Utils.listOf(
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_1, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_2, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_3, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_4, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_5, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_6, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_7, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_8, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_9, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_10, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_11, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_12, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_13, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_14, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_15, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_16, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_17, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_18, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_19, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_20, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_21, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_22, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_23, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_24, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_25, "field 'collegeDocumentLayouts'", FrameLayout.class), 
        Utils.<FrameLayout>findRequiredViewAsType(source, R.id.college_document_layout_26, "field 'collegeDocumentLayouts'", FrameLayout.class));
    // Built in the same 1-to-26 order as collegeDocumentLayouts, so both lists share indices:
    // index 2 holds college_document_layout_3 in one list and college_document_view_3 in the
    // other. Code that pairs a layout with its view by index depends on this order.
    target.collegeDocumentViews = Utils.listOf(
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_1, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_2, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_3, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_4, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_5, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_6, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_7, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_8, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_9, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_10, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_11, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_12, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_13, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_14, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_15, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_16, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_17, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_18, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_19, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_20, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_21, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_22, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_23, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_24, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_25, "field 'collegeDocumentViews'", CollegeDocumentPartView.class), 
        Utils.<CollegeDocumentPartView>findRequiredViewAsType(source, R.id.college_document_view_26, "field 'collegeDocumentViews'", CollegeDocumentPartView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the fields below can still be
    // reached while this binding already reads as cleared.
    CollegeDocumentRequestConfirmFragment target = this.target;
    // Makes a second unbind() fail instead of silently running again; callers must ensure they
    // call it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields keeps the fragment from holding views after the view tree is
    // gone. Any fragment code that runs after this must not assume these fields are set.
    target.destinationInputTextView = null;
    target.destinationTextView = null;
    target.destinationLoadingMask = null;
    target.cautionTextView = null;
    target.collegeDocumentLayouts = null;
    target.collegeDocumentViews = null;

    // The listener is removed before the reference is dropped, because the anonymous listener
    // captures target; leaving it set would keep the fragment reachable from the view.
    destinationCardView.setOnClickListener(null);
    destinationCardView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
