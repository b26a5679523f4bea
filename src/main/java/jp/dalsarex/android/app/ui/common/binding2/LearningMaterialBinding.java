/*
 * Binds a learning material row made of an included thumbnail layout plus badge, caption, icon and
 * label views, and keeps the thumbnail binding in step with this one. The constructor maps six
 * slots, registers counter as a contained binding and invalidates. invalidateAll cascades into
 * counter, and hasPendingBindings asks counter too. Each executeBindings pass sets the thumbnail
 * count to 3 only after a full invalidation, then flushes counter's own bindings in the same pass.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.BR;

public class LearningMaterialBinding extends ThreeViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, includes the thumbnail layout, whose binding lands in slot 1; slots 2 to 5
    // are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"learning_material_thumbnail"}, new int[] {1}, new int[] {jp.dalsarex.android.app.ui.common.LayoutIds.learningMaterialThumbnail});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.badgeView, 2);
    sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.captionView, 3);
    sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.iconView, 4);
    sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.labelView, 5);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public LearningMaterialBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LearningMaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: id 0 is the included thumbnail binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.setContainedBinding(counter);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    if (counter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    counter.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCounter((jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCounter(jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding Counter, int fieldId) {
    // Only a BR.all change on the child sets bit 0x1. Returning true makes the library schedule a
    // rebind, and that rebind only re-runs the child's bindings.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x2, so the count of 3 is written once per full invalidation and
    // not on child changes.
    if ((dirtyFlags & 0x2L) != 0) {
      counter.setCount(3);
    }
    ViewDataBinding.executeBindingsOn(counter);
  }
}
