/*
 * Shows the progress bar while the view model's isLoading LiveData holds true and hides it
 * otherwise. setViewModel stores the model and sets bit 0x2. A change to the observed LiveData
 * reaches onFieldChange as local field 0 and sets bit 0x1. invalidateAll overwrites the flags with
 * 0x4. executeBindings reads and clears the flags under the lock, re-registers the observer in
 * slot 0 and writes the visibility.
 */
package jp.dalsarex.android.app.ui.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.ui.quiz.BR;
import jp.dalsarex.android.app.ui.quiz.QuizViewModel;

public class ChapterPlaceholderBindingImpl extends ChapterPlaceholderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // With no id map, the progress bar is found only through its binding tag, as slot 1.
    sViewsWithIds = null;
  }

  private final android.widget.FrameLayout mboundView0;

  /**
   * The initial -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces
   * it.
   */
  private long mDirtyFlags = -1L;

  public ChapterPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 slots: 0 root, 1 progress bar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ChapterPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed field: slot 0 isLoading.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 on its own matches the 0x7 mask, so the first pass reads isLoading and sets the
      // visibility.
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
      setViewModel((QuizViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(QuizViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
    // Only a whole-value change (BR.all) counts. Any other field id returns false and sets no bit.
    if (fieldId == BR.all) {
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
    QuizViewModel viewModel = this.viewModel;
    LiveData<Boolean> viewModelIsLoading = null;
    // The default is GONE, so a null view model, a null LiveData or a null value all hide the bar.
    // safeUnbox turns a null Boolean into false, so true gives VISIBLE and null gives GONE.
    int progressBarVisibility = View.GONE;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.isLoading();
      }
      // Registering on every pass moves the observer to the current model's LiveData, or drops it
      // when that is null.
      updateLiveDataRegistration(0, viewModelIsLoading);
      // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
      progressBarVisibility = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null) ? View.VISIBLE : View.GONE;
    }
    // Any of the three bits triggers the write. Flags of 0 leave the bar as it is.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressBar.setVisibility(progressBarVisibility);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
