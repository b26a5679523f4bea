/*
 * Binds a card layout that holds four text views, with no variables and no observed data, so its
 * rebind cycle only sets and clears one dirty bit. The public constructor maps the inflated root
 * into a five-slot array. The private constructor hands slots 4, 3, 2 and 1, in that order, to the
 * TextPairBinding constructor and keeps slot 0 as the card, and invalidateAll then marks the
 * binding dirty.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.dalsarex.android.app.ui.common.ViewIds;

public class CardStatsBindingImpl extends TextPairBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps the IDs of views that carry no binding expression to their slots in the array built by
   * mapBindings; slot 0 is the root card, which is reached by its tag rather than by ID.
   */
  private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

  static {
    VIEW_IDS.put(ViewIds.captionView, 1);
    VIEW_IDS.put(ViewIds.labelView, 2);
    VIEW_IDS.put(ViewIds.counter, 3);
    VIEW_IDS.put(ViewIds.countView, 4);
  }

  private final com.google.android.material.card.MaterialCardView mboundView0;

  private long mDirtyFlags = -1L;

  public CardStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }

  private CardStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and stands for a full rebind; hasPendingBindings reports true from
        // here until executeBindings clears it.
        mDirtyFlags = 0x1L;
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
    // Every variable ID is reported as accepted, although nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so executing only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
