/*
 * Concrete binding for the empty-list layout. It maps the view tree once, hands the recycler and
 * empty views to the base fields, and tracks pending work with a single dirty bit. Because there
 * are no variables, executeBindings only clears that bit.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.dalsarex.android.app.ui.common.ViewIds;

public class EmptyListBindingImpl extends EmptyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slot 1 is the recycler and slot 2 the
        // empty view. Slot 0 is the root layout, which is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 1);
        sViewsWithIds.put(ViewIds.emptyView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so a fresh instance reports pending bindings. invalidateAll
     * then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public EmptyListBindingImpl(@Nullable
                                androidx.databinding.DataBindingComponent bindingComponent, @NonNull
                                View root) {
        // mapBindings walks root and fills a three-slot array, with index 0 being the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding observes no LiveData or observable objects.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
