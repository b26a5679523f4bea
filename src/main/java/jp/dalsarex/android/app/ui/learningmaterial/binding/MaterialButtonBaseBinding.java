/*
 * Abstract binding base that keeps one MaterialButton, handed in by the subclass constructor, for
 * the outlined button row. Each bind overload returns the binding for an already inflated view of
 * that layout, and the one-argument form supplies DataBindingUtil's default component.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;

/**
 * Base of the outlined material button row (recycler_item_material_button_text_outline), whose
 * root is the button itself. RecyclerItemMaterialButtonTextOutlineBinding is the generated subclass.
 */
public abstract class MaterialButtonBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  protected MaterialButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public static MaterialButtonBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialButtonBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind here resolves to ViewDataBinding's static bind(Object, View, int),
    // which takes the component first, not to this class's own overloads.
    return (MaterialButtonBaseBinding) bind(component, view, LayoutIds.recycler_item_material_button_text_outline);
  }
}
