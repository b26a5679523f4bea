/*
 * A data binding that shows a BarcodeViewModel's barcode text in titleView and updates it when
 * that LiveData changes. Changes are recorded as bits in mDirtyFlags: 0x1 means the text LiveData
 * changed, 0x2 means a new view model was set, and 0x4 means everything was invalidated. Each
 * change calls requestRebind, and executeBindings then takes and clears the flags, registers the
 * current LiveData in slot 0, and writes its value to titleView. onFieldChange is the callback
 * through which a LiveData update sets bit 0x1.
 */
package jp.dalsarex.android.app.ui.barcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.dalsarex.android.app.ui.barcode.BarcodeViewModel;
import jp.dalsarex.android.app.ui.barcode.BindingIds;
import jp.dalsarex.android.app.ui.barcode.ViewIds;

public class BarcodeScanBindingImpl extends BarcodeScanBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an ID but no binding expression are put at fixed slots in the bindings
    // array: 2 for the preview and 3 for the fab.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.PREVIEW_VIEW, 2);
    sViewsWithIds.put(ViewIds.FAB, 3);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public BarcodeScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array from the view tree. Slot 0 is the root, slot 1 is the
    // tagged title view, and slots 2 and 3 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BarcodeScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indexes here must match those filled by mapBindings. The 1 is the local field
    // count, for slot 0 of the text LiveData.
    super(bindingComponent, root, 1
        , (FloatingActionButton) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (PreviewView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tags mapBindings used to locate these views, then tags the root with this
    // binding. invalidateAll schedules a first bind.
    this.container.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the flags rather than ORing them; 0x4 alone still passes the 0x7 mask in
        // executeBindings, so every binding is recomputed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial 0x4, counts as a pending bind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other ID so the caller knows the variable is not part of this layout.
    // A non-BarcodeViewModel value passed with VIEW_MODEL causes a ClassCastException.
    if (BindingIds.VIEW_MODEL == variableId) {
      setViewModel((BarcodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BarcodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks 0x2 so the next executeBindings reads the text LiveData from the new model and moves
      // the observer onto it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
    // Only a whole-object change (ALL) marks 0x1 and asks for a rebind; any other field ID returns
    // false.
    if (fieldId == BindingIds.ALL) {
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
      // The flags are read and cleared under the lock so that changes arriving during binding set
      // new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTextGetValue = null;
    LiveData<java.lang.String> viewModelText = null;
    jp.dalsarex.android.app.ui.barcode.BarcodeViewModel viewModel = mViewModel;

    // The mask 0x7 covers all three bits. For example, after setViewModel the flags are 0x2, 0x2 &
    // 0x7 is nonzero, and the text is re-read.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.text
        viewModelText = viewModel.getBarcodeText();
      }
      // Registering slot 0 here, even with null, swaps the observed LiveData to the current
      // model's, so later changes reach onFieldChange.
      updateLiveDataRegistration(0, viewModelText);


      if (viewModelText != null) {
        // read viewModel.text.getValue()
        viewModelTextGetValue = viewModelText.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs whenever any bit is set. If the view model or its text is null, null is passed as the
      // text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTextGetValue);
    }
  }
}
