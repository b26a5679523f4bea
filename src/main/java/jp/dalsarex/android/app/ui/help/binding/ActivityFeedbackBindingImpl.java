/*
 * Binds the feedback screen's views to a FeedbackViewModel in both directions. Setting the view
 * model, or a change in one of its five observed LiveData values, sets bits in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and rereads only the
 * LiveData whose bit is set. It re-registers them as observed fields 0 to 4 and pushes their
 * values into the icon, text field, check box and first button. Edits in the text field and the
 * check box flow back into the view model's MutableLiveData through two InverseBindingListeners.
 */
package jp.dalsarex.android.app.ui.help.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.help.BR;
import jp.dalsarex.android.app.ui.help.FeedbackViewModel;
import jp.dalsarex.android.app.ui.help.ViewIds;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives the views found by id fixed slots 5 to 10 in the array from mapBindings. Slots 0 to 4
    // hold the root, inputText, icon, checkBox and firstButton, which the constructor reads by
    // index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.app_bar, 5);
    sViewsWithIds.put(ViewIds.toolbar, 6);
    sViewsWithIds.put(ViewIds.second_button, 7);
    sViewsWithIds.put(ViewIds.help_text, 8);
    sViewsWithIds.put(ViewIds.input_layout, 9);
    sViewsWithIds.put(ViewIds.submit_button, 10);
  }
  // views
  private final LinearLayout rootLayout;
  // Two-way binding: writes the edited text back into viewModel.inputText
  private InverseBindingListener titleWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Stores the text field's current text in the LiveData from getMessage, the same LiveData
      // that executeBindings reads back into inputText as field 2. Nothing is stored while the
      // view model or that LiveData is null.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
      // viewModel.inputText
      MutableLiveData<String> viewModelInputText = null;
      // viewModel
      FeedbackViewModel viewModel = ActivityFeedbackBindingImpl.this.viewModel;
      if (viewModel != null) {
        viewModelInputText = viewModel.getMessage();
        if (viewModelInputText != null) {
          viewModelInputText.setValue(callbackArg_0);
        }
      }
    }
  };
  // Two-way binding: writes the check box state back into viewModel.needReplyCheckedState
  private InverseBindingListener checkedWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Copies checkBox.isChecked into the LiveData from getNeedReplyChecked, which field 0
      // observes. Nothing is written while the view model or that LiveData is null.
      boolean callbackArg_0 = checkBox.isChecked();
      // viewModel.needReplyCheckedState
      MutableLiveData<Boolean> viewModelNeedReplyCheckedState = null;
      // viewModel
      FeedbackViewModel viewModel = ActivityFeedbackBindingImpl.this.viewModel;
      if (viewModel != null) {
        viewModelNeedReplyCheckedState = viewModel.getNeedReplyChecked();
        if (viewModelNeedReplyCheckedState != null) {
          viewModelNeedReplyCheckedState.setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Holds one bit per reason to rebind: 0x1 to 0x10 for observed fields 0 to 4, 0x20 for a new
   * view model and 0x40 for a full invalidate. The starting value -1 marks everything dirty until
   * the constructor's invalidateAll narrows it to 0x40.
   */
  private long dirtyFlags = -1L;
  public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 11 slots cover the five views found by index plus the six found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares 5 observed local fields, matching registration indices 0 to 4 in executeBindings,
    // and hands the views to the base class by slot number.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (android.widget.Button) bindings[10]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    // Clears the tags of the views found by index once they have been mapped.
    this.icon.setTag(null);
    this.inputText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.checkBox.setTag(null);
    this.firstButton.setTag(null);
    // Links the root to this binding, then queues the first full bind; only that full bind
    // attaches the two inverse listeners.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x40, not all bits. Every mask tested in executeBindings includes 0x40, so
        // this one bit still forces every read, every view update and the listener setup.
        dirtyFlags = 0x40L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration: 0 is getNeedReplyChecked, 1
    // getInputText, 2 getMessage, 3 getSendEnabled and 4 getInputNotEmpty. Returning true marks
    // that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFlag((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelBody((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelIsChecked((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFlag(MutableLiveData<Boolean> ViewModelFlag, int fieldId) {
    // Only a change reported under BR.BINDING_ID sets bit 0x1. Any other field id leaves
    // dirtyFlags unchanged and returns false.
    if (fieldId == BR.BINDING_ID) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelBody(MutableLiveData<String> ViewModelBody, int fieldId) {
    // Sets bit 0x2, so the next pass rereads getInputText and reloads the icon image.
    if (fieldId == BR.BINDING_ID) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
    // Sets bit 0x4, so the next pass rereads getMessage into inputText.
    if (fieldId == BR.BINDING_ID) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
    // Sets bit 0x8, so the next pass rereads getSendEnabled for firstButton.
    if (fieldId == BR.BINDING_ID) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelIsChecked(LiveData<Boolean> ViewModelIsChecked, int fieldId) {
    // Sets bit 0x10, so the next pass rereads getInputNotEmpty for the icon's visibility.
    if (fieldId == BR.BINDING_ID) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only BR.viewModel is accepted; any other variable id returns false. A value that is not a
      // FeedbackViewModel throws ClassCastException at the cast.
      if (BR.viewModel == variableId) {
        setViewModel((FeedbackViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(FeedbackViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every per-value mask from 0x61 to 0x70, so a new view model rereads and
      // re-registers all five LiveData. Because 0x40 is not set, the listeners are not reattached.
      // Example: flags of 0x20 give 0x20 & 0x61 = 0x20, so the check box is reset from the new
      // model.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock. A change that arrives while the views are
      // being updated therefore sets fresh bits for a later pass and is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // viewModel
    FeedbackViewModel viewModel = this.viewModel;
    // viewModel.imageUri.getValue()
    String viewModelImageUriGetValue = null;
    // viewModel.inputText.getValue()
    String viewModelInputTextGetValue = null;
    // viewModel.imageVisible.getValue()
    Boolean viewModelImageVisibleGetValue = null;
    // viewModel.needReplyCheckedState.getValue(), unboxed
    boolean viewModelNeedReplyCheckedStateGetValue = false;
    // viewModel.sendEnabled.getValue(), unboxed
    boolean viewModelSendEnabledGetValue = false;

    // 0x7f is the union of all seven bits, so the reads below run only if some value may have
    // changed.
    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        LiveData<Boolean> viewModelNeedReplyCheckedState = null;
        if (viewModel != null) {
          // read viewModel.needReplyCheckedState
          viewModelNeedReplyCheckedState = viewModel.getNeedReplyChecked();
        }
        // Re-registering moves observation to whatever LiveData the current view model returns, or
        // drops it when that is null, so a replaced LiveData stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelNeedReplyCheckedState);
        // safeUnbox turns null into false, so a missing view model or an unset value leaves the
        // check box unchecked.
        viewModelNeedReplyCheckedStateGetValue = ViewDataBinding.safeUnbox(viewModelNeedReplyCheckedState != null ? viewModelNeedReplyCheckedState.getValue() : null);
      }
      if ((dirtyFlags & 0x62L) != 0) {
        LiveData<String> viewModelImageUri = null;
        if (viewModel != null) {
          // read viewModel.imageUri
          viewModelImageUri = viewModel.getInputText();
        }
        // Field 1 observes getInputText; its String is later loaded into the icon as the image
        // source.
        updateLiveDataRegistration(1, viewModelImageUri);
        if (viewModelImageUri != null) {
          viewModelImageUriGetValue = viewModelImageUri.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        LiveData<String> viewModelInputText = null;
        if (viewModel != null) {
          // read viewModel.inputText
          viewModelInputText = viewModel.getMessage();
        }
        updateLiveDataRegistration(2, viewModelInputText);
        if (viewModelInputText != null) {
          viewModelInputTextGetValue = viewModelInputText.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        LiveData<Boolean> viewModelSendEnabled = null;
        if (viewModel != null) {
          // read viewModel.sendEnabled
          viewModelSendEnabled = viewModel.getSendEnabled();
        }
        updateLiveDataRegistration(3, viewModelSendEnabled);
        // A null or unset value unboxes to false, which disables firstButton.
        viewModelSendEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSendEnabled != null ? viewModelSendEnabled.getValue() : null);
      }
      if ((dirtyFlags & 0x70L) != 0) {
        LiveData<Boolean> viewModelImageVisible = null;
        if (viewModel != null) {
          // read viewModel.imageVisible
          viewModelImageVisible = viewModel.getInputNotEmpty();
        }
        updateLiveDataRegistration(4, viewModelImageVisible);
        if (viewModelImageVisible != null) {
          // The value is kept boxed, so setVisibleIf receives null when the view model or the
          // value is absent.
          viewModelImageVisibleGetValue = viewModelImageVisible.getValue();
        }
      }
    }

    if ((dirtyFlags & 0x70L) != 0) {
      ViewVisibilityKt.setVisibleIf(this.icon, viewModelImageVisibleGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      ImageViewLoadKt.loadImage(this.icon, viewModelImageUriGetValue, null);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.inputText, viewModelInputTextGetValue);
    }
    // Runs only on a full invalidate, so the text watcher and the check box listener are attached
    // once per invalidateAll, not on every value change.
    if ((dirtyFlags & 0x40L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, titleWatcher);
      CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedWatcher);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelNeedReplyCheckedStateGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // firstButton's enabled state follows getSendEnabled; submitButton is not touched here.
      this.firstButton.setEnabled(viewModelSendEnabledGetValue);
    }
  }
}
