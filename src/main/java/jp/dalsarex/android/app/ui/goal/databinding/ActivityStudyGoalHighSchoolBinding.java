/*
 * Binds the high-school search screen to a StudyGoalHighSchoolViewModel plus a plain
 * saveButtonVisible flag. The model's isDefaultStatus, hasSelection and searchQuery LiveData are
 * observed in slots 0, 1 and 2. Any change to them, to the model or to the flag sets a bit in
 * mDirtyFlags and requests a rebind, after which executeBindings refreshes the progress bar, the
 * save button and the search field together. As on the college screen, typed text goes back into
 * searchQuery through the inverse listener, and that change comes round again as a rebind.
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
 * Binding of activity_study_goal_high_school: the toolbar, a two-way search field, the school list
 * and the save button.
 */
public class ActivityStudyGoalHighSchoolBinding extends ViewDataBinding {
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

  public final com.google.android.material.button.MaterialButton saveButton;

  private final android.widget.LinearLayout mboundView0;

  protected jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolViewModel viewModel;

  /**
   * Set by the caller through setSaveButtonVisible or setVariable rather than read from the model,
   * so it survives a model swap.
   */
  protected boolean saveButtonVisible;

  // Writes the typed query back to viewModel.searchQuery.
  private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
      jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolViewModel viewModel = ActivityStudyGoalHighSchoolBinding.this.viewModel;
      // Typed text is kept only while a model with a non-null searchQuery is bound; setValue then
      // fires the slot-2 observer and another rebind.
      if (viewModel != null && viewModel.getSearchQuery() != null) {
        viewModel.getSearchQuery().setValue(text);
      }
    }
  };

  /**
   * Replaced by 0x20 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityStudyGoalHighSchoolBinding(DataBindingComponent bindingComponent, View root) {
    // 6 slots: 0 root, 1 toolbar, 2 searchEdit, 3 progressBar, 4 recyclerView, 5 saveButton.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityStudyGoalHighSchoolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed slots, one per LiveData registered in executeBindings.
    super(bindingComponent, root, 3);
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
    this.saveButton = (com.google.android.material.button.MaterialButton) bindings[5];
    // The root and the five mapped views have their binding tags cleared once mapBindings has
    // found them.
    this.saveButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is the bit that also makes executeBindings install the text watcher.
      mDirtyFlags = 0x20L;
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
    // Matches BR.viewModel or BR.saveButtonVisible; any other id returns false and changes
    // nothing.
    if (BR.viewModel == variableId) {
      setViewModel((jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolViewModel) variable);
    }
    else if (BR.saveButtonVisible == variableId) {
      // A null Boolean unboxes to false, so passing null hides the save button.
      setSaveButtonVisible(ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Each setter sets its own bit, notifies observers of this binding and requests a rebind;
      // the rebind itself reads every value whichever bit is set.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolViewModel getViewModel() {
    return viewModel;
  }

  public void setSaveButtonVisible(boolean saveButtonVisible) {
    this.saveButtonVisible = saveButtonVisible;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.saveButtonVisible);
    super.requestRebind();
  }

  public boolean getSaveButtonVisible() {
    return saveButtonVisible;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0, 1 and 2 are the isDefaultStatus, hasSelection and searchQuery registrations; any
    // other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsDefaultStatus((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelHasSelection((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsDefaultStatus(LiveData<Boolean> viewModelIsDefaultStatus, int fieldId) {
    // Only a whole-value change (BR._all) marks the binding dirty and asks the base class for a
    // rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHasSelection(LiveData<Boolean> viewModelHasSelection, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<String> viewModelSearchQuery, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The bits are taken and cleared under the lock, so a change during this pass sets new bits
      // and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolViewModel viewModel = this.viewModel;
    boolean saveButtonVisible = this.saveButtonVisible;
    if (dirtyFlags == 0) {
      return;
    }
    LiveData<Boolean> viewModelIsDefaultStatus = viewModel != null ? viewModel.isDefaultStatus() : null;
    // Re-registering every pass keeps each slot on the current model's LiveData; a null model
    // clears all three slots.
    updateLiveDataRegistration(0, viewModelIsDefaultStatus);
    LiveData<Boolean> viewModelHasSelection = viewModel != null ? viewModel.getHasSelection() : null;
    updateLiveDataRegistration(1, viewModelHasSelection);
    androidx.lifecycle.MutableLiveData<String> viewModelSearchQuery = viewModel != null ? viewModel.getSearchQuery() : null;
    updateLiveDataRegistration(2, viewModelSearchQuery);
    // The progress bar follows isDefaultStatus, not a separate loading value; a null model or
    // value hides it.
    boolean loading = ViewDataBinding.safeUnbox(viewModelIsDefaultStatus != null ? viewModelIsDefaultStatus.getValue() : null);
    this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    // The save button shows only in the modes that save, and is enabled once a school is chosen.
    this.saveButton.setVisibility(saveButtonVisible ? View.VISIBLE : View.GONE);
    // For example, with saveButtonVisible true and hasSelection still null the button is shown but
    // disabled, and it becomes enabled when hasSelection turns true.
    this.saveButton.setEnabled(ViewDataBinding.safeUnbox(viewModelHasSelection != null ? viewModelHasSelection.getValue() : null));
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchQuery != null ? viewModelSearchQuery.getValue() : null);
    // Only the first pass, or one after invalidateAll, attaches the watcher, so query updates do
    // not stack more watchers.
    if ((dirtyFlags & 0x20L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchEditandroidTextAttrChanged);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModelIsDefaultStatus
      flag 1 (0x2L): viewModelHasSelection
      flag 2 (0x4L): viewModelSearchQuery
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): saveButtonVisible
      flag 5 (0x20L): null
    flag mapping end*/

  public static ActivityStudyGoalHighSchoolBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyGoalHighSchoolBinding bind(View view, Object component) {
    return (ActivityStudyGoalHighSchoolBinding) ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.goal.LayoutResources.activityStudyGoalHighSchool);
  }
}
