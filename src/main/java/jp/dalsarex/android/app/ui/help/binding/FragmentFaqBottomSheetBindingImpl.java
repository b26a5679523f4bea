/*
 * Binds two String variables, title and body, directly into two TextViews inside a root
 * LinearLayout. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then copies only the values whose bit is set. No LiveData is observed, so only
 * setter calls or invalidateAll cause updates.
 */
package jp.dalsarex.android.app.ui.help.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.ui.help.BR;

public class FragmentFaqBottomSheetBindingImpl extends FragmentFaqBottomSheetBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout rootLayout;
  private final TextView titleView;
  private final TextView bodyView;

  /**
   * Bits: 0x1 is title, 0x2 is body and 0x4 is a full invalidate. The starting value -1 holds
   * until the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;
  public FragmentFaqBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the title view at 1 and the body view at 2. sViewsWithIds is
    // null, so no view is looked up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentFaqBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares zero local fields, so onFieldChange never has anything to handle.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.bodyView = (TextView) bindings[2];
    this.bodyView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Accepts only BR.title and BR.body; any other id returns false. A value that is not a
      // String throws ClassCastException at the cast.
      if (BR.title == variableId) {
        setTitle((java.lang.String) variable);
      }
      else if (BR.body == variableId) {
        setBody((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      // Sets only the title bit, so a body set earlier is not rewritten on the next pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setBody(String Body) {
    this.body = Body;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.body);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String title = this.title;
    java.lang.String body = this.body;

    // Each mask pairs one variable's bit with 0x4. Example: after setTitle("Q") the flags are 0x1.
    // Since 0x1 & 0x5 is nonzero, titleView shows Q; since 0x1 & 0x6 is 0, bodyView is left as it
    // was.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.bodyView, body);
    }
  }
}
