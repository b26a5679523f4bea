/*
 * Binds an index variable to the tint of an icon beside a label inside a LinearLayout. setVariable
 * and setIndex store the value and raise bit 0x1, and invalidateAll raises 0x2. executeBindings
 * reads and clears both bits under the lock before it applies the tint. The label is found through
 * the ID map, while the root and the icon come from tagged slots 0 and 1.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import jp.dalsarex.android.app.ui.common.BindingVariables;
import jp.dalsarex.android.app.ui.common.ViewIds;

public class IconLabelBindingImpl extends IconLabelBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

  static {
    // The label has no expression, so it is looked up by ID into slot 2 of the three-slot array.
    VIEW_IDS.put(ViewIds.iconLabel, 2);
  }

  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public IconLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  private IconLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks everything stale and bit 0x1 belongs to index; either one passes the 0x3
        // check in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.index == variableId) {
      // A null variable fails this unboxing cast with a NullPointerException.
      setIndex((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndex(int index) {
    this.index = index;
    synchronized(this) {
        // Marks only the index bit, and requestRebind schedules executeBindings to apply it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.index);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
    }
    int index = this.index;

    // image tinting needs API 21
    if ((dirtyFlags & 0x3L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
        // The index is treated as a colour int: for example, 0xFFFF0000 becomes a single-colour
        // ColorStateList, so every state of the icon gets that tint.
        this.iconView.setImageTintList(Converters.convertColorToColorStateList(index));
    }
  }
}
