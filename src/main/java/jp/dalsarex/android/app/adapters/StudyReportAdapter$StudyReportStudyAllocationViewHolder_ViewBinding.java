/*
 * Connects the study-allocation holder to its item. The bound views are a pie chart, an
 * empty-state layout, a more button with a click handler, and three parallel lists of eight views
 * each (row layouts, colour circles and titles). Each list is built in id order 1 to 8, so index i
 * in every list belongs to the same legend row, and the holder's bind code relies on that
 * alignment. unbind clears all the fields first and then removes the button listener.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.PieChartView;
import jp.dalsarex.android.app.views.SimpleCircleView;

public class StudyReportAdapter$StudyReportStudyAllocationViewHolder_ViewBinding implements Unbinder {
  private StudyReportAdapter.StudyReportStudyAllocationViewHolder target;

  /**
   * The more button has no holder field, so this is the only reference unbind has for removing its
   * listener.
   */
  private View moreAllocationButtonView;

  @UiThread
  public StudyReportAdapter$StudyReportStudyAllocationViewHolder_ViewBinding(StudyReportAdapter.StudyReportStudyAllocationViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart_view, "field 'pieChartView'", PieChartView.class);
    target.allocationGraphEmptyLayout = Utils.findRequiredViewAsType(source, R.id.allocation_graph_empty_layout, "field 'allocationGraphEmptyLayout'", RelativeLayout.class);
    // The description names only the method because the button is bound for clicks alone.
    view = Utils.findRequiredView(source, R.id.more_allocation_button, "method 'moreAllocationButtonClickListener'");
    moreAllocationButtonView = view;
    // Captures the constructor's target parameter, so the listener keeps calling into that holder
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreAllocationButtonClickListener();
      }
    });
    // All eight ids must exist in the layout; a single missing id fails the whole binding with an
    // exception naming allocationListLayouts. The list order fixes which row the holder treats as
    // first.
    target.allocationListLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.allocation_list_layout_1, "field 'allocationListLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_layout_2, "field 'allocationListLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_layout_3, "field 'allocationListLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_layout_4, "field 'allocationListLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_layout_5, "field 'allocationListLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_layout_6, "field 'allocationListLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_layout_7, "field 'allocationListLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_layout_8, "field 'allocationListLayouts'", RelativeLayout.class));
    // Same id order as the row layouts, so circle i sits in row i.
    target.allocationListSimpleCircleViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.allocation_list_simple_circle_view_1, "field 'allocationListSimpleCircleViews'", SimpleCircleView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_simple_circle_view_2, "field 'allocationListSimpleCircleViews'", SimpleCircleView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_simple_circle_view_3, "field 'allocationListSimpleCircleViews'", SimpleCircleView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_simple_circle_view_4, "field 'allocationListSimpleCircleViews'", SimpleCircleView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_simple_circle_view_5, "field 'allocationListSimpleCircleViews'", SimpleCircleView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_simple_circle_view_6, "field 'allocationListSimpleCircleViews'", SimpleCircleView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_simple_circle_view_7, "field 'allocationListSimpleCircleViews'", SimpleCircleView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_simple_circle_view_8, "field 'allocationListSimpleCircleViews'", SimpleCircleView.class));
    // Same order again: title i is the label for row i.
    target.allocationListTitleTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.allocation_list_title_text_view_1, "field 'allocationListTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_title_text_view_2, "field 'allocationListTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_title_text_view_3, "field 'allocationListTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_title_text_view_4, "field 'allocationListTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_title_text_view_5, "field 'allocationListTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_title_text_view_6, "field 'allocationListTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_title_text_view_7, "field 'allocationListTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.allocation_list_title_text_view_8, "field 'allocationListTitleTextViews'", AppCompatTextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportAdapter.StudyReportStudyAllocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field is touched, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.pieChartView = null;
    target.allocationGraphEmptyLayout = null;
    // Clearing the list fields drops the holder's references to all eight rows of each kind at
    // once.
    target.allocationListLayouts = null;
    target.allocationListSimpleCircleViews = null;
    target.allocationListTitleTextViews = null;

    // Removal goes through the saved view because the holder keeps no field for this button.
    moreAllocationButtonView.setOnClickListener(null);
    moreAllocationButtonView = null;
  }
}
