/*
 * Binding type for the layout dialog_premium_registration_complete, exposing three of its views as
 * public fields. The static bind methods turn an already inflated root view into a binding by
 * asking the data binding library for that layout and casting the result. The views themselves
 * arrive through the constructor from a subclass.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.premium.R;

public abstract class PremiumFooterBinding extends ViewDataBinding {

  public final Button submitButton;

  public final ImageView logoImage;

  public final ImageView iconImage;

  /**
   * Only the Button and the two ImageViews are kept as fields. The Space and the TextViews are
   * accepted and dropped, and localFieldCount goes straight to the library base.
   */
  protected PremiumFooterBinding(Object bindingComponent, View view, int localFieldCount,
      Space headerSpacer, Button emoji, TextView title, ImageView icon, ImageView image,
      TextView description, TextView note) {
    super(bindingComponent, view, localFieldCount);
    this.submitButton = emoji;
    this.logoImage = icon;
    this.iconImage = image;
  }

  public static PremiumFooterBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumFooterBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PremiumFooterBinding) ViewDataBinding.bind(component, view,
        R.layout.dialog_premium_registration_complete);
  }
}
