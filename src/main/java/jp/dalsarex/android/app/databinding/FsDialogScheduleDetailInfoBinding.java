/*
 * Binds a label string and a value string to two text views. The strings come only from setLabel
 * and setValue: each stores its string, sets its own dirty bit and requests a rebind.
 * executeBindings then copies the strings into the views whose bits, or the full-rebind bit, are
 * set.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.R;

/**
 * Binds fs_dialog_schedule_detail_info: label and value of one schedule detail. Dirty bits: 0x1
 * value, 0x2 label, 0x4 full rebind.
 */
public class FsDialogScheduleDetailInfoBinding extends ScheduleDetailInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 and 2 match the bindings[1] and bindings[2] reads in the constructor; the count 3
    // passed to mapBindings covers these plus the root at 0.
    sViewsWithIds.put(R.id.label_text, 1);
    sViewsWithIds.put(R.id.value_text, 2);
  }

  @NonNull
  private final TextView labelText;

  @NonNull
  private final TextView valueText;

  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1;

  public FsDialogScheduleDetailInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FsDialogScheduleDetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.labelText = (TextView) bindings[1];
    this.valueText = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so nothing reaches the views through setVariable.
    return false;
  }

  @Override
  public void setValue(@Nullable String value) {
    this.mValue = value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setLabel(@Nullable String label) {
    this.mLabel = label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x5 is the value bit or the full rebind. Example: after only setLabel the flags are
    // 0x2, and 0x2 & 0x5 is 0, so the value text is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.valueText, mValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.labelText, mLabel);
    }
  }
}
