/*
 * A concrete binding for a layout whose root LinearLayout holds a recycler view and an empty view,
 * with no bound variables. The constructor maps the views into slots and passes two of them to the
 * parent binding. It then clears their tags, records itself on the root and marks itself dirty.
 * executeBindings has nothing to write, so it only resets the dirty bits.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.common.ViewIds;

public class RecyclerEmptyBinding extends EmptyRecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These are slot indices in the array that mapBindings returns. Slot 0 holds
        // containerLayout, so the two ids take 1 and 2.
        viewsWithIds.put(ViewIds.recyclerView, 1);
        viewsWithIds.put(ViewIds.emptyView, 2);
    }

    @NonNull
    private final LinearLayout containerLayout;

    public RecyclerEmptyBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RecyclerEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the argument order: first a plain View from slot 2, the emptyView id, then
        // the EmptyRecyclerView from slot 1.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (EmptyRecyclerView) bindings[1]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // This sets bit 0, so hasPendingBindings stays true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and the call returns true whatever the id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // bit 0 is set by invalidateAll()
    private long dirtyFlags = 0xffffffffffffffffL;
}
