/*
 * Abstract binding for a layout whose only exposed view is a RecyclerView. Its static helpers
 * attach a binding to an existing view of the fragment_record layout, using either the default
 * component or a given one.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.dalsarex.android.app.R;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Binds rather than inflates: the view must already hold the layout, and the result is cast, so
   * a different binding type throws ClassCastException.
   */
  public static FragmentRecordBinding inflate(View view) {
    return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding inflateWithComponent(View view,
      Object bindingComponent) {
    return (FragmentRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_record);
  }
}
