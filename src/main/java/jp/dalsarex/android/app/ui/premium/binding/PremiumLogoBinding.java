/*
 * Base binding for the premium logo layout, exposing its single logo image view. bind attaches to
 * an existing view by resolving the binding registered for PremiumLayouts.PREMIUM_LOGO with the
 * default component from DataBindingUtil.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.premium.PremiumLayouts;

public abstract class PremiumLogoBinding extends ViewDataBinding {
  public final ImageView logoImage;

  protected PremiumLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
  }

  /**
   * Casts whatever binding the registry returns for that layout id.
   */
  @Deprecated
  public static PremiumLogoBinding bindWithComponent(View view, Object component) {
    return (PremiumLogoBinding) ViewDataBinding.bind(component, view, PremiumLayouts.PREMIUM_LOGO);
  }

  public static PremiumLogoBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
