/*
 * Binds a LinearLayout root holding an ImageView and a TextView found by id, handing both to
 * ImageTextBinding and keeping the root as container. It declares no variables or observed fields,
 * so invalidateAll sets a single dirty bit, requestRebind schedules executeBindings, and that call
 * only clears the bit.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.R;

public class ImageTextLayoutBinding extends ImageTextBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.text_view, 2);
  }

  // views

  @NonNull
  private final LinearLayout container;

  private long mDirtyFlags = -1L;

  public ImageTextLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, image_view at 1 and text_view at 2, matching the indices in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ImageTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      );
    this.container = (LinearLayout) bindings[0];
    // Clears the tag on the root once the view has been mapped.
    this.container.setTag(null);

    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id without storing anything, since this layout has none.
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


}
