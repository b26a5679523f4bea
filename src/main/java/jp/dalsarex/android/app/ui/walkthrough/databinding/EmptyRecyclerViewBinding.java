/*
 * Abstract data-binding holder for a layout whose only exposed view is an EmptyRecyclerView. The
 * bind overloads attach it to an already inflated view through the emptyRecyclerView layout id.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

public abstract class EmptyRecyclerViewBinding extends ViewDataBinding {
  public final EmptyRecyclerView recyclerView;

  protected EmptyRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static EmptyRecyclerViewBinding bind(View rootView) {
    // Uses the process-wide default component from DataBindingUtil.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyRecyclerViewBinding bind(View rootView,
      Object component) {
    return (EmptyRecyclerViewBinding)ViewDataBinding.bind(component, rootView, jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts.emptyRecyclerView);
  }
}
