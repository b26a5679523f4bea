/*
 * Binds a top-level study goal row to one StudyGoal variable. The row is a LinearLayout root with
 * a label TextView and a next-arrow ImageView. setStudyGoal stores the object, sets bit 0x1 and
 * requests a rebind. executeBindings then reads the label and child flag from whatever object is
 * current at that time and writes them to the views. Only a change of reference is tracked: the
 * super call observes zero fields and onFieldChange returns false. Edits inside the same StudyGoal
 * therefore show only after setStudyGoal or invalidateAll runs again.
 */
package jp.dalsarex.android.app.ui.goal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.dalsarex.android.app.ui.goal.BR;

/**
 * Binding of list_item_study_goal_root: one top-level study goal with an arrow when it has
 * children.
 */
public class ListItemStudyGoalRootBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final android.widget.TextView labelText;

  public final android.widget.ImageView nextIcon;

  private final android.widget.LinearLayout mboundView0;

  protected jp.dalsarex.android.app.entity.network.StudyGoal studyGoal;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, the
   * full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  public ListItemStudyGoalRootBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots: 0 root, 1 labelText, 2 nextIcon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemStudyGoalRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.labelText = (android.widget.TextView) bindings[1];
    this.labelText.setTag(null);
    this.nextIcon = (android.widget.ImageView) bindings[2];
    this.nextIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (BR.studyGoal == variableId) {
      // A value of another type fails at this cast. Null is accepted and clears the row on the
      // next pass.
      setStudyGoal((jp.dalsarex.android.app.entity.network.StudyGoal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStudyGoal(jp.dalsarex.android.app.entity.network.StudyGoal studyGoal) {
    this.studyGoal = studyGoal;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.studyGoal);
    // The rebind is requested even when the same object is set again, so calling this re-reads its
    // current label and child flag.
    super.requestRebind();
  }

  public jp.dalsarex.android.app.entity.network.StudyGoal getStudyGoal() {
    return studyGoal;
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
      mDirtyFlags = 0;
    }
    // The reference is copied before the check. A setStudyGoal call after the flag swap is
    // therefore picked up by the next pass, not half-applied in this one.
    jp.dalsarex.android.app.entity.network.StudyGoal studyGoal = this.studyGoal;
    if (dirtyFlags == 0) {
      return;
    }
    // These defaults cover a null StudyGoal: the label text becomes null and the arrow is hidden.
    String studyGoalLabel = null;
    boolean studyGoalHasChild = false;
    if (studyGoal != null) {
      // read studyGoal.label, studyGoal.hasChild
      studyGoalLabel = studyGoal.getLabel();
      studyGoalHasChild = studyGoal.getHasChild();
    }
    // This goes through the library's TextViewBindingAdapter.setText, which compares with the
    // current text and skips the write when the characters are unchanged.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, studyGoalLabel);
    // INVISIBLE rather than GONE keeps the icon's space in the layout. The label keeps the same
    // width whether or not the goal has children.
    this.nextIcon.setVisibility(studyGoalHasChild ? View.VISIBLE : View.INVISIBLE);
  }
  /* flag mapping
      flag 0 (0x1L): studyGoal
      flag 1 (0x2L): null
    flag mapping end*/

  public static ListItemStudyGoalRootBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyGoalRootBinding bind(View view, Object component) {
    return (ListItemStudyGoalRootBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.goal.LayoutResources.listItemStudyGoalRoot);
  }
}
