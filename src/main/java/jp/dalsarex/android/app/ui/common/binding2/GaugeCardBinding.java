/*
 * Abstract binding that exposes the views of the gauge card layout as final fields: the card, the
 * title, value, unit and summary texts, the summary and content containers, and two gauge views. A
 * concrete subclass finds the views and passes them to the protected constructor. The static bind
 * methods turn an already inflated root view into an instance by asking ViewDataBinding to bind it
 * against the gauge_card layout id.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.view.gauge.GaugeView;

public abstract class GaugeCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GaugeView firstGauge;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final GaugeView secondGauge;

  /**
   * Views arrive already found by the subclass, in this parameter order; the base constructor
   * receives only the binding component, the root and the observable-field count.
   */
  protected GaugeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, LinearLayout titleLayout, TextView titleText, TextView summaryTextTitle,
      TextView valueText, LinearLayout contentLayout, GaugeView firstGauge,
      ConstraintLayout summaryLayout, TextView summaryText, LinearLayout valueLayout,
      TextView unitText, TextView summaryTextSuffix, GaugeView secondGauge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.contentLayout = contentLayout;
    this.firstGauge = firstGauge;
    this.summaryLayout = summaryLayout;
    this.summaryText = summaryText;
    this.unitText = unitText;
    this.secondGauge = secondGauge;
  }

  @NonNull
  public static GaugeCardBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component set through DataBindingUtil,
    // which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GaugeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the gauge_card layout id must map to a
    // GaugeCardBinding subclass.
    return (GaugeCardBinding) ViewDataBinding.bind(component, view, LayoutIds.gauge_card);
  }
}
