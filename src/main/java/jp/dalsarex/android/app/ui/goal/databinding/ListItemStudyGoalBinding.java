/*
 * Binds one goal list row to two booleans, hasNext and selected, set by the caller through setters
 * or setVariable. Each setter stores its value, sets a bit and requests a rebind, and
 * executeBindings then applies both values at once to the arrow icon and the row. There is no
 * model and no LiveData, so nothing changes unless a setter is called; the title and collegeId
 * text views are exposed for the caller to fill.
 */
package jp.dalsarex.android.app.ui.goal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.dalsarex.android.app.ui.goal.BR;

/**
 * Binding of list_item_study_goal: one child goal row.
 */
public class ListItemStudyGoalBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final android.widget.TextView title;

  public final android.widget.TextView collegeId;

  public final android.widget.ImageView nextIcon;

  private final android.widget.LinearLayout mboundView0;

  /**
   * Both flags default to false, so an unset row has no arrow and is disabled and dimmed.
   */
  protected boolean hasNext;

  protected boolean selected;

  private long mDirtyFlags = -1L;

  public ListItemStudyGoalBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: 0 root, 1 title, 2 collegeId, 3 nextIcon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemStudyGoalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed slots: the row reads only its two plain booleans.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title = (android.widget.TextView) bindings[1];
    this.title.setTag(null);
    this.collegeId = (android.widget.TextView) bindings[2];
    this.collegeId.setTag(null);
    this.nextIcon = (android.widget.ImageView) bindings[3];
    this.nextIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 marks the first full pass; the values are applied whichever bit is set.
      mDirtyFlags = 0x4L;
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
    // Accepts BR.hasNext and BR.selected; a null Boolean unboxes to false, and any other id
    // returns false.
    boolean variableSet = true;
    if (BR.hasNext == variableId) {
      setHasNext(ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (BR.selected == variableId) {
      setSelected(ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHasNext(boolean hasNext) {
    this.hasNext = hasNext;
    synchronized (this) {
      // Setting the same value again still sets the bit and causes another pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasNext);
    super.requestRebind();
  }

  public boolean getHasNext() {
    return hasNext;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  public boolean getSelected() {
    return selected;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasNext = this.hasNext;
    boolean selected = this.selected;
    // No bit set means no setter or invalidateAll since the last pass, so the views keep their
    // state.
    if (dirtyFlags == 0) {
      return;
    }
    // hasNext shows the arrow; selected is false for goals the user already holds, which are
    // shown disabled.
    this.nextIcon.setVisibility(hasNext ? View.VISIBLE : View.INVISIBLE);
    this.mboundView0.setEnabled(selected);
    // For example, selected false gives a disabled root at 0.4 alpha, and selected true restores
    // full opacity.
    this.mboundView0.setAlpha(selected ? 1.0f : 0.4f);
  }
  /* flag mapping
      flag 0 (0x1L): hasNext
      flag 1 (0x2L): selected
      flag 2 (0x4L): null
    flag mapping end*/

  public static ListItemStudyGoalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyGoalBinding bind(View view, Object component) {
    return (ListItemStudyGoalBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.goal.LayoutResources.listItemStudyGoal);
  }
}
