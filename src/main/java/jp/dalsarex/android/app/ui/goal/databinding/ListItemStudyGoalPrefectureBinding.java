/*
 * Binds a prefecture row: a LinearLayout root with one TextView, prefectureName. The layout
 * declares no variables, so this binding writes no view values. setVariable returns false for
 * every id, and executeBindings only clears the dirty flags. Text for prefectureName has to be set
 * by whoever holds the binding, through the public field.
 */
package jp.dalsarex.android.app.ui.goal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.dalsarex.android.app.ui.goal.BR;

/**
 * Binding of list_item_study_goal_prefecture: one prefecture row.
 */
public class ListItemStudyGoalPrefectureBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final android.widget.TextView prefectureName;

  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1, the only flag
   * this binding has.
   */
  private long mDirtyFlags = -1L;

  public ListItemStudyGoalPrefectureBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: 0 root, 1 prefectureName.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemStudyGoalPrefectureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.prefectureName = (android.widget.TextView) bindings[1];
    this.prefectureName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the full-rebind bit. Setting it just makes hasPendingBindings true until the next
      // executeBindings clears it.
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
    // This overwrites the initial true, so every id, known or not, returns false.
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
      // Clearing here makes hasPendingBindings return false after the first pass. No view writes
      // follow in either branch, so the early return only skips the end of an empty method.
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  public static ListItemStudyGoalPrefectureBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyGoalPrefectureBinding bind(View view, Object component) {
    return (ListItemStudyGoalPrefectureBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.goal.LayoutResources.listItemStudyGoalPrefecture);
  }
}
