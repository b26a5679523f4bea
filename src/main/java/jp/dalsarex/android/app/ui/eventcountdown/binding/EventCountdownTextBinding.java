/*
 * Abstract data binding for the part_event_countdown_message layout that exposes the layout's one
 * TextView. Its static bind methods turn an already inflated view back into its binding, and a
 * concrete subclass supplies the update logic.
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of part_event_countdown_message: the empty space below the last countdown, which
 * keeps it clear of the add button.
 */
public abstract class EventCountdownTextBinding extends ViewDataBinding {
  public final android.widget.TextView textView;

  /**
   * The local field count is passed through unchanged, and the TextView comes from the subclass,
   * which picks it out of the mapped bindings array.
   */
  protected EventCountdownTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static EventCountdownTextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCountdownTextBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding belongs to this view, and the result is
    // cast to this base type.
    return (EventCountdownTextBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.eventcountdown.EventCountdownLayoutIds.part_event_countdown_message);
  }
}
