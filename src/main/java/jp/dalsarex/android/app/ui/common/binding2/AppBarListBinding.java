/*
 * Binds a layout with a LinearLayout root and four views found by id (AppBarLayout, Toolbar,
 * EmptyRecyclerView, FrameLayout), and hands them to ToolbarRecyclerBinding. There are no
 * variables or observed fields, so the constructor maps the views, tags the root and schedules one
 * pass, whose executeBindings only clears the dirty flag.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.R;

public class AppBarListBinding extends ToolbarRecyclerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots. Slot 0 is always the root, so the ids start at 1 and mapBindings is
   * asked for 5 slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.frame_layout, 4);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll replaces it with 0x1, and
   * executeBindings resets it to 0, which is what hasPendingBindings reports.
   */
  private long mDirtyFlags = -1L;

  public AppBarListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AppBarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppBarLayout) bindings[1]
      , (FrameLayout) bindings[4]
      , (LinearLayout) bindings[0]
      , (EmptyRecyclerView) bindings[3]
      , (Toolbar) bindings[2]
      );
    // Clears the tag on the root LinearLayout once mapping is done.
    this.linearLayout.setTag(null);

    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables, yet true is returned for any id and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


}
