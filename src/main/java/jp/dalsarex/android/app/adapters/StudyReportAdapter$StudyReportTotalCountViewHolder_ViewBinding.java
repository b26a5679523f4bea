/*
 * Fills the total-count holder's two text fields from its inflated item and clears them again on
 * unbind; there are no click handlers here. A missing id in the layout fails construction with an
 * exception naming the field.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyReportAdapter$StudyReportTotalCountViewHolder_ViewBinding implements Unbinder {
  private StudyReportAdapter.StudyReportTotalCountViewHolder target;

  @UiThread
  public StudyReportAdapter$StudyReportTotalCountViewHolder_ViewBinding(StudyReportAdapter.StudyReportTotalCountViewHolder target,
      View source) {
    this.target = target;

    // Both lookups run against the item view passed in, so the holder must be bound to the view it
    // was created with.
    target.totalRecordHoursHourTextView = Utils.findRequiredViewAsType(source, R.id.total_record_hours_hour_text_view, "field 'totalRecordHoursHourTextView'", AppCompatTextView.class);
    target.recordCountTextView = Utils.findRequiredViewAsType(source, R.id.record_count_text_view, "field 'recordCountTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportAdapter.StudyReportTotalCountViewHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw rather than repeat
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalRecordHoursHourTextView = null;
    target.recordCountTextView = null;
  }
}
