/*
 * Concrete ToolbarAppBarBinding over a ConstraintLayout root that holds an app bar, a toolbar and
 * a fragment container. It has no variables or expressions. Binding hands the three views to the
 * parent constructor and keeps the one-bit dirty bookkeeping that hasPendingBindings reads.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class WalkthroughAppBarBindingImpl extends ToolbarAppBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three child views are found by id in slots 1 to 3; slot 0 is the root, which is why
        // mapBindings is given 4.
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.appBarLayout, 1);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.toolbar, 2);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.fragmentContainer, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WalkthroughAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WalkthroughAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parent's parameter order: slot 3, the fragment
        // container, is passed before slot 2, the toolbar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear; the children were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No observed fields exist, so no data change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flags, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
