/*
 * Connects the five text views of a department's subject row to the row layout and later clears
 * them. The constructor stores the holder as target and looks up each view by id in source. unbind
 * drops target before nulling the fields, so a second call throws IllegalStateException instead of
 * touching the views again.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CollegeOverviewDepartmentDetailAdapter$CollegeOverviewDepartmentSubjectViewHolder_ViewBinding implements Unbinder {
  private CollegeOverviewDepartmentDetailAdapter.CollegeOverviewDepartmentSubjectViewHolder target;

  @UiThread
  public CollegeOverviewDepartmentDetailAdapter$CollegeOverviewDepartmentSubjectViewHolder_ViewBinding(CollegeOverviewDepartmentDetailAdapter.CollegeOverviewDepartmentSubjectViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is missing or the view is not an
    // AppCompatTextView. The first failure stops the lookups that follow it.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", AppCompatTextView.class);
    target.capacityTextView = Utils.findRequiredViewAsType(source, R.id.capacity_text_view, "field 'capacityTextView'", AppCompatTextView.class);
    target.initialCostTextView = Utils.findRequiredViewAsType(source, R.id.initial_cost_text_view, "field 'initialCostTextView'", AppCompatTextView.class);
    target.degreeNameTextView = Utils.findRequiredViewAsType(source, R.id.degree_name_text_view, "field 'degreeNameTextView'", AppCompatTextView.class);
    target.campusTextView = Utils.findRequiredViewAsType(source, R.id.campus_text_view, "field 'campusTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewDepartmentDetailAdapter.CollegeOverviewDepartmentSubjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's views are null, so calling the holder's bind would throw
    // NullPointerException until it is bound again.
    target.nameTextView = null;
    target.capacityTextView = null;
    target.initialCostTextView = null;
    target.degreeNameTextView = null;
    target.campusTextView = null;
  }
}
