/*
 * Concrete binding for the price list item. It maps every child view by id into the bindings
 * array, hands them to the base constructor and runs no expressions, so each rebind pass only
 * resets the dirty flags.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import jp.dalsarex.android.app.ui.premium.R;

public class PriceSubscriptionBindingImpl extends PriceSubscriptionBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * All seven children are found by id at slots 1 to 7. Slot 0 is the root, hence the array size
   * of 8 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.confirmButton, 1);
    sViewsWithIds.put(R.id.headlineText, 2);
    sViewsWithIds.put(R.id.bodyText, 3);
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.priceText, 5);
    sViewsWithIds.put(R.id.noteText, 6);
    sViewsWithIds.put(R.id.extraText, 7);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public PriceSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PriceSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are picked by slot, not by table order: the guideline sits at slot 4 yet is the
    // second view argument.
    super(bindingComponent, root, 0, (Button) bindings[1], (Guideline) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the initial pass is requested only after the root tag is set.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    // No view values are set; clearing the flags is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0L;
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
      // Replaces the flags instead of OR-ing into them, leaving only bit 0 pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
