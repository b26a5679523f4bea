/*
 * Concrete FabToolbarBinding for a RelativeLayout root. mapBindings places six views found by ID
 * into a seven-slot array, and the constructor passes them to the base class by index and untags
 * the root layout. The layout has no variables and no observed fields, so the rebind cycle only
 * sets and clears one dirty bit and updates no views.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.dalsarex.android.app.ui.examination.ExaminationIds;

public class RelativeFabToolbarBinding extends FabToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each ID maps to a fixed slot from 1 to 6, and slot 0 is the RelativeLayout; the super
        // call casts slots by these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ExaminationIds.appBarLayout, 1);
        sViewsWithIds.put(ExaminationIds.toolbar, 2);
        sViewsWithIds.put(ExaminationIds.firstButton, 3);
        sViewsWithIds.put(ExaminationIds.secondButton, 4);
        sViewsWithIds.put(ExaminationIds.thirdButton, 5);
        sViewsWithIds.put(ExaminationIds.fab, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RelativeFabToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RelativeFabToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange is never
        // reached with a slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; it marks the binding pending until executeBindings
                // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable ID as set without storing or checking the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bit only. There are no values to push into views, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
