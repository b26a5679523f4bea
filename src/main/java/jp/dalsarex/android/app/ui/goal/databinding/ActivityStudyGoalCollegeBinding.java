/*
 * Binds the college search screen to a StudyGoalCollegeViewModel and keeps the search field in
 * step with the model in both directions. setViewModel stores the model and requests a rebind.
 * executeBindings then reads the model's loading and searchQuery LiveData, observes them in slots
 * 0 and 1, shows or hides the progress bar and writes the query into the field. Typing goes back
 * through the inverse listener into searchQuery, whose change sets a dirty bit and schedules
 * another rebind. mDirtyFlags is read and written only under the object's lock.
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
 * Binding of activity_study_goal_college: the toolbar, a two-way search field, a progress bar and
 * the college list.
 */
public class ActivityStudyGoalCollegeBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final android.widget.EditText searchEdit;

  public final android.widget.ProgressBar progressBar;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private final android.widget.LinearLayout mboundView0;

  protected jp.dalsarex.android.app.ui.goal.StudyGoalCollegeViewModel viewModel;

  // Writes the typed query back to viewModel.searchQuery.
  private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
      jp.dalsarex.android.app.ui.goal.StudyGoalCollegeViewModel viewModel = ActivityStudyGoalCollegeBinding.this.viewModel;
      // With no model bound, or a null searchQuery, the typed text is dropped; otherwise setValue
      // fires the slot-1 observer, which marks 0x2 and schedules a rebind that writes the same
      // text back into the field.
      if (viewModel != null && viewModel.getSearchQuery() != null) {
        viewModel.getSearchQuery().setValue(text);
      }
    }
  };

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 alone.
   */
  private long mDirtyFlags = -1L;

  public ActivityStudyGoalCollegeBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: 0 root, 1 toolbar, 2 searchEdit, 3 progressBar, 4 recyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityStudyGoalCollegeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed slots and must match the two updateLiveDataRegistration
    // slots used in executeBindings.
    super(bindingComponent, root, 2);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
    this.toolbar.setTag(null);
    this.searchEdit = (android.widget.EditText) bindings[2];
    this.searchEdit.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.recyclerView.setTag(null);
    // setRootTag links this binding to its root view, and invalidateAll schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned, not ORed: a full pass reads every value anyway, and 0x8 also reinstalls the text
      // watcher.
      mDirtyFlags = 0x8L;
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
    // Returns true only for BR.viewModel; any other id leaves the binding untouched and returns
    // false.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((jp.dalsarex.android.app.ui.goal.StudyGoalCollegeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(jp.dalsarex.android.app.ui.goal.StudyGoalCollegeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // One bit is enough, because executeBindings re-reads everything from the new model once any
      // bit is set.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public jp.dalsarex.android.app.ui.goal.StudyGoalCollegeViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers are those given to updateLiveDataRegistration; an unknown slot returns false
    // and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
    // Only a whole-value change (BR._all) marks the binding dirty; returning true makes the base
    // class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<String> viewModelSearchQuery, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock lets changes that arrive during the pass set fresh
      // bits and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.dalsarex.android.app.ui.goal.StudyGoalCollegeViewModel viewModel = this.viewModel;
    if (dirtyFlags == 0) {
      return;
    }
    LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
    // Registering in slot 0 observes this LiveData and drops whatever that slot observed before,
    // so replacing or clearing the model moves the observer with it.
    updateLiveDataRegistration(0, viewModelLoading);
    androidx.lifecycle.MutableLiveData<String> viewModelSearchQuery = viewModel != null ? viewModel.getSearchQuery() : null;
    updateLiveDataRegistration(1, viewModelSearchQuery);
    // safeUnbox turns a null model, LiveData or value into false, so the bar stays GONE until
    // loading is true.
    boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
    this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    // Two-way: the query is written into the field, and typing writes it back.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchQuery != null ? viewModelSearchQuery.getValue() : null);
    // Bit 0x8 is set only by invalidateAll, so the watcher is attached on the first pass and not
    // again on each query change.
    if ((dirtyFlags & 0x8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchEditandroidTextAttrChanged);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModelLoading
      flag 1 (0x2L): viewModelSearchQuery
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/

  public static ActivityStudyGoalCollegeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyGoalCollegeBinding bind(View view, Object component) {
    return (ActivityStudyGoalCollegeBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.goal.LayoutResources.activityStudyGoalCollege);
  }
}
