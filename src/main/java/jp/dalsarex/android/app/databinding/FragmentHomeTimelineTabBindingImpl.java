/*
 * Concrete binding for the home timeline tab layout. It declares no variables, so binding only
 * tracks a dirty flag. The static id table tells mapBindings where to place each view: the root
 * LinearLayout goes in slot 0 and seven id-tagged views in slots 1–7. The private constructor then
 * casts those slots into the base class fields. invalidateAll sets the one dirty bit, and
 * executeBindings simply clears it.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.ui.common.view.NestedCoordinatorLayout;

public class FragmentHomeTimelineTabBindingImpl extends FragmentHomeTimelineTabBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must match the index cast in the private constructor, or the wrong
    // view is cast to the wrong type.
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.study_goal_chip_group, 3);
    sViewsWithIds.put(R.id.coordinator_layout, 4);
    sViewsWithIds.put(R.id.app_bar_layout, 5);
    sViewsWithIds.put(R.id.frame_ad, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
  }
  // views
  private final LinearLayout containerLayout;

  public FragmentHomeTimelineTabBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: slot 0 for the root layout plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentHomeTimelineTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields are registered, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
      , (AppBarLayout) bindings[5]
      , (NestedCoordinatorLayout) bindings[4]
      , (FrameLayout) bindings[6]
      , (HorizontalScrollView) bindings[2]
      , (ChipGroup) bindings[3]
      , (TabLayout) bindings[1]
      , (ViewPager2) bindings[7]
      );
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    // Attaches this binding to the root view so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists; hasPendingBindings reports true until executeBindings clears it.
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
      // With no variables or expressions, clearing the flags is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
