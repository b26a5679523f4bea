/*
 * Holds the views of a pie-chart card layout: a summary text, a pie chart, a material card and a
 * linear container, each as a public final field. The static bind methods attach a binding to an
 * already inflated view of that layout. The returned object is the concrete card binding chosen by
 * the data binding library.
 */
package jp.dalsarex.android.app.ui.report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds;

public abstract class ReportPieChartBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final LinearLayout container;
    public final PieChart pieChart;
    public final TextView summaryText;

    /**
     * The argument order is summary text, chart, card, container, which differs from the field
     * order. ReportPieChartCardBinding passes bindings[2] first for that reason.
     */
    protected ReportPieChartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView summaryText, PieChart pieChart, MaterialCardView cardView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryText = summaryText;
        this.pieChart = pieChart;
        this.cardView = cardView;
        this.container = container;
    }

    public static ReportPieChartBinding bind(View root) {
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportPieChartBinding bindWithComponent(View view, Object obj) {
        // The pie-chart card layout id selects the binding class, and the result is cast to this
        // base type.
        return (ReportPieChartBinding) ViewDataBinding.bind(obj, view, ReportBindingLayoutIds.pieChartCard);
    }
}
