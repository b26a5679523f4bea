/*
 * Connects a chart row's views to its holder by id and routes clicks on the scoring-rate and
 * deviation radio buttons to the holder's radioButtonClickListener. The two radio-button views are
 * kept so that unbind can detach their listeners, and unbind works only once.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.charts.LineChartView;

public class ExaminationResultAdapter$ChartViewHolder_ViewBinding implements Unbinder {
  private ExaminationResultAdapter.ChartViewHolder target;

  private View scoringRateRadioButtonView;

  private View deviationRadioButtonView;

  @UiThread
  public ExaminationResultAdapter$ChartViewHolder_ViewBinding(
      final ExaminationResultAdapter.ChartViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // the chart layout must hold both views with these types.
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.line_chart_view, "field 'lineChartView'", LineChartView.class);
    target.toggleButtonContainer = Utils.findRequiredViewAsType(source, R.id.subjects_toggle_button_container, "field 'toggleButtonContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.scoring_rate_radio_button, "method 'radioButtonClickListener'");
    scoringRateRadioButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a rapid double tap gives a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to AppCompatRadioButton and fails if it has another
        // type.
        target.radioButtonClickListener(Utils.<AppCompatRadioButton>castParam(p0, "doClick", 0, "radioButtonClickListener", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.deviation_radio_button, "method 'radioButtonClickListener'");
    deviationRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonClickListener(Utils.<AppCompatRadioButton>castParam(p0, "doClick", 0, "radioButtonClickListener", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationResultAdapter.ChartViewHolder target = this.target;
    // target is cleared on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChartView = null;
    target.toggleButtonContainer = null;

    // Detaching the listeners stops later clicks from reaching the holder, whose chart field is
    // null by now.
    scoringRateRadioButtonView.setOnClickListener(null);
    scoringRateRadioButtonView = null;
    deviationRadioButtonView.setOnClickListener(null);
    deviationRadioButtonView = null;
  }
}
