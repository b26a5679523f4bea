/*
 * Base binding for a subscription price list item. It holds typed view references that callers
 * fill in directly, because the binding itself sets no values.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the list_item_price_subscription layout. It exposes the button and four text
 * views and has no variables.
 */
public abstract class PriceSubscriptionBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final TextView headlineText;

  public final TextView bodyText;

  public final TextView priceText;

  public final TextView noteText;

  /**
   * The subclass passes each view from its bindings array in this parameter order, with a local
   * field count of 0.
   */
  protected PriceSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Guideline guideline, TextView headlineText, TextView bodyText,
      TextView priceText, TextView noteText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.headlineText = headlineText;
    this.bodyText = bodyText;
    this.priceText = priceText;
    this.noteText = noteText;
  }
}
