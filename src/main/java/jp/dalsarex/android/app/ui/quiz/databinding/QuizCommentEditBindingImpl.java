/*
 * Binds the comment-edit layout to a QuizResultEditViewModel in both directions. The view model's
 * comment LiveData fills the text field, and text typed into the field is written back to that
 * LiveData. A second LiveData, from isDefaultMode, enables or disables the submit button.
 * setViewModel, LiveData callbacks and invalidateAll mark bits in a dirty-flag word;
 * executeBindings takes and clears those bits under a lock and updates only the views they cover.
 */
package jp.dalsarex.android.app.ui.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import jp.dalsarex.android.app.ui.quiz.BR;
import jp.dalsarex.android.app.ui.quiz.QuizIds;
import jp.dalsarex.android.app.ui.quiz.QuizResultEditViewModel;

public class QuizCommentEditBindingImpl extends QuizCommentEditBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // mapBindings places app_bar in slot 3 and toolbar in slot 4 of the five-slot array. Slots 0
    // to 2 hold the container, the comment field and the submit button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(QuizIds.app_bar, 3);
    sViewsWithIds.put(QuizIds.toolbar, 4);
  }

  private final TextInputEditText commentEdit;

  // Writes the text typed into the comment field back to the view model.
  private InverseBindingListener commentEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // If the view model or its comment LiveData is null, the text is read and then dropped.
      String textTrimming = TextViewBindingAdapter.getTextString(commentEdit);
      QuizResultEditViewModel viewModel = QuizCommentEditBindingImpl.this.viewModel;
      if (viewModel != null) {
        MutableLiveData<String> comment = viewModel.getComment();
        if (comment != null) {
          comment.setValue(textTrimming);
        }
      }
    }
  };

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, so
   * hasPendingBindings reports true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public QuizCommentEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a five-slot view array from the layout, and the private constructor
    // unpacks it by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private QuizCommentEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed fields: slot 0 holds the comment LiveData and slot 1 the isDefaultMode
    // LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.Button) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.container.setTag(null);
    this.commentEdit = (com.google.android.material.textfield.TextInputEditText) bindings[1];
    this.commentEdit.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x8, which both the 0xd and 0xe masks include. A full rebind therefore
      // re-reads both LiveData values and also installs the text watcher.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelComment((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelSubmitStatus((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelComment(MutableLiveData<String> viewModelComment, int fieldId) {
    // LiveData changes arrive with BR.all. Any other field id leaves the flags untouched and
    // returns false.
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubmitStatus(LiveData<Boolean> viewModelSubmitStatus,
      int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false and stores nothing.
    if (BR.viewModel == variableId) {
      setViewModel((QuizResultEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(QuizResultEditViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x4 is in both masks, so the next pass re-reads and re-registers the new view model's
      // comment and isDefaultMode LiveData. It does not reinstall the text watcher, which needs
      // 0x8.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and reset under the lock, so any change marked while bindings run is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelCommentGet = null;
    boolean javaLangFalseViewModelSubmitStatus = false;
    QuizResultEditViewModel viewModel = this.viewModel;
    MutableLiveData<String> viewModelComment = null;
    LiveData<Boolean> viewModelSubmitStatus = null;
    Boolean viewModelSubmitStatusGet = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x1|0x4|0x8: the comment is re-read when it changed, when the view model was
      // replaced, or on a full invalidate. Example: dirtyFlags 0x2 gives 0x2 & 0xd = 0, so only
      // the submit button is updated.
      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read viewModel.comment
            viewModelComment = viewModel.getComment();
          }
          // Registering null in slot 0 releases whatever LiveData that slot observed before.
          updateLiveDataRegistration(0, viewModelComment);


          if (viewModelComment != null) {
            // read viewModel.comment.get()
            viewModelCommentGet = viewModelComment.getValue();
          }
      }
      // 0xe is 0x2|0x4|0x8. safeUnbox turns a null value into false, so the button is enabled when
      // isDefaultMode holds false or no value, and disabled only when it holds true.
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.submitStatus
            viewModelSubmitStatus = viewModel.isDefaultMode();
          }
          updateLiveDataRegistration(1, viewModelSubmitStatus);


          if (viewModelSubmitStatus != null) {
            // read viewModel.submitStatus.get()
            viewModelSubmitStatusGet = viewModelSubmitStatus.getValue();
          }


        // read !ViewModelSubmitStatusGet
        javaLangFalseViewModelSubmitStatus = !ViewDataBinding.safeUnbox(viewModelSubmitStatusGet);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.commentEdit, viewModelCommentGet);
    }
    // Only a full invalidate sets 0x8, so changes to the view model or its LiveData never reattach
    // the inverse listener.
    if ((dirtyFlags & 0x8L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.commentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentEditandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.submitButton.setEnabled(javaLangFalseViewModelSubmitStatus);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.comment
      flag 1 (0x2L): viewModel.submitStatus
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
