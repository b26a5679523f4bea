/*
 * Binding type for dialog_premium_feature_list, exposing its empty-state image and the
 * EmptyRecyclerView as public fields. bind wraps an already inflated root view and uses the
 * default component unless one is given. It casts the library's result to this type.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.premium.R;

public abstract class PremiumListBinding extends ViewDataBinding {

  public final ImageView emptyImage;

  public final EmptyRecyclerView recyclerView;

  /**
   * The empty description TextView is accepted but not kept as a field.
   */
  protected PremiumListBinding(Object bindingComponent, View view, int localFieldCount,
      TextView emptyDescription, ImageView emptyImage, EmptyRecyclerView list) {
    super(bindingComponent, view, localFieldCount);
    this.emptyImage = emptyImage;
    this.recyclerView = list;
  }

  public static PremiumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PremiumListBinding) ViewDataBinding.bind(component, view,
        R.layout.dialog_premium_feature_list);
  }
}
