/*
 * Binding for a screen made of a root LinearLayout holding an app bar, a toolbar and a
 * RecyclerView, all located by view id rather than by binding tags. It has no variables, so
 * setVariable always reports false and executeBindings only clears the dirty flags. The three
 * views are reached directly through the inherited fields.
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownViewIds;

/**
 * Binds activity_event_countdown_preset_image_select: the app bar, toolbar and image grid are all
 * found by id; the layout binds no variable.
 */
public class EventCountdownActivityBindingImpl extends CountdownListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array, which is how mapBindings places
    // views that carry no binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(EventCountdownViewIds.appBar, 1);
    sViewsWithIds.put(EventCountdownViewIds.toolbar, 2);
    sViewsWithIds.put(EventCountdownViewIds.recyclerView, 3);
  }

  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public EventCountdownActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: 0 root, 1 app bar, 2 toolbar, 3 recycler view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EventCountdownActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent constructor takes the app bar, then the recycler view, then the toolbar, so slots
    // 3 and 2 are passed out of index order.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // With no variable bits there is nothing to write. Clearing the flags is what lets
      // hasPendingBindings go back to false.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
