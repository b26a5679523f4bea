/*
 * Binds a selectable high-school row to four boolean variables. The row is a LinearLayout root
 * holding a check box and three text views. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies the property change and requests a rebind. executeBindings then takes and
 * clears the bits under the lock. It writes the count visibility, the check box visibility and
 * checked state, and the row's enabled state and alpha. initialText and nameText get no values
 * here, so their content comes from code holding the public fields.
 */
package jp.dalsarex.android.app.ui.goal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.dalsarex.android.app.ui.goal.BR;

/**
 * Binding of list_item_study_goal_high_school: one high school with its check box.
 */
public class ListItemStudyGoalHighSchoolBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final android.widget.CheckBox checkBox;

  public final android.widget.TextView initialText;

  public final android.widget.TextView nameText;

  public final android.widget.TextView usersCountText;

  private final android.widget.LinearLayout mboundView0;

  protected boolean usersCountVisible;

  protected boolean selected;

  protected boolean viewEnabled;

  protected boolean selectable;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10, the bit
   * that stands for a full rebind rather than a variable.
   */
  private long mDirtyFlags = -1L;

  public ListItemStudyGoalHighSchoolBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: 0 root, 1 checkBox, 2 initialText, 3 nameText, 4 usersCountText.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemStudyGoalHighSchoolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.checkBox = (android.widget.CheckBox) bindings[1];
    this.checkBox.setTag(null);
    this.initialText = (android.widget.TextView) bindings[2];
    this.initialText.setTag(null);
    this.nameText = (android.widget.TextView) bindings[3];
    this.nameText.setTag(null);
    this.usersCountText = (android.widget.TextView) bindings[4];
    this.usersCountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 sits above the four setter bits 0x1 through 0x8, so it does not overlap any of them.
      // It is assigned rather than ORed in, so it replaces whatever bits were pending.
      mDirtyFlags = 0x10L;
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
    if (BR.usersCountVisible == variableId) {
      // Ids are matched against BR one after another. A null value unboxes to false, and a value
      // that is not a Boolean fails at the cast.
      setUsersCountVisible(ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (BR.selected == variableId) {
      setSelected(ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (BR.viewEnabled == variableId) {
      setViewEnabled(ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (BR.selectable == variableId) {
      setSelectable(ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else {
      // False tells the caller that this layout declares no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setUsersCountVisible(boolean usersCountVisible) {
    this.usersCountVisible = usersCountVisible;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.usersCountVisible);
    super.requestRebind();
  }

  public boolean getUsersCountVisible() {
    return usersCountVisible;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
    synchronized (this) {
      // The lock makes this OR atomic with the read-and-clear in executeBindings. The bit either
      // lands before the clear and is applied in that pass, or after it and triggers another pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  public boolean getSelected() {
    return selected;
  }

  public void setViewEnabled(boolean viewEnabled) {
    this.viewEnabled = viewEnabled;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewEnabled);
    super.requestRebind();
  }

  public boolean getViewEnabled() {
    return viewEnabled;
  }

  public void setSelectable(boolean selectable) {
    this.selectable = selectable;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.selectable);
    super.requestRebind();
  }

  public boolean getSelectable() {
    return selectable;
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
      // Copying and clearing in one locked step means a setter that runs concurrently is never
      // wiped without its own rebind request.
      mDirtyFlags = 0;
    }
    boolean usersCountVisible = this.usersCountVisible;
    boolean selected = this.selected;
    boolean viewEnabled = this.viewEnabled;
    boolean selectable = this.selectable;
    // All four fields are copied before the check. Any nonzero flag rewrites all five view
    // properties, not only those whose variable changed.
    if (dirtyFlags == 0) {
      return;
    }
    this.usersCountText.setVisibility(usersCountVisible ? View.VISIBLE : View.GONE);
    this.checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);
    // The checked state is written even when selectable is false. For example, selectable false
    // with selected true leaves a hidden check box that is checked.
    this.checkBox.setChecked(selected);
    this.mboundView0.setEnabled(viewEnabled);
    // viewEnabled false gives setEnabled(false) on the root and alpha 0.4f; true gives alpha 1.0f.
    // The check box's own enabled state is not set here.
    this.mboundView0.setAlpha(viewEnabled ? 1.0f : 0.4f);
  }
  /* flag mapping
      flag 0 (0x1L): usersCountVisible
      flag 1 (0x2L): selected
      flag 2 (0x4L): viewEnabled
      flag 3 (0x8L): selectable
      flag 4 (0x10L): null
    flag mapping end*/

  public static ListItemStudyGoalHighSchoolBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyGoalHighSchoolBinding bind(View view, Object component) {
    return (ListItemStudyGoalHighSchoolBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.goal.LayoutResources.listItemStudyGoalHighSchool);
  }
}
