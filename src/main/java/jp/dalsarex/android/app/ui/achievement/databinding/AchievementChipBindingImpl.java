/*
 * Concrete chip binding for a layout that has no bound expressions. It maps the layout's views
 * into the base class fields and keeps a single dirty bit, so hasPendingBindings reports a pass as
 * pending until executeBindings has run once. invalidateAll sets the bit and schedules a rebind;
 * executeBindings only clears it under the lock, because no values are pushed into views.
 */
package jp.dalsarex.android.app.ui.achievement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.achievement.AchievementViewIds;

public class AchievementChipBindingImpl extends AbstractAchievementChipBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * mapBindings fills a four-slot array: slots 1 to 3 are found by these IDs, and slot 0 is the
   * root ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(AchievementViewIds.chipScrollView, 1);
    sViewsWithIds.put(AchievementViewIds.chipGroup, 2);
    sViewsWithIds.put(AchievementViewIds.chipFrameLayout, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // 0x1: initial binding
  private long dirtyFlags = -1L;

  public AchievementChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AchievementChipBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Zero observable field slots are reserved, which matches onFieldChange handling none.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.HorizontalScrollView) bindings[1]
        , (com.google.android.material.chip.ChipGroup) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root. setRootTag then stores this binding
    // on the root view so it can be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the single bit 0x1 and schedules the first pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are declared: every id is reported as accepted and the value is discarded.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
          dirtyFlags = 0;
    }
  }
}
