/*
 * Exposes the title, content layout, RecyclerView, card and PieChart of
 * recycler_item_study_report_study_allocation, and attaches a binding to a view already inflated
 * from that layout. The two bind overloads differ only in where the binding component comes from.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.common.R;

public abstract class PieChartCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final PieChart pieChart;

  /**
   * Stores each view as a public final field. No binding variables are declared, so filling the
   * chart and the list is left to whoever holds this binding.
   */
  protected PieChartCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout contentLayout, RecyclerView recyclerView,
      MaterialCardView cardView, PieChart pieChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.pieChart = pieChart;
  }

  @NonNull
  public static PieChartCardBinding bind(@NonNull View root) {
    // Uses the default component from DataBindingUtil, through the overload below.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PieChartCardBinding bind(@NonNull View root, Object _bindingComponent) {
    // Binding fails unless the view came from R.layout.recycler_item_study_report_study_allocation.
    return (PieChartCardBinding)ViewDataBinding.bind(_bindingComponent, root, R.layout.recycler_item_study_report_study_allocation);
  }
}
