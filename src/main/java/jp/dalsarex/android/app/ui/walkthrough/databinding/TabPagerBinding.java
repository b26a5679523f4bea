/*
 * Concrete binding for the tab-pager layout that takes the root ConstraintLayout, the pager, the
 * tabs and both buttons from the inflated view and binds no data. The rebind cycle is minimal:
 * invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports any set bit, and
 * executeBindings clears the flags without updating a view.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds;

public class TabPagerBinding extends TabPagerBaseBinding  {
  private static final IncludedLayouts sIncludes = null;

  /**
   * The pager, tabs, next button and back button land at indexes 1 to 4, with the root at 0, hence
   * the array size of 5 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(WalkthroughViewIds.pager, 1);
    sViewsWithIds.put(WalkthroughViewIds.tabLayout, 2);
    sViewsWithIds.put(WalkthroughViewIds.nextButton, 3);
    sViewsWithIds.put(WalkthroughViewIds.backButton, 4);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so work counts as pending until invalidateAll sets the value to
   * 0x1.
   */
  private long dirtyFlags = -1L;

  public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots means nothing is observed, so onFieldChange has no slot to handle and
    // returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // binding
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports any variable id as set and stores nothing.
    return true;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }

  }
}
