/*
 * Declares the four views of a line chart card (icon image, MaterialCardView, label and
 * LineChartView) and static bind methods that attach a binding to an already inflated
 * line_chart_card view. LineChartCardBindingImpl supplies the views from its mapped slots.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.common.view.charts.LineChartView;

public abstract class LineChartCardBinding extends ViewDataBinding {
    public final ImageView image;
    public final MaterialCardView card;
    public final TextView label;
    public final LineChartView chart;

    /**
     * Arguments arrive in the order image, card, label, chart and are kept unchanged for the
     * binding's lifetime.
     */
    protected LineChartCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , MaterialCardView card
        , TextView label
        , LineChartView chart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.card = card;
        this.label = label;
        this.chart = chart;
    }

    /**
     * Delegates with the default component from DataBindingUtil.
     */
    public static LineChartCardBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LineChartCardBinding bindWithComponent(View view, Object bindingComponent) {
        // Looks up the binding by the line_chart_card layout id and casts it to this type.
        return (LineChartCardBinding)ViewDataBinding.bind(bindingComponent, view, jp.dalsarex.android.app.ui.common.LayoutIds.line_chart_card);
    }
}
