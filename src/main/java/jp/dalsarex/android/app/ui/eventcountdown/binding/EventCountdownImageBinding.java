/*
 * Abstract binding for the preset-image thumbnail layout that exposes its single ImageView as a
 * public final field. It holds no variable, so the image must be set on that view directly.
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of part_event_countdown_preset_image_thumbnail: one preset cover image.
 */
public abstract class EventCountdownImageBinding extends ViewDataBinding {
  public final android.widget.ImageView image;

  protected EventCountdownImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static EventCountdownImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCountdownImageBinding bind(View view, Object component) {
    // Looks up the binding registered for the thumbnail layout id and casts it to this type.
    return (EventCountdownImageBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.eventcountdown.EventCountdownLayoutIds.part_event_countdown_preset_image_thumbnail);
  }
}
