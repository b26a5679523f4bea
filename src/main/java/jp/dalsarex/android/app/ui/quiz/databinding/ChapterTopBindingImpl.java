/*
 * Binds the chapter top screen by keeping a bitmask of what changed and reading only the flagged
 * values on each rebind pass. Setting the view model sets 0x4. A quizDetail or isSubmitting
 * LiveData change, delivered through onFieldChange, sets 0x1 or 0x2, and invalidateAll sets 0x8.
 * executeBindings takes and clears the mask, re-registers the LiveData it reads, writes the four
 * texts from the quiz detail and enables the start button only while not submitting.
 */
package jp.dalsarex.android.app.ui.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.entity.network.QuizDetail;
import jp.dalsarex.android.app.ui.quiz.BR;
import jp.dalsarex.android.app.ui.quiz.QuizViewModel;

public class ChapterTopBindingImpl extends ChapterTopBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final android.widget.LinearLayout mboundView0;

  /**
   * The field starts at -1, so every bit is set until the constructor's invalidateAll replaces the
   * value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ChapterTopBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: 0 root, 1 title, 2 description, 3 follow description, 4 start button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ChapterTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observed fields: slot 0 quizDetail, slot 1 isSubmitting.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // mapBindings found these views by their tags, and the tags are cleared once the views are
    // held in fields.
    this.mboundView0.setTag(null);
    this.descriptionText.setTag(null);
    this.followDescriptionText.setTag(null);
    this.startButton.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment is enough here, because both masks tested in executeBindings (0xd and
      // 0xe) include 0x8.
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
      // 0x4 is part of both masks, so a new view model makes the next pass re-read quizDetail and
      // isSubmitting and re-register both observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelQuizDetail((LiveData<QuizDetail>) object, fieldId);
      case 1 :
        return onChangeViewModelIsSubmitting((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelQuizDetail(LiveData<QuizDetail> viewModelQuizDetail, int fieldId) {
    // Only the whole-object id marks the detail dirty. Any other field id returns false and
    // schedules no rebind.
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsSubmitting(LiveData<Boolean> viewModelIsSubmitting, int fieldId) {
    if (fieldId == BR.all) {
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
    // The flags are copied and cleared under the lock, so a change that arrives during the pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QuizViewModel viewModel = this.viewModel;
    LiveData<QuizDetail> viewModelQuizDetail = null;
    QuizDetail viewModelQuizDetailGetValue = null;
    String title = null;
    String description = null;
    String followDescription = null;
    String followButtonText = null;
    LiveData<Boolean> viewModelIsSubmitting = null;
    boolean notSubmitting = false;

    // 0xd is 0x1 | 0x4 | 0x8, which means a quizDetail change, a new view model or a full rebind.
    // A pass whose only flag is 0x2 (isSubmitting) skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        // read viewModel.quizDetail
        viewModelQuizDetail = viewModel.getQuizDetail();
      }
      // This points local id 0 at the current LiveData, so its later changes come back through
      // onFieldChange case 0. Without a view model, null is passed.
      updateLiveDataRegistration(0, viewModelQuizDetail);
      if (viewModelQuizDetail != null) {
        viewModelQuizDetailGetValue = viewModelQuizDetail.getValue();
      }
      // Until a detail is present, all four strings stay null and the views are given null text.
      if (viewModelQuizDetailGetValue != null) {
        title = viewModelQuizDetailGetValue.getTitle();
        description = viewModelQuizDetailGetValue.getDescription();
        followDescription = viewModelQuizDetailGetValue.getFollowDescription();
        followButtonText = viewModelQuizDetailGetValue.getFollowButtonText();
      }
    }
    // 0xe is 0x2 | 0x4 | 0x8. For example, when isSubmitting changes alone, dirtyFlags is 0x2, so
    // only this read and the enabled-state update run.
    if ((dirtyFlags & 0xeL) != 0) {
      if (viewModel != null) {
        // read viewModel.isSubmitting
        viewModelIsSubmitting = viewModel.isSubmitting();
      }
      updateLiveDataRegistration(1, viewModelIsSubmitting);
      // read !viewModel.isSubmitting.getValue(); null counts as not submitting.
      notSubmitting = !ViewDataBinding.safeUnbox(viewModelIsSubmitting != null ? viewModelIsSubmitting.getValue() : null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
      TextViewBindingAdapter.setText(this.descriptionText, description);
      TextViewBindingAdapter.setText(this.followDescriptionText, followDescription);
      // The start button's label is the detail's followButtonText, not a separate string.
      TextViewBindingAdapter.setText(this.startButton, followButtonText);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The button is disabled while isSubmitting is true, and it stays enabled when the value is
      // null.
      this.startButton.setEnabled(notSubmitting);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.quizDetail
      flag 1 (0x2L): viewModel.isSubmitting
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
