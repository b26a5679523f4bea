/*
 * Binding for a layout whose only mapped view is caution_text. It declares no variables, so it
 * writes nothing and only tracks whether its binding pass has run. The constructor maps two slots
 * and calls invalidateAll, which sets 0x1 and requests a rebind, and executeBindings just clears
 * the flag. The static bind overloads hand a view and this layout's id to the base class's bind,
 * with the one-argument form supplying the default component.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds list_item_caution_text: the caution line under a for-school study record's private comments.
 */
public class ListItemCautionTextBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(jp.dalsarex.android.app.R.id.caution_text, 1);
  }

  @NonNull
  public final android.widget.TextView cautionText;

  private long mDirtyFlags = -1;

  public ListItemCautionTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and caution_text at 1; only slot 1 is kept in a field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemCautionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cautionText = (android.widget.TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, and again only after a later
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ListItemCautionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCautionTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCautionTextBinding) bind(component, view, jp.dalsarex.android.app.R.layout.list_item_caution_text);
  }
}
