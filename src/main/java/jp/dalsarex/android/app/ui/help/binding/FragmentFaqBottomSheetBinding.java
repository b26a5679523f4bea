/*
 * Declares the bottom sheet binding's two String variables and its static bind entry points; the
 * concrete binding supplies setTitle and setBody.
 */
package jp.dalsarex.android.app.ui.help.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.help.LayoutResources;

public abstract class FragmentFaqBottomSheetBinding extends ViewDataBinding {
  protected String title;

  protected String body;

  protected FragmentFaqBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public abstract void setBody(String body);

  public static FragmentFaqBottomSheetBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBottomSheetBinding bind(View root, Object component) {
    // Delegates to the base class lookup by layout id, which reaches the mapper entry for
    // fragment_faq_bottom_sheet. The root's tag must match that layout, or the mapper throws.
    return (FragmentFaqBottomSheetBinding)bind(component, root, LayoutResources.fragment_faq_bottom_sheet);
  }
}
