/*
 * Binds the recycler layout variant whose root is a ConstraintLayout. It maps the views and keeps
 * only the dirty-flag bookkeeping, because the layout has no variables and executeBindings has
 * nothing to set. invalidateAll raises bit 1 and executeBindings clears it, which is all that
 * hasPendingBindings reports.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.college.CollegeViewIds;

public class CollegeRecyclerConstraintBindingImpl extends CollegeRecyclerBinding {

    // Included layouts here.
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    // Subviews with ids here.
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The recycler view is found by id at slot 1 and is not among the views whose tags are
        // cleared below.
        VIEWS_WITH_IDS.put(CollegeViewIds.recyclerView, 1);
    }

    // Views here.
    private final ConstraintLayout container;

    /**
     * Starts with every bit set and is replaced with 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CollegeRecyclerConstraintBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(
                bindingComponent,
                rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 2, INCLUDES, VIEWS_WITH_IDS)
        );
    }

    private CollegeRecyclerConstraintBindingImpl(DataBindingComponent bindingComponent,
                                            View rootView,
                                            Object[] bindings) {

        super(
                bindingComponent,
                rootView,
                0,
                (EmptyRecyclerView) bindings[1]
        );

        container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so a pending rebind finishes without touching any view.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0L;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, because the local field count is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // No variables exist; the object is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }
}
