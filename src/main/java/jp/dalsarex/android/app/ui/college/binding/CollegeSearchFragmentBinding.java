/*
 * Concrete binding for a layout made of a root LinearLayout, an app bar, a toolbar and a fragment
 * container. It observes no LiveData and binds no expressions: executeBindings only clears the
 * dirty mask and onFieldChange reports no change. Its role is to supply the views to its
 * CollegeSearchToolbarBinding base.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel;

public class CollegeSearchFragmentBinding extends CollegeSearchToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by view ID; the root LinearLayout occupies slot 0.
        sViewsWithIds.put(CollegeViewIds.header_app_bar, 1);
        sViewsWithIds.put(CollegeViewIds.toolbar, 2);
        sViewsWithIds.put(CollegeViewIds.nav_host_fragment, 3);
    }

    public CollegeSearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots in total, matching the indices cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CollegeSearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData slots are observed; the root LinearLayout in slot 0 becomes the
        // container field.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppBarLayout) bindings[1], (FragmentContainerView) bindings[3], (Toolbar) bindings[2]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation; only hasPendingBindings sees it before
            // executeBindings clears it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (CollegeBindingConstants.viewModel == variableId) {
            setViewModel((CollegeDetailSearchViewModel) variable);
        } else if (CollegeBindingConstants.isBusy != variableId) {
            return false;
        } else {
            // setIsBusy takes a primitive boolean, so a null variable throws NullPointerException
            // when it is unboxed.
            setIsBusy((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(CollegeDetailSearchViewModel viewModel) {
    }

    public void setIsBusy(boolean isBusy) {
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is all a pass does, and it makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
