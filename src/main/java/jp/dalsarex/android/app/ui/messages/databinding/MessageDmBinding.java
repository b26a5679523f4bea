/*
 * Drives the DM screen's action button from three LiveData on a DmViewModel: its visibility, its
 * label and its enabled state. setViewModel and the LiveData callbacks only set dirty bits and
 * request a rebind. executeBindings snapshots and clears the bits under the lock, re-reads and
 * re-registers each LiveData whose bit is set, and then updates only the matching property of
 * actionButton.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.messages.BR;
import jp.dalsarex.android.app.ui.messages.MessageMenuIds;
import jp.dalsarex.android.app.ui.messages.dm.DmViewModel;

/**
 * Dirty bits are 0x1 actionVisible, 0x2 actionLabel, 0x4 actionEnabled, 0x8 view model replaced,
 * and 0x10 full rebind from invalidateAll(). Each bit refreshes only the views that depend on it.
 */
public class MessageDmBinding extends MessageDmBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * IDs for views without binding tags go to slots 2 to 4. Slot 0 is the root and slot 1 is the
   * tagged action button, giving the 5 slots passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(MessageMenuIds.appBarLayout, 2);
    sViewsWithIds.put(MessageMenuIds.toolbar, 3);
    sViewsWithIds.put(MessageMenuIds.webView, 4);
  }

  private final LinearLayout rootLayout;

  /**
   * Starting at -1 makes hasPendingBindings() report pending work until invalidateAll() resets the
   * flags to 0x10 in the constructor.
   */
  private long dirtyFlags = -1L;

  public MessageDmBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MessageDmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed LiveData slots, 0 to 2.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.Button) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.webkit.WebView) bindings[4]
        );
    this.actionButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // With no view model yet, the first pass registers nothing and unboxes a null enabled value to
    // false, so the button starts disabled.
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
      // 0x10 is part of every mask in executeBindings(), so this forces all three values to be
      // recomputed.
      dirtyFlags = 0x10L;
    }
    this.requestRebind();
  }

  /**
   * Each handler marks its bit only for a BR.all notification and returns true so ViewDataBinding
   * requests a rebind. Other field ids return false and change nothing.
   */
  private boolean onActionVisibleChanged(LiveData<Boolean> viewModelActionVisible, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onActionLabelChanged(LiveData<String> viewModelActionLabel, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onActionEnabledChanged(LiveData<Boolean> viewModelActionEnabled, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * localFieldId matches the first argument passed to updateLiveDataRegistration in
   * executeBindings(): 0 actionVisible, 1 actionLabel, 2 actionEnabled. An unknown slot returns
   * false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onActionVisibleChanged((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onActionLabelChanged((LiveData<String>) object, fieldId);
      case 2 :
        return onActionEnabledChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((DmViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(DmViewModel viewModel) {
    // Bit 0x8 is in every mask, so a new view model causes all three LiveData to be re-read and
    // their observers re-registered against it.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock keeps any bit flagged during this pass for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelActionLabelGetValue = null;
    java.lang.Boolean viewModelActionVisibleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionVisible = null;
    java.lang.Boolean viewModelActionEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelActionLabel = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionEnabled = null;
    DmViewModel viewModel = this.viewModel;

    // Example: if only actionLabel changed, the flags are 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c are
    // both 0, while 0x2 & 0x1a is 0x2, so only the label is read and only setText runs.
    if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.actionVisible
          viewModelActionVisible = viewModel.getActionVisible();
        }
        // Passing null when there is no view model drops the slot's previous registration.
        updateLiveDataRegistration(0, viewModelActionVisible);


        if (viewModelActionVisible != null) {
          // read viewModel.actionVisible.getValue()
          viewModelActionVisibleGetValue = viewModelActionVisible.getValue();
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.actionLabel
          viewModelActionLabel = viewModel.getActionLabel();
        }
        updateLiveDataRegistration(1, viewModelActionLabel);


        if (viewModelActionLabel != null) {
          // read viewModel.actionLabel.getValue()
          viewModelActionLabelGetValue = viewModelActionLabel.getValue();
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.actionEnabled
          viewModelActionEnabled = viewModel.getActionEnabled();
        }
        updateLiveDataRegistration(2, viewModelActionEnabled);


        if (viewModelActionEnabled != null) {
          // read viewModel.actionEnabled.getValue()
          viewModelActionEnabledGetValue = viewModelActionEnabled.getValue();
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // safeUnbox maps a null value to false, so the button stays disabled until actionEnabled
      // holds true.
      this.actionButton.setEnabled(ViewDataBinding.safeUnbox(viewModelActionEnabledGetValue));
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.actionButton, viewModelActionLabelGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      ViewVisibilityKt.setVisibleIf(this.actionButton, viewModelActionVisibleGetValue);
    }
  }
}
