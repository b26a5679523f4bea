/*
 * Abstract data-binding base for the examination_line_chart layout. It exposes two radio buttons,
 * the line chart and the chart container to callers. A subclass resolves the views from its
 * binding array and passes them to the constructor. bind and bindWithComponent look up the binding
 * for an already inflated view of that layout.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import jp.dalsarex.android.app.ui.common.view.charts.LineChartView;
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts;

public abstract class ExaminationLineChartBinding extends ViewDataBinding {

    public final MaterialRadioButton radioButtonFirst;

    public final MaterialRadioButton radioButtonSecond;

    public final LineChartView lineChart;

    public final LinearLayout chartContainer;

    /**
     * Parameter order is fixed here, and a subclass must pass its array slots in this order.
     */
    protected ExaminationLineChartBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialRadioButton radioButtonFirst
            , HorizontalScrollView scrollView
            , LineChartView chart
            , MaterialRadioButton radioButtonSecond
            , RadioGroup radioGroup
            , LinearLayout container
            ) {
        super(bindingComponent, root, localFieldCount);
        this.radioButtonFirst = radioButtonFirst;
        this.lineChart = chart;
        this.radioButtonSecond = radioButtonSecond;
        this.chartContainer = container;
    }

    /**
     * Uses whatever default DataBindingComponent has been set through DataBindingUtil.
     */
    public static ExaminationLineChartBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExaminationLineChartBinding bindWithComponent(View view, Object bindingComponent) {
        return (ExaminationLineChartBinding) ViewDataBinding.bind(bindingComponent, view, ExaminationLayouts.examination_line_chart);
    }
}
