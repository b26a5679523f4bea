/*
 * Binds the user list layout: a FrameLayout root at slot 0 and a RecyclerView found by id at slot
 * 1. It declares no variables, so the dirty-flag cycle only clears the bit set by invalidateAll
 * and changes no view.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.dalsarex.android.app.ui.user.UserIds;

public class UserListItemBinding extends UserListBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(UserIds.recyclerView, 1);
  }

  // views
  @NonNull
  private final FrameLayout frameLayout;

  public UserListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }

  private UserListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
    );
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);

    setRootTag(root);
    // Overwrites the all-ones starting flags with 0x1 and schedules one pass, which only clears
    // it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id, including unknown ones, without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags under the lock is what makes hasPendingBindings return false
    // after the pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
