/*
 * Exposes the ImageView and TextView of list_item_simple_text_with_icon and binds a view already
 * inflated from that layout.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.R;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * ImageTextLayoutBinding passes in the views it maps to slots 1 and 2.
   */
  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View root) {
    // Uses the default component from DataBindingUtil, through the overload below.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding bind(@NonNull View root, Object _bindingComponent) {
    // Binding fails if the view was not inflated from R.layout.list_item_simple_text_with_icon.
    return (ImageTextBinding)ViewDataBinding.bind(_bindingComponent, root, R.layout.list_item_simple_text_with_icon);
  }
}
