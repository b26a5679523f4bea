/*
 * Binds a CollegeDetailInformationViewModel to an activity layout with a progress bar and a
 * button. setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings
 * reads the view model's loading and hasDetail LiveData, registers them as local fields 0 and 1,
 * and feeds their current values to the progress bar and the button's visibility. When either
 * LiveData emits, onFieldChange marks only its own bit, so the next pass updates only the matching
 * view.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationViewModel;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class CollegeInformationActivityBinding extends CollegeInformationBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The app bar, toolbar and nav host fragment are found by id into slots 3 to 5; slots 0 to 2
    // (the root, progress bar and button) come from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CollegeViewIds.appBar, 3);
    sViewsWithIds.put(CollegeViewIds.toolbar, 4);
    sViewsWithIds.put(CollegeViewIds.nav_host_fragment, 5);
  }

  /**
   * Dirty bits: 0x1 loading changed, 0x2 hasDetail changed, 0x4 view model replaced, 0x8 rebind
   * everything.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  private final ContentLoadingProgressBar progressBar;

  public CollegeInformationActivityBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CollegeInformationActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are reserved, one per observed LiveData.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[2]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.button.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelHasDetail((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelHasDetail(LiveData<java.lang.Boolean> viewModelHasDetail,
      int fieldId) {
    // Only the _all field id counts as a change; any other id is ignored and reported as not
    // handled.
    if (fieldId == CollegeBindingConstants._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(LiveData<java.lang.Boolean> viewModelLoading,
      int fieldId) {
    if (fieldId == CollegeBindingConstants._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (CollegeBindingConstants.viewModel == variableId) {
      setViewModel((CollegeDetailInformationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CollegeDetailInformationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(CollegeBindingConstants.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CollegeDetailInformationViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelHasDetailGetValue = null;
    java.lang.Boolean viewModelLoadingGetValue;

    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xd (0x1|0x4|0x8) covers the loading path and 0xe (0x2|0x4|0x8) the hasDetail path; a
      // new view model or a full invalidate hits both.
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData<java.lang.Boolean> viewModelLoading;
        if (viewModel != null) {
          viewModelLoading = viewModel.isLoading();
        } else {
          viewModelLoading = null;
        }
        // Re-registers slot 0 against the current view model's LiveData, so after a view model
        // swap the old one no longer drives this binding; a null view model registers null.
        updateLiveDataRegistration(0, viewModelLoading);
        if (viewModelLoading != null) {
          // getValue is null until the LiveData holds a value, and that null is passed on as it
          // is.
          viewModelLoadingGetValue = viewModelLoading.getValue();
        } else {
          viewModelLoadingGetValue = null;
        }
      } else {
        viewModelLoadingGetValue = null;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData<java.lang.Boolean> viewModelHasDetail;
        if (viewModel != null) {
          viewModelHasDetail = viewModel.getHasDetail();
        } else {
          viewModelHasDetail = null;
        }
        updateLiveDataRegistration(1, viewModelHasDetail);
        if (viewModelHasDetail != null) {
          viewModelHasDetailGetValue = viewModelHasDetail.getValue();
        }
      }
    } else {
      viewModelLoadingGetValue = null;
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Example: if only hasDetail emits, dirtyFlags is 0x2. 0x2 & 0xe is non-zero but 0x2 & 0xd
      // is zero, so the button is updated and the progress bar is left alone.
      ViewVisibilityKt.setVisibleIf(this.button, viewModelHasDetailGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      ProgressBarUtils.setProgressShown(this.progressBar, viewModelLoadingGetValue);
    }
  }
}
