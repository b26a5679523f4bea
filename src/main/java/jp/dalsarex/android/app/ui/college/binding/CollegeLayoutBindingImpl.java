/*
 * Binding for a ConstraintLayout root whose only id'd child is the action button; it keeps no
 * variable values or observed fields, so dirty-flag bookkeeping is all it does. Construction maps
 * the views, links the root to this binding and calls invalidateAll, which sets the single flag
 * bit and requests a rebind. executeBindings then clears the bit, and hasPendingBindings reports
 * whether it is set.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.college.CollegeViewIds;

public class CollegeLayoutBindingImpl extends ActionButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(CollegeViewIds.actionButton, 1);
    }
    // views
    private final ConstraintLayout rootContainer;

    public CollegeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a two-slot array: slot 0 holds the root
        // ConstraintLayout, and slot 1 holds the button found by the id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CollegeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.rootContainer = (ConstraintLayout) bindings[0];
        // Clears the plain layout tag that view lookup matched on; setRootTag then links this
        // binding to the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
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
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
