/*
 * Loads imageUrl into the image view as a rounded image with a placeholder drawable. setImageUrl
 * and setVariable record the url and set dirty bit 0x1, and invalidateAll sets bit 0x2; each of
 * them requests a rebind. executeBindings later takes and clears the flags under the lock and
 * reloads the image when either bit is set.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.BR;
import jp.dalsarex.android.app.ui.common.DrawableIds;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;

public class ImageBindingImpl extends ImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public ImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: slot 0 is the ConstraintLayout root and slot 1 is the image view. Both are found
    // through layout tags, since neither an include table nor an id table is used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.imageUrl is accepted; any other id returns false and changes nothing.
    if (BR.imageUrl == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = this.imageUrl;

    // Mask 0x3 covers both the url bit and the invalidate-all bit. So the first pass after
    // construction calls loadRoundedImage with the placeholder even when the url is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewLoadKt.loadRoundedImage(this.image, imageUrl, AppCompatResources.getDrawable(this.image.getContext(), DrawableIds.placeholder));
    }
  }
}
