/*
 * Data binding for the child study-goal screen that reacts to one value: the view model's
 * isInitial LiveData drives the progress bar, while the toolbar and list are only exposed as
 * fields for the screen's own code. setViewModel marks the binding dirty and requests a rebind.
 * executeBindings then re-registers the LiveData in observable slot 0 and applies its current
 * value. Later LiveData changes come back through onFieldChange, which sets its own dirty bit so
 * the next pass reads the value again.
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
 * Binding of activity_study_goal_child: the toolbar, a first-load progress bar and the child goal
 * list.
 */
public class ActivityStudyGoalChildBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final android.widget.ProgressBar progressBar;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private final android.widget.LinearLayout mboundView0;

  protected jp.dalsarex.android.app.ui.goal.StudyGoalChildViewModel viewModel;

  /**
   * Overwritten by invalidateAll in the constructor, so the first pass starts from 0x4 rather than
   * from every bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityStudyGoalChildBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: 0 root, 1 toolbar, 2 progressBar, 3 recyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityStudyGoalChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used by the isInitial LiveData registered in executeBindings.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
    this.toolbar.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Nothing else in this class sets 0x4, so it stands for a full rebind with no single value
      // changed.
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
    if (BR.viewModel == variableId) {
      setViewModel((jp.dalsarex.android.app.ui.goal.StudyGoalChildViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(jp.dalsarex.android.app.ui.goal.StudyGoalChildViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public jp.dalsarex.android.app.ui.goal.StudyGoalChildViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsInitial((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsInitial(LiveData<Boolean> viewModelIsInitial, int fieldId) {
    // Only the whole-object notification counts; returning true makes ViewDataBinding schedule a
    // rebind, which then reads the new value.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.dalsarex.android.app.ui.goal.StudyGoalChildViewModel viewModel = this.viewModel;
    // Every flag leads to the same work, so any non-zero value runs the full pass below.
    if (dirtyFlags == 0) {
      return;
    }
    LiveData<Boolean> viewModelIsInitial = viewModel != null ? viewModel.getIsInitial() : null;
    // Passing null, as when the view model is null, drops the old observer; a LiveData is only
    // observed once a lifecycle owner is set on the binding.
    updateLiveDataRegistration(0, viewModelIsInitial);
    // read viewModel.isInitial: the progress shows until the first page arrives.
    boolean initial = ViewDataBinding.safeUnbox(viewModelIsInitial != null ? viewModelIsInitial.getValue() : null);
    this.progressBar.setVisibility(initial ? View.VISIBLE : View.GONE);
  }
  /* flag mapping
      flag 0 (0x1L): viewModelIsInitial
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/

  public static ActivityStudyGoalChildBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyGoalChildBinding bind(View view, Object component) {
    return (ActivityStudyGoalChildBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.goal.LayoutResources.activityStudyGoalChild);
  }
}
