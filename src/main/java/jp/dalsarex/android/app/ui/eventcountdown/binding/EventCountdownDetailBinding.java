/*
 * Abstract binding for the featured-countdown layout. It exposes the cover image and four text
 * views as public final fields and holds the countdown being shown, while the subclass implements
 * setEventCountdown and the view updates. bind looks up the binding registered for the
 * view_event_countdown layout id.
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_event_countdown: the featured countdown at the top of the countdown list.
 */
public abstract class EventCountdownDetailBinding extends ViewDataBinding {
  public final android.widget.ImageView coverImage;

  public final android.widget.TextView titleText;

  public final android.widget.TextView remainingDaysText;

  public final android.widget.TextView heldOnText;

  public final android.widget.TextView commentText;

  /**
   * Null until setEventCountdown runs; getEventCountdown simply returns this field.
   */
  protected jp.dalsarex.android.app.entity.network.EventCountdown eventCountdown;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them.
   */
  protected EventCountdownDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView coverImage, android.widget.TextView titleText, android.widget.TextView remainingDaysText, android.widget.TextView heldOnText, android.widget.TextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.remainingDaysText = remainingDaysText;
    this.heldOnText = heldOnText;
    this.commentText = commentText;
  }

  public jp.dalsarex.android.app.entity.network.EventCountdown getEventCountdown() {
    return eventCountdown;
  }

  public abstract void setEventCountdown(jp.dalsarex.android.app.entity.network.EventCountdown eventCountdown);

  public static EventCountdownDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCountdownDetailBinding bind(View view, Object component) {
    // The cast holds only if the mapper returns a subclass of this type for view_event_countdown.
    return (EventCountdownDetailBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.eventcountdown.EventCountdownLayoutIds.view_event_countdown);
  }
}
