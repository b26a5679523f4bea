/*
 * Binds a swipe-to-refresh recycler layout. It hands the mapped EmptyRecyclerView and
 * SwipeRefreshLayout to the CollegeListRefreshBinding constructor and keeps only the dirty-flag
 * bookkeeping, because the layout binds no variables. invalidateAll sets bit 1, executeBindings
 * clears it, and hasPendingBindings reports whether that bit is still set.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.college.CollegeViewIds;

public class CollegeSwipeRecyclerBindingImpl extends CollegeListRefreshBinding {

    // Included layouts here.
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    // Subviews with ids here.
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The recycler view comes from slot 1 by id; slot 0 holds the SwipeRefreshLayout.
        VIEWS_WITH_IDS.put(CollegeViewIds.recyclerView, 1);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public CollegeSwipeRecyclerBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(
                bindingComponent,
                rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 2, INCLUDES, VIEWS_WITH_IDS)
        );
    }

    private CollegeSwipeRecyclerBindingImpl(DataBindingComponent bindingComponent,
                                            View rootView,
                                            Object[] bindings) {

        super(
                bindingComponent,
                rootView,
                0,
                (EmptyRecyclerView) bindings[1],
                (SwipeRefreshLayout) bindings[0]
        );

        // Clears the inherited refreshLayout's tag now that mapping is done.
        refreshLayout.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to set; clearing the flags is what ends the pending rebind.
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
        // No observable fields exist, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // No variables exist; every id is reported as set and the object is ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
