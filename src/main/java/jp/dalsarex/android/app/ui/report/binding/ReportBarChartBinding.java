/*
 * Holds the views of a bar-chart card layout: a bar chart, a material card and a linear container,
 * each exposed as a public final field for callers to configure. The static bind methods attach a
 * binding to an already inflated view of that layout. The returned object is the concrete card
 * binding chosen by the data binding library.
 */
package jp.dalsarex.android.app.ui.report.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds;

/**
 * Has no variables and no bound expressions, so callers reach the chart only through the public
 * view fields.
 */
public abstract class ReportBarChartBinding extends ViewDataBinding {
    public final BarChart barChart;
    public final MaterialCardView cardView;
    public final LinearLayout container;

    protected ReportBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart, MaterialCardView cardView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.cardView = cardView;
        this.container = container;
    }

    /**
     * Uses the default binding component, so it is the usual entry point; it returns the same kind
     * of object as bindWithComponent.
     */
    public static ReportBarChartBinding bind(View root) {
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportBarChartBinding bindWithComponent(View view, Object obj) {
        // The layout id tells ViewDataBinding.bind which binding class to build; the result is
        // cast to this base type.
        return (ReportBarChartBinding) ViewDataBinding.bind(obj, view, ReportBindingLayoutIds.barChartCard);
    }
}
