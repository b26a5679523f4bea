/*
 * Binds a layout that has no data variables. The constructor resolves three views through
 * mapBindings, hands two of them to the base class and keeps the root LinearLayout itself, then
 * marks the binding dirty. Because there are no expressions, executeBindings only clears the dirty
 * flags, so a rebind pass does no view work.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.messages.R;

public class FragmentUserListBindingImpl extends MessageUserListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, so the
        // constructor asks for three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_loading_indicator, 1);
        sViewsWithIds.put(R.id.list, 2);
    }

    private final LinearLayout container;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array of three slots, indexed as in
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (EmptyRecyclerView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidate all binding expressions and request re-evaluation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag this binding has; hasPendingBindings reports true until
                // executeBindings sets it back to zero.
                this.mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // There is nothing to evaluate, so the pass only acknowledges the pending rebind.
            mDirtyFlags = 0;
        }
    }
}
