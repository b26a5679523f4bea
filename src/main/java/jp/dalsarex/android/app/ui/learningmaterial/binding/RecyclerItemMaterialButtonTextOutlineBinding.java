/*
 * Binding for a layout whose root is itself a MaterialButton. It holds that one view, has no
 * variables or observed fields, and each pass only clears its dirty bit.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * RecyclerItemMaterialButtonTextOutlineBinding extending MaterialButtonBaseBinding.
 */
public class RecyclerItemMaterialButtonTextOutlineBinding extends MaterialButtonBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;


    static {
        // No includes and no id lookups: the single slot 0 is the root button, found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecyclerItemMaterialButtonTextOutlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    private RecyclerItemMaterialButtonTextOutlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the root button is passed to MaterialButtonBaseBinding.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[0]
                );
        // The root's binding tag is cleared once it has been mapped.
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as set, although nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * A pass has nothing to bind and only clears the pending bit.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        // Sets the single bit and schedules a pass, so hasPendingBindings is true until that pass
        // runs.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
