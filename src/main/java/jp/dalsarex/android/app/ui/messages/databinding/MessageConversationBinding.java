/*
 * Keeps the conversation screen's views in step with a MessageConversationViewModel through four
 * LiveData. setViewModel and the LiveData callbacks only set bits in dirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits, re-reads and re-registers just the
 * LiveData they cover, and updates the matching views. Text also flows back, because a watcher
 * installed on a full rebind copies typed text into viewModel.messageInput. The constructor must
 * end with invalidateAll so that first pass happens, and every read or write of dirtyFlags runs
 * under synchronized (this).
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.messages.BR;
import jp.dalsarex.android.app.ui.messages.DmStrings;
import jp.dalsarex.android.app.ui.messages.MessageMenuIds;
import jp.dalsarex.android.app.ui.messages.conversation.MessageConversationViewModel;

/**
 * Dirty bits are 0x1 isSendable, 0x2 isSendEnabled, 0x4 isBlockable, 0x8 messageInput, 0x10 view
 * model replaced, and 0x20 full rebind from invalidateAll().
 */
public class MessageConversationBinding extends MessageConversationBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs that have no binding tag to their slots, 5 to 7. Slots 0 to 4 hold the tagged
   * views, which is why mapBindings is asked for 8 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(MessageMenuIds.refreshLayout, 5);
    sViewsWithIds.put(MessageMenuIds.recyclerView, 6);
    sViewsWithIds.put(MessageMenuIds.inputLayout, 7);
  }

  private final ConstraintLayout rootLayout;

  private final LinearLayout messageInputLayout;

  /**
   * Starting at -1 makes hasPendingBindings() report pending work until invalidateAll() sets 0x20
   * in the constructor.
   */
  private long dirtyFlags = -1L;

  public MessageConversationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MessageConversationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of LiveData slots this binding observes, 0 to 3, matching the ids in
    // onFieldChange and executeBindings.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.sendButton.setTag(null);
    this.imageButton.setTag(null);
    this.messageInput.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 2 is the layout whose visibility follows isSendable in executeBindings(); slot 7 is the
    // one passed to the base constructor.
    this.messageInputLayout = (android.widget.LinearLayout) bindings[2];
    this.messageInputLayout.setTag(null);
    this.setRootTag(root);
    // With no view model yet, the first pass reads nothing and safeUnbox yields false. The input
    // is therefore disabled and shows messageInputDisabledHint, and the send button is disabled.
    this.invalidateAll();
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
      // Only 0x20 is set. It is in every mask in executeBindings() and alone gates attaching the
      // text-change listener, so that listener is installed on a full rebind only.
      dirtyFlags = 0x20L;
    }
    this.requestRebind();
  }

  /**
   * All four handlers share one shape. Only a BR.all notification sets the slot's bit and returns
   * true, which lets ViewDataBinding request a rebind; any other fieldId changes nothing and
   * returns false.
   */
  private boolean onIsSendableChanged(MutableLiveData<Boolean> viewModelIsSendable, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onIsSendEnabledChanged(LiveData<Boolean> viewModelIsSendEnabled, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onIsBlockableChanged(MutableLiveData<Boolean> viewModelIsBlockable, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onMessageInputChanged(MutableLiveData<String> viewModelMessageInput, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * localFieldId is the first argument given to updateLiveDataRegistration in executeBindings():
   * 0 isSendable, 1 isSendEnabled, 2 isBlockable, 3 messageInput. Unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIsSendableChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onIsSendEnabledChanged((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onIsBlockableChanged((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onMessageInputChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id other than BR.viewModel, telling the caller this layout declares no
    // other variable.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MessageConversationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MessageConversationViewModel viewModel) {
    // The field is set before the bit so the rebind reads the new view model. Bit 0x10 is in every
    // mask, so all four LiveData are re-read and re-registered against it.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing in one locked step means a bit set while this pass runs survives for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelMessageInputGetValue = null;
    java.lang.Boolean viewModelIsSendableGetValue = null;
    boolean ViewDataBindingJJavaLangBooleanRoot = false;
    java.lang.Boolean viewModelIsBlockableGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSendable = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageInput = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBlockable = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSendEnabled = null;
    java.lang.String messageInputResourcesGetString = null;
    boolean ViewDataBindingJJavaLangBooleanViewModelIsSendEnabledGetValue = false;
    MessageConversationViewModel viewModel = this.viewModel;

    // 0x31 means isSendable changed, the view model was replaced, or a full rebind was requested.
    // Example: if only isSendEnabled changed, the flags are 0x2. Then 0x2 & 0x31 is 0, so this
    // block is skipped, while 0x2 & 0x32 is 0x2, so only the send button is updated.
    if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.isSendable
          viewModelIsSendable = viewModel.isSendable();
        }
        // A null here drops whatever slot 0 observed before, so a cleared view model stops driving
        // these views.
        updateLiveDataRegistration(0, viewModelIsSendable);


        // A null view model or a null value leaves viewModelIsSendableGetValue null, and safeUnbox
        // then turns it into false.
        if (viewModelIsSendable != null) {
          // read viewModel.isSendable.getValue()
          viewModelIsSendableGetValue = viewModelIsSendable.getValue();
        }


        // read ViewDataBinding.safeUnbox(viewModel.isSendable.getValue())
        ViewDataBindingJJavaLangBooleanRoot = ViewDataBinding.safeUnbox(viewModelIsSendableGetValue);
    if((dirtyFlags & 0x31L) != 0) {
      if(ViewDataBindingJJavaLangBooleanRoot) {
          dirtyFlags |= 0x80L;
      }
      else {
          dirtyFlags |= 0x40L;
      }
    }

        // the input hint depends on whether sending is possible
        messageInputResourcesGetString = this.messageInput.getResources().getString(ViewDataBindingJJavaLangBooleanRoot ? DmStrings.messageInputHint : DmStrings.messageInputDisabledHint);
    }
    // 0x32 means isSendEnabled changed or one of the two rebind bits is set.
    if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.isSendEnabled
          viewModelIsSendEnabled = viewModel.isSendEnabled();
        }
        updateLiveDataRegistration(1, viewModelIsSendEnabled);


        // With no LiveData the flag stays false, so the send button is disabled.
        if (viewModelIsSendEnabled != null) {
          // read viewModel.isSendEnabled.getValue()
          ViewDataBindingJJavaLangBooleanViewModelIsSendEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsSendEnabled.getValue());
        }
    }
    // The raw Boolean is kept, possibly null, because setVisibleIf takes it unboxed.
    if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.isBlockable
          viewModelIsBlockable = viewModel.isBlockable();
        }
        updateLiveDataRegistration(2, viewModelIsBlockable);


        if (viewModelIsBlockable != null) {
          // read viewModel.isBlockable.getValue()
          viewModelIsBlockableGetValue = viewModelIsBlockable.getValue();
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.messageInput
          viewModelMessageInput = viewModel.getMessageInput();
        }
        updateLiveDataRegistration(3, viewModelMessageInput);


        if (viewModelMessageInput != null) {
          // read viewModel.messageInput.getValue()
          viewModelMessageInputGetValue = viewModelMessageInput.getValue();
        }
    }
    // View updates run after all reads and registrations, each behind the same mask as its read,
    // so a view is touched only when its value was recomputed.
    if ((dirtyFlags & 0x31L) != 0) {

      this.messageInput.setEnabled(ViewDataBindingJJavaLangBooleanRoot);
      this.messageInput.setHint(messageInputResourcesGetString);
      ViewVisibilityKt.setVisibleIf(this.messageInputLayout, viewModelIsSendableGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.sendButton.setEnabled(ViewDataBindingJJavaLangBooleanViewModelIsSendEnabledGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      ViewVisibilityKt.setVisibleIf(this.imageButton, viewModelIsBlockableGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      TextViewBindingAdapter.setText(this.messageInput, viewModelMessageInputGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageInputandroidTextAttrChanged);
    }
  }

  /**
   * Runs on text changes. It reads the EditText's current text and stores it in
   * viewModel.messageInput; if there is no view model or no messageInput LiveData, the typed text
   * is dropped.
   */
  private androidx.databinding.InverseBindingListener messageInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.messageInput.getValue()
      String messageInputandroidTextAttrGet = TextViewBindingAdapter.getTextString(messageInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      MessageConversationViewModel viewModel = MessageConversationBinding.this.viewModel;
      // viewModel.messageInput != null
      boolean viewModelMessageInputJavaLangObjectNull = false;
      // viewModel.messageInput
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageInput = null;
      // viewModel.messageInput.setValueinputText
      java.lang.String viewModelMessageInputsetValueinputText = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelMessageInput = viewModel.getMessageInput();

        viewModelMessageInputJavaLangObjectNull = (viewModelMessageInput) != (null);
        if (viewModelMessageInputJavaLangObjectNull) {




          viewModelMessageInputsetValueinputText = messageInputandroidTextAttrGet;


          // LiveData.setValue must run on the main thread, which is where the EditText's text
          // watcher calls this listener.
          viewModelMessageInput.setValue(viewModelMessageInputsetValueinputText);
        }
      }
    }
  };
}
