/*
 * Binds one college row, listed under an initial letter, to two booleans, numberVisible and
 * viewEnabled, set by the caller. Each setter stores its value, sets a bit and requests a rebind,
 * and executeBindings applies both at once. The binding writes only visibility, enabled state and
 * alpha; the three text views' contents are not set here and are left to the caller.
 */
package jp.dalsarex.android.app.ui.goal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.dalsarex.android.app.ui.goal.BR;

/**
 * Binding of list_item_study_goal_college_initial: one college under its initial letter.
 */
public class ListItemStudyGoalCollegeInitialBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final android.widget.TextView initialText;

  public final android.widget.TextView nameText;

  public final android.widget.TextView numberText;

  private final android.widget.LinearLayout mboundView0;

  /**
   * Both default to false, so an unset row hides the number and is shown disabled and dimmed.
   */
  protected boolean numberVisible;

  protected boolean viewEnabled;

  private long mDirtyFlags = -1L;

  public ListItemStudyGoalCollegeInitialBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: 0 root, 1 initialText, 2 nameText, 3 numberText.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemStudyGoalCollegeInitialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed slots: the row has no LiveData, only two plain booleans.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.initialText = (android.widget.TextView) bindings[1];
    this.initialText.setTag(null);
    this.nameText = (android.widget.TextView) bindings[2];
    this.nameText.setTag(null);
    this.numberText = (android.widget.TextView) bindings[3];
    this.numberText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the -1 start value with the single root bit, so the first pass runs.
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
    boolean variableSet = true;
    // Matches BR.numberVisible or BR.viewEnabled; a null Boolean becomes false, and other ids
    // return false untouched.
    if (BR.numberVisible == variableId) {
      setNumberVisible(ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (BR.viewEnabled == variableId) {
      setViewEnabled(ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNumberVisible(boolean numberVisible) {
    this.numberVisible = numberVisible;
    synchronized (this) {
      // The bit only marks the binding as pending; executeBindings applies every value on each
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.numberVisible);
    super.requestRebind();
  }

  public boolean getNumberVisible() {
    return numberVisible;
  }

  public void setViewEnabled(boolean viewEnabled) {
    this.viewEnabled = viewEnabled;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewEnabled);
    super.requestRebind();
  }

  public boolean getViewEnabled() {
    return viewEnabled;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock so a setter called during the pass schedules
      // another.
      mDirtyFlags = 0;
    }
    boolean numberVisible = this.numberVisible;
    boolean viewEnabled = this.viewEnabled;
    if (dirtyFlags == 0) {
      return;
    }
    // GONE removes the number's space, unlike INVISIBLE, so the name can take up the room.
    this.numberText.setVisibility(numberVisible ? View.VISIBLE : View.GONE);
    this.mboundView0.setEnabled(viewEnabled);
    // For example, viewEnabled false gives a disabled root at 0.4 alpha; true gives an enabled
    // root at 1.0.
    this.mboundView0.setAlpha(viewEnabled ? 1.0f : 0.4f);
  }
  /* flag mapping
      flag 0 (0x1L): numberVisible
      flag 1 (0x2L): viewEnabled
      flag 2 (0x4L): null
    flag mapping end*/

  public static ListItemStudyGoalCollegeInitialBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyGoalCollegeInitialBinding bind(View view, Object component) {
    return (ListItemStudyGoalCollegeInitialBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.goal.LayoutResources.listItemStudyGoalCollegeInitial);
  }
}
