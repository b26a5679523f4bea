/*
 * Abstract binding for the empty-state layout that exposes its message text and MaterialButton as
 * public final fields. It declares no variable, so any text or click handling must be set on these
 * views directly.
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of part_event_countdown_empty: the message shown when there is no countdown, with a
 * button that adds one.
 */
public abstract class EventCountdownButtonBinding extends ViewDataBinding {
  public final android.widget.TextView messageText;

  public final com.google.android.material.button.MaterialButton button;

  protected EventCountdownButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView messageText, com.google.android.material.button.MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.button = button;
  }

  public static EventCountdownButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCountdownButtonBinding bind(View view, Object component) {
    // Resolves the binding through the library's mapper by the empty-state layout id, then casts
    // it to this type.
    return (EventCountdownButtonBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.eventcountdown.EventCountdownLayoutIds.part_event_countdown_empty);
  }
}
