/*
 * Concrete binding for the button-bar layout that takes the root LinearLayout and both buttons
 * from the inflated view and binds no data. Its dirty-flag bookkeeping only drives the
 * ViewDataBinding rebind cycle: invalidateAll sets one bit and requests a rebind,
 * hasPendingBindings reports any set bit, and executeBindings clears the flags without touching a
 * view.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.dalsarex.android.app.ui.walkthrough.BR;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel;

public class ButtonBarBinding extends ButtonBarBaseBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each button's view id to its index in the array built by mapBindings. Index 0 holds the
   * root, so the array size passed in the constructor is 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(WalkthroughViewIds.primaryButton, 1);
    sViewsWithIds.put(WalkthroughViewIds.secondaryButton, 2);
  }

  // views
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports pending work until the
   * constructor's invalidateAll narrows it to 0x2.
   */
  private long dirtyFlags = -1L;

  public ButtonBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (Button) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // binding
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public void setViewModel(RegistrationFsAccountViewModel viewModel) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {

    boolean variableSet = true;

    // Only BR.viewModel is accepted. Any other id returns false, so the caller learns this binding
    // has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((RegistrationFsAccountViewModel) variable);
    }

    else {
      variableSet = false;
    }

    return variableSet;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }

  }
}
