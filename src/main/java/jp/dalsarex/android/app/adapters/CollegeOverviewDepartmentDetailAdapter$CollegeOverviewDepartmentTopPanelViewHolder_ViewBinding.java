/*
 * Connects the top panel holder's image view, catch-copy text view and appeals container to the
 * panel layout, and later clears them. It follows the same order as the other row bindings: store
 * the holder, look up each view by id, then null everything in unbind. A second unbind finds no
 * target and throws IllegalStateException.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CollegeOverviewDepartmentDetailAdapter$CollegeOverviewDepartmentTopPanelViewHolder_ViewBinding implements Unbinder {
  private CollegeOverviewDepartmentDetailAdapter.CollegeOverviewDepartmentTopPanelViewHolder target;

  @UiThread
  public CollegeOverviewDepartmentDetailAdapter$CollegeOverviewDepartmentTopPanelViewHolder_ViewBinding(CollegeOverviewDepartmentDetailAdapter.CollegeOverviewDepartmentTopPanelViewHolder target,
      View source) {
    this.target = target;

    target.topImageView = Utils.findRequiredViewAsType(source, R.id.top_image_view, "field 'topImageView'", AppCompatImageView.class);
    target.catchCopyTextView = Utils.findRequiredViewAsType(source, R.id.catch_copy_text_view, "field 'catchCopyTextView'", AppCompatTextView.class);
    // The view must be a LinearLayout because the holder adds one appeal view into it for each
    // appeal.
    target.appealsLayout = Utils.findRequiredViewAsType(source, R.id.appeals_layout, "field 'appealsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewDepartmentDetailAdapter.CollegeOverviewDepartmentTopPanelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the panel's views be released even while the holder object is still
    // referenced.
    target.topImageView = null;
    target.catchCopyTextView = null;
    target.appealsLayout = null;
  }
}
