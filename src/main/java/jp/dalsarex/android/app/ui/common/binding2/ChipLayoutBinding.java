/*
 * Concrete binding for a ConstraintLayout root that finds its title text, button and chip group by
 * id and hands them to ChipGroupBinding. It declares no variables, so setVariable accepts any id
 * without storing it and executeBindings only clears the dirty flag.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChipLayoutBinding extends ChipGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The slot numbers fix the order in the bindings array: 0 is the root, 1 the title, 2 the
        // button and 3 the chip group. That is why mapBindings is asked for 4 slots.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.TITLE_TEXT, 1);
        viewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.BUTTON, 2);
        viewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.CHIP_GROUP, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChipLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ChipLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes button, chip group and title in that order, so the slots are passed
        // as 2, 3, 1 rather than in slot order. Reordering them would hand the wrong view to each
        // field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the single 0x1 flag set, so a first rebind is scheduled.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
