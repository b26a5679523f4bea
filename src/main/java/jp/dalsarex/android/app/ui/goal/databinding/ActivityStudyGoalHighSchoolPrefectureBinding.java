/*
 * Holds the views of the prefecture list screen: the root, the toolbar, the list and a button. The
 * layout has no variables and observes no data, so this binding only finds the views and hands
 * them out as public fields for the caller to fill and wire. Its rebind pass clears the pending
 * bit and writes nothing.
 */
package jp.dalsarex.android.app.ui.goal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.dalsarex.android.app.ui.goal.BR;

/**
 * Binding of activity_study_goal_high_school_prefecture: the toolbar, the prefecture list and the
 * button that takes the goal without a school.
 */
public class ActivityStudyGoalHighSchoolPrefectureBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final com.google.android.material.button.MaterialButton pendingButton;

  private final android.widget.LinearLayout mboundView0;

  /**
   * Overwritten by 0x1 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityStudyGoalHighSchoolPrefectureBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: 0 root, 1 toolbar, 2 recyclerView, 3 pendingButton.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityStudyGoalHighSchoolPrefectureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed slots, as nothing in this layout is backed by LiveData.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
    this.toolbar.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.pendingButton = (com.google.android.material.button.MaterialButton) bindings[3];
    // Each mapped view's binding tag is cleared after mapBindings has used it to find the view.
    this.pendingButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The only bit there is; it exists so hasPendingBindings reports true until the first pass
      // has run.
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
    // No variable belongs to this layout, so every id returns false and nothing is stored.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed slots, no change can be reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Even when dirty there are no expressions to evaluate, so clearing the flags is the whole
    // effect.
    if (dirtyFlags == 0) {
      return;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  public static ActivityStudyGoalHighSchoolPrefectureBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyGoalHighSchoolPrefectureBinding bind(View view, Object component) {
    return (ActivityStudyGoalHighSchoolPrefectureBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.goal.LayoutResources.activityStudyGoalHighSchoolPrefecture);
  }
}
