/*
 * Data binding for a layout whose LinearLayout root holds a TabLayout and a ViewPager2, with no
 * bound data to push into the views. The public constructor has mapBindings collect the views into
 * a three-slot array. The private constructor casts slots 1 and 2 into the superclass fields and
 * slot 0 into the root, then calls invalidateAll to mark the binding dirty and request a rebind.
 * executeBindings only clears the flag, which hasPendingBindings reads under the same lock.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.R;
import androidx.databinding.DataBindingComponent;

public class FragmentHomeReportBindingImpl extends FragmentHomeReportBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // tab_layout lands in bindings[1] and view_pager in bindings[2], matching the casts in the
        // private constructor.
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.view_pager, 2);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll() narrows it to 1.
     */
    private long dirtyFlags = -1;

    public FragmentHomeReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private FragmentHomeReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after the root's tag is cleared, then tags the root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings from seeing a half-finished update.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
