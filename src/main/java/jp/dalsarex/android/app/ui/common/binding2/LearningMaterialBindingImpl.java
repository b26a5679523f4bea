/*
 * Binds a learning material item made of an image, a title and an included thumbnail layout, and
 * keeps the included binding in step. The constructor maps four slots, registers thumbnail as a
 * contained binding and invalidates. invalidateAll and hasPendingBindings both reach into
 * thumbnail. On each pass the thumbnail count is set to 3 after a full invalidation, and the
 * child's bindings are executed in the same pass.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.BR;

@SuppressWarnings("unchecked")
public class LearningMaterialBindingImpl extends ThumbnailItemBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root in slot 0 includes the thumbnail layout in slot 1; image and title are found by id
    // in slots 2 and 3.
    sIncludes.setIncludes(0, new String[] {"learning_material_thumbnail"}, new int[] {1}, new int[] {jp.dalsarex.android.app.ui.common.LayoutIds.learningMaterialThumbnail});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.image, 2);
    sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.title, 3);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public LearningMaterialBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LearningMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ThumbnailItemBaseBinding's order: image from slot 2, title from slot 3 and
    // thumbnail from slot 1. One local field tracks the thumbnail.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding) bindings[1]
        );
    this.setContainedBinding(thumbnail);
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
    if (thumbnail.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    thumbnail.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeThumbnail((jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeThumbnail(jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding Thumbnail, int fieldId) {
    // Any other field id on the thumbnail is ignored. A BR.all change sets bit 0x1 and asks for a
    // rebind by returning true.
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
    if ((dirtyFlags & 0x2L) != 0) {
      thumbnail.setCount(3);
    }
    // Runs even when only bit 0x1 was set, so thumbnail changes are flushed without touching the
    // count.
    ViewDataBinding.executeBindingsOn(thumbnail);
  }
}
