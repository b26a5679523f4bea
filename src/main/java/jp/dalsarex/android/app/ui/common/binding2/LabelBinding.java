/*
 * Abstract binding for a layout with two string variables, label and value, kept in protected
 * fields for the concrete subclass; the static bind methods attach an instance to an already
 * inflated root view.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.LayoutIds;

public abstract class LabelBinding extends ViewDataBinding {
  /**
   * Both fields may be null, since the abstract setters accept null.
   */
  protected String mLabel;

  protected String mValue;

  protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LabelBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the card_user_icon_name layout, or the cast fails.
    return (LabelBinding) ViewDataBinding.bind(component, view, LayoutIds.CARD_USER_ICON_NAME);
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setValue(@Nullable String value);
}
