/*
 * Binds the achievement list screen's progress bar to the loading LiveData of a
 * StudyAchievementGoalSelectViewModel. setViewModel or a change in loading sets a dirty bit and
 * schedules a rebind. executeBindings then snapshots and clears the bits, re-registers observation
 * of the current loading LiveData in slot 0, and passes its value to
 * ProgressBarUtils.setProgressShown. The list, save button and toolbar are only exposed; nothing
 * here writes to them.
 */
package jp.dalsarex.android.app.ui.achievement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.achievement.AchievementViewIds;
import jp.dalsarex.android.app.ui.achievement.BindingIds;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectViewModel;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;

public class AchievementListBindingImpl extends AbstractAchievementListBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These IDs fill slots 2 to 5 of the six-slot array; slot 0 is the root LinearLayout and slot
    // 1 the progress bar.
    sViewsWithIds.put(AchievementViewIds.appBarLayout, 2);
    sViewsWithIds.put(AchievementViewIds.toolbar, 3);
    sViewsWithIds.put(AchievementViewIds.itemList, 4);
    sViewsWithIds.put(AchievementViewIds.saveButton, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ContentLoadingProgressBar progressBar;

  // 0x1: viewModel.loading, 0x2: viewModel, 0x4: initial binding
  private long dirtyFlags = -1L;

  public AchievementListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AchievementListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // One observable slot is reserved, for the loading LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.Button) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ContentLoadingProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with the full-rebind bit 0x4 and schedules the first pass.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BindingIds.viewModel is accepted; any other id returns false, and a value of another
    // type fails at the cast.
    if (BindingIds.viewModel == variableId) {
      setViewModel((StudyAchievementGoalSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StudyAchievementGoalSelectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass fetch loading from the new view model and move the slot 0
      // observation onto it.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slot 0 is the only registered slot, so any other slot returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only a change reported with BindingIds.all marks loading dirty; any other fieldId is
    // ignored.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the bits under the lock means a change during this pass sets new bits
    // for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelLoadingGetValue = null;

    // 0x7 covers all three bits, so any cause reads loading again. Registering null when there is
    // no view model stops observation of the previous loading LiveData.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null view model or a null loading value passes null through to setProgressShown.
        ProgressBarUtils.setProgressShown(this.progressBar, viewModelLoadingGetValue);
    }
  }
}
