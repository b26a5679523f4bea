/*
 * Binding for the bookshelf category sort layout, which has no data variables. It locates the
 * button and recycler view by id and the root constraint layout by tag, and each binding pass only
 * clears its single dirty bit.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;

/**
 * FragmentBookshelfCategorySortBinding extending FragmentBookshelfCategorySortBaseBinding.
 */
public class FragmentBookshelfCategorySortBinding extends jp.dalsarex.android.app.ui.learningmaterial.binding.FragmentBookshelfCategorySortBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;


    static {
        sIncludes = null;
        // Slots 1 and 2 of the 3-slot bindings array are found by id; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LearningMaterialIds.button, 1);
        sViewsWithIds.put(LearningMaterialIds.recyclerView, 2);
    }

    public FragmentBookshelfCategorySortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private FragmentBookshelfCategorySortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so no LiveData or observable is ever registered.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (RecyclerView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the pending bit.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True only between invalidateAll and the next pass.
     */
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
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
