/*
 * Binds the goal list screen to a StudyGoalRootViewModel held in vm. setVm stores the model and
 * requests a rebind; executeBindings reads vm.isDefaultStatus, observes it in slot 0 and shows or
 * hides the progress bar from its value. A later change to that LiveData sets bit 0x1 and
 * schedules another pass. The toolbar and the recycler view are only found and exposed; their
 * contents are set elsewhere.
 */
package jp.dalsarex.android.app.ui.goal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import jp.dalsarex.android.app.ui.goal.BR;

/**
 * Binding of activity_study_goal_root: the toolbar, a progress bar shown while the goals load, and
 * the goal list.
 */
public class ActivityStudyGoalRootBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final androidx.appcompat.widget.Toolbar mainToolbar;

  public final android.widget.ProgressBar progressBar;

  public final androidx.recyclerview.widget.RecyclerView studyGoalRecyclerView;

  private final android.widget.LinearLayout mboundView0;

  /**
   * The bound model, set through setVm or setVariable with BR.vm; null is allowed and hides the
   * progress bar.
   */
  protected jp.dalsarex.android.app.ui.goal.StudyGoalRootViewModel vm;

  private long mDirtyFlags = -1L;

  public ActivityStudyGoalRootBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: 0 root, 1 mainToolbar, 2 progressBar, 3 studyGoalRecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityStudyGoalRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, the isDefaultStatus registration in executeBindings.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mainToolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
    this.mainToolbar.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.studyGoalRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.studyGoalRecyclerView.setTag(null);
    setRootTag(root);
    // setRootTag ties this binding to the root view, and invalidateAll schedules the first full
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed; the root flag alone is enough because every pass reads all
      // values.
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
    // Only BR.vm is accepted; other ids return false, and a value of another type fails the cast.
    if (BR.vm == variableId) {
      setVm((jp.dalsarex.android.app.ui.goal.StudyGoalRootViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(jp.dalsarex.android.app.ui.goal.StudyGoalRootViewModel vm) {
    this.vm = vm;
    synchronized (this) {
      // The bit shows a pass is pending; executeBindings does not test it separately.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  public jp.dalsarex.android.app.ui.goal.StudyGoalRootViewModel getVm() {
    return vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registration; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsDefaultStatus((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmIsDefaultStatus(LiveData<Boolean> vmIsDefaultStatus, int fieldId) {
    // Only a whole-value change (BR._all) sets the bit and returns true so the base class
    // schedules a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy and clear under the lock, so a change that arrives mid-pass sets a new bit and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.dalsarex.android.app.ui.goal.StudyGoalRootViewModel vm = this.vm;
    if (dirtyFlags == 0) {
      return;
    }
    LiveData<Boolean> vmIsDefaultStatus = vm != null ? vm.isDefaultStatus() : null;
    // Re-registering each pass follows a replaced vm to its new LiveData and stops observing the
    // old one; a null vm clears the slot.
    updateLiveDataRegistration(0, vmIsDefaultStatus);
    // read vm.isDefaultStatus: the progress shows while the goals are loading.
    boolean loading = ViewDataBinding.safeUnbox(vmIsDefaultStatus != null ? vmIsDefaultStatus.getValue() : null);
    // safeUnbox maps a null LiveData or value to false, so the bar is GONE by default.
    this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
  }
  /* flag mapping
      flag 0 (0x1L): vmIsDefaultStatus
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/

  public static ActivityStudyGoalRootBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyGoalRootBinding bind(View view, Object component) {
    return (ActivityStudyGoalRootBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.goal.LayoutResources.activityStudyGoalRoot);
  }
}
