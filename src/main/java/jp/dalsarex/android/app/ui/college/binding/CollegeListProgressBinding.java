/*
 * Binds a list screen to a CollegeListViewModel, showing a progress bar while its isLoading
 * LiveData is true and the content container otherwise. Setting the view model marks bit 0x2. The
 * binding also observes isLoading as local field 0, and a change reported for that LiveData marks
 * bit 0x1. Either bit, or the invalidate-all bit 0x4, makes executeBindings re-read the LiveData,
 * re-register the observer and rewrite both views.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeListViewModel;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class CollegeListProgressBinding extends CollegeListProgressBaseBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps four view ids to slots 3 to 6 of the seven-slot bindings array the constructor reads.
    sViewsWithIds.put(CollegeViewIds.messageText, 3);
    sViewsWithIds.put(CollegeViewIds.contentFrame, 4);
    sViewsWithIds.put(CollegeViewIds.primaryButton, 5);
    sViewsWithIds.put(CollegeViewIds.secondaryButton, 6);
  }

  // Dirty flag bits: 0x1 viewModel.isLoading, 0x2 viewModel, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CollegeListProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CollegeListProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observed isLoading LiveData.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.Button) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (CollegeBindingConstants.viewModel == variableId) {
      setViewModel((jp.dalsarex.android.app.ui.college.CollegeListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable jp.dalsarex.android.app.ui.college.CollegeListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(CollegeBindingConstants.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the only observed field; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // Only a whole-object change notification counts. It sets bit 0x1 and returns true, so a
    // rebind is scheduled.
    if (fieldId == CollegeBindingConstants._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CollegeListViewModel viewModel = mViewModel;
    long viewModelDirty = dirtyFlags & 0x7L;
    boolean notLoading = false;
    java.lang.Boolean viewModelIsLoadingValue = null;
    if (viewModelDirty != 0) {
        LiveData<java.lang.Boolean> viewModelIsLoading;
        if (viewModel != null) {
            viewModelIsLoading = viewModel.isLoading();
        } else {
            viewModelIsLoading = null;
        }
        // Re-registers field 0 on every pass. Replacing the view model therefore moves the
        // observer to the new LiveData, and a null view model or null LiveData removes the
        // observer.
        updateLiveDataRegistration(0, viewModelIsLoading);
        if (viewModelIsLoading != null) {
            viewModelIsLoadingValue = viewModelIsLoading.getValue();
        }
        // safeUnbox maps null to false, so a missing view model or an unset value counts as not
        // loading. For example, a null value gives notLoading true and shows the container, while
        // the progress bar receives the null Boolean as it is.
        notLoading = !ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
    }
    if (viewModelDirty != 0) {
        ProgressBarUtils.setProgressShown(this.progressBar, viewModelIsLoadingValue);
        ViewVisibilityKt.setVisibleIf(this.container, notLoading);
    }
  }
}
