/*
 * Implements the plan screen binding: it watches the view model's finished LiveData and passes its
 * current value to ProgressBarUtils.setProgressShown for the progress bar. setPlanViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings then takes and clears those
 * bits under the lock, reads the LiveData again and registers it in observer slot 0. Later changes
 * to it come back through onFieldChange, which marks the binding dirty again.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.premium.R;
import jp.dalsarex.android.app.ui.premium.ViewIdConstants;
import jp.dalsarex.android.app.ui.premium.plan.PremiumPlanViewModel;

public class PremiumPlanBindingImpl extends PremiumPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.fragment_container, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a change in the finished LiveData, 0x2 a new view model and 0x4 a full
   * invalidation. The mask 0x7 in executeBindings covers all three.
   */
  private long dirtyFlags = -1L;

  public PremiumPlanBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  private PremiumPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observer slot, used by updateLiveDataRegistration(0, ...) during binding.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[2]
        , (FragmentContainerView) bindings[4]
        , (ContentLoadingProgressBar) bindings[1]
        , (Toolbar) bindings[3]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The progress bar is not in sViewsWithIds, so mapBindings found it by its layout tag, and
    // that tag is cleared here like the root's.
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    // Only a change reported with ID_ALL counts. Any other field id returns false, so the base
    // class schedules no rebind.
    if (fieldId == ViewIdConstants.ID_ALL) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (ViewIdConstants.ID_FEATURE == variableId) {
      setPlanViewModel((PremiumPlanViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlanViewModel(PremiumPlanViewModel planViewModel) {
    this.planViewModel = planViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ViewIdConstants.ID_FEATURE);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing the flags in one locked step means that changes arriving during this
      // pass set fresh bits and get a later pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PremiumPlanViewModel viewModel = planViewModel;
    // field value declarations
    LiveData<Boolean> viewModelLoading = null;
    Boolean isLoading = null;

    // update value
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.finished
        viewModelLoading = viewModel.getFinished();
      }
      // Registering on every pass moves the observer onto the current LiveData. Passing null, as
      // when no view model is set, drops the old registration.
      updateLiveDataRegistration(0, viewModelLoading);

      if (viewModelLoading != null) {
        // read viewModel.finished.getValue()
        isLoading = viewModelLoading.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With no view model or no value yet, isLoading stays null, and null is what
      // setProgressShown receives.
      ProgressBarUtils.setProgressShown(this.progressBar, isLoading);
    }
  }
}
