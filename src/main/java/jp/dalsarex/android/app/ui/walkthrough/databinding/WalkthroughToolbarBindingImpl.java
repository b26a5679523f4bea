/*
 * Binds a layout with an app bar, a toolbar and a fragment container. It has no variables and no
 * observed data, so it only maps views and tracks a single invalidate bit. executeBindings just
 * clears that bit, and hasPendingBindings reports true from invalidateAll until the next pass.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds;

public class WalkthroughToolbarBindingImpl extends ScreenToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are found by id; slot 0 is the root layout, which the constructor reads
        // directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WalkthroughViewIds.appBarLayout, 1);
        sViewsWithIds.put(WalkthroughViewIds.toolbar, 2);
        sViewsWithIds.put(WalkthroughViewIds.fragmentContainer, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WalkthroughToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WalkthroughToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // 0 observed fields, since no LiveData is registered.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change is handled and no rebind follows.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flags is what makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
