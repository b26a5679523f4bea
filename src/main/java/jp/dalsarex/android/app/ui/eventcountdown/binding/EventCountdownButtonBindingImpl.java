/*
 * Concrete binding for the empty-state layout. The constructor pulls the root LinearLayout, the
 * message text and the button out of the tagged view tree and clears their binding tags. After
 * that, the class keeps only the single full-rebind flag. No variables or observable fields exist,
 * so executeBindings has nothing to write.
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.dalsarex.android.app.ui.eventcountdown.BR;

public class EventCountdownButtonBindingImpl extends EventCountdownButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public EventCountdownButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root, 1 the message text and 2 the button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EventCountdownButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent
        , root
        , 0
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageText.setTag(null);
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    variableSet = false;
    // Every id is rejected, including BR.eventCountdown, since this binding declares no variable.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reaching past this check with non-zero flags still writes nothing; the read-and-clear above
    // is the whole effect.
    if (dirtyFlags == 0) {
      return;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
