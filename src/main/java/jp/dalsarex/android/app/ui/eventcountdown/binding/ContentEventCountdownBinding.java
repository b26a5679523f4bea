/*
 * Abstract binding that exposes the four views of the countdown splash layout as public final
 * fields and holds the countdown they show. A subclass supplies setEventCountdown and the actual
 * view updates. Callers get an instance through bind, which asks the data binding library for the
 * binding registered to the splash layout id.
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_event_countdown_splash: the countdown shown on its day, in a container
 * that closes the screen when tapped.
 */
public abstract class ContentEventCountdownBinding extends ViewDataBinding {
  public final android.widget.LinearLayout container;

  public final android.widget.ImageView coverImage;

  public final android.widget.TextView titleText;

  public final android.widget.TextView remainingDaysText;

  /**
   * Protected, so only the subclass setter writes it. getEventCountdown returns whatever was last
   * set, which is null until then.
   */
  protected jp.dalsarex.android.app.entity.network.EventCountdown eventCountdown;

  protected ContentEventCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.ImageView coverImage, android.widget.TextView titleText, android.widget.TextView remainingDaysText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.remainingDaysText = remainingDaysText;
  }

  public jp.dalsarex.android.app.entity.network.EventCountdown getEventCountdown() {
    return eventCountdown;
  }

  public abstract void setEventCountdown(jp.dalsarex.android.app.entity.network.EventCountdown eventCountdown);

  public static ContentEventCountdownBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEventCountdownBinding bind(View view, Object component) {
    // The cast succeeds only if the library's mapper returns a subclass of this type for that
    // layout id.
    return (ContentEventCountdownBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.eventcountdown.EventCountdownLayoutIds.activity_event_countdown_splash);
  }
}
