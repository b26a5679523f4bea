/*
 * Connects the study-time holder to its item. It binds six day, week and month text views, the bar
 * chart and its loading mask, and adds a click handler on the more button that calls into the
 * holder. It also copies eight string resources into the holder, which the holder's bind code uses
 * as comparison words and format patterns for the difference lines. unbind clears only the view
 * fields and the listener; the strings stay set.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.BarChartView;

public class StudyReportAdapter$StudyReportStudyTimeViewHolder_ViewBinding implements Unbinder {
  private StudyReportAdapter.StudyReportStudyTimeViewHolder target;

  /**
   * The more button has no holder field; this is the only reference unbind has for removing its
   * listener.
   */
  private View moreTimeButtonView;

  @UiThread
  public StudyReportAdapter$StudyReportStudyTimeViewHolder_ViewBinding(StudyReportAdapter.StudyReportStudyTimeViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.day_text_view, "field 'dayTextView'", AppCompatTextView.class);
    target.daySubTextView = Utils.findRequiredViewAsType(source, R.id.day_sub_text_view, "field 'daySubTextView'", AppCompatTextView.class);
    target.weekTextView = Utils.findRequiredViewAsType(source, R.id.week_text_view, "field 'weekTextView'", AppCompatTextView.class);
    target.weekSubTextView = Utils.findRequiredViewAsType(source, R.id.week_sub_text_view, "field 'weekSubTextView'", AppCompatTextView.class);
    target.monthTextView = Utils.findRequiredViewAsType(source, R.id.month_text_view, "field 'monthTextView'", AppCompatTextView.class);
    target.monthSubTextView = Utils.findRequiredViewAsType(source, R.id.month_sub_text_view, "field 'monthSubTextView'", AppCompatTextView.class);
    target.barChartView = Utils.findRequiredViewAsType(source, R.id.bar_chart_view, "field 'barChartView'", BarChartView.class);
    target.barChartLoadingMask = Utils.findRequiredViewAsType(source, R.id.bar_chart_loading_mask, "field 'barChartLoadingMask'", RelativeLayout.class);
    // Click-only binding: the view is found but not stored on the holder.
    view = Utils.findRequiredView(source, R.id.more_time_button, "method 'moreTimeButtonClickListener'");
    moreTimeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreTimeButtonClickListener();
      }
    });

    // The strings are resolved once here from the item's context rather than on every bind, so the
    // holder reads them as plain fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.lessThanString = res.getString(R.string.less_than);
    target.moreThanString = res.getString(R.string.more_than);
    // The holder passes the number parts first, then the comparison word, then the period word, to
    // these three patterns through String.format.
    target.formatStudyTimeDiffHourString = res.getString(R.string.format_study_time_diff_hour);
    target.formatStudyTimeDiffMinuteString = res.getString(R.string.format_study_time_diff_minute);
    target.formatStudyTimeDiffHourMinuteString = res.getString(R.string.format_study_time_diff_hour_minute);
    target.beforeDayString = res.getString(R.string.before_day);
    target.beforeWeekString = res.getString(R.string.before_week);
    target.beforeMonthString = res.getString(R.string.before_month);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportAdapter.StudyReportStudyTimeViewHolder target = this.target;
    // Throws on a second call because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayTextView = null;
    target.daySubTextView = null;
    target.weekTextView = null;
    target.weekSubTextView = null;
    target.monthTextView = null;
    target.monthSubTextView = null;
    target.barChartView = null;
    target.barChartLoadingMask = null;

    // The listener is removed through the saved view after the fields are cleared.
    moreTimeButtonView.setOnClickListener(null);
    moreTimeButtonView = null;
  }
}
