/*
 * Attaches the calendar holder's single view field when the binding is constructed and clears it
 * again in unbind. The lookup throws an exception naming the field if the inflated item has no
 * calendar_view, so the layout and the holder's field must stay in step.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.CalendarView;

public class StudyReportAdapter$StudyReportCalendarViewHolder_ViewBinding implements Unbinder {
  private StudyReportAdapter.StudyReportCalendarViewHolder target;

  @UiThread
  public StudyReportAdapter$StudyReportCalendarViewHolder_ViewBinding(StudyReportAdapter.StudyReportCalendarViewHolder target,
      View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportAdapter.StudyReportCalendarViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding object can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
  }
}
