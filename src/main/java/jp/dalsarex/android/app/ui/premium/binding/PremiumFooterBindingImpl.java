/*
 * Concrete binding for the same layout, with no variables and no observed fields, so its real work
 * is finding views once at construction. The public constructor maps the view tree into an array,
 * and the private one casts array slots into the base class fields and the root ScrollView. After
 * that, invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.premium.R;

public class PremiumFooterBindingImpl extends PremiumFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a fixed slot in the array built by mapBindings. Slot 0 is the root, so the
    // ids take 1 to 7, and the array size of 8 passed below must be one more than the highest
    // slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.emoji, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.note, 7);
  }

  // views
  @NonNull
  private final ScrollView rootScrollView;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x1.
   */
  private long dirtyFlags = -1L;

  public PremiumFooterBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }

  private PremiumFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Space) bindings[5]
        , (Button) bindings[7]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
    );
    this.rootScrollView = (ScrollView) bindings[0];
    // Clears the layout's binding tag on the root once the view is held.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
