/*
 * Maps the home layout's views once and exposes them through the base class; there are no
 * variables or observed values to bind. The dirty mask has a single bit that only marks the
 * initial pass, and executeBindings clears it without touching any view, so the class works purely
 * as a typed view lookup built in the constructor.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.dalsarex.android.app.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Seven ids map to slots 1 to 7 of the 8-slot array; slot 0 is the root LinearLayout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nav_host_fragment, 4);
        sViewsWithIds.put(R.id.post_floating_action_button, 5);
        sViewsWithIds.put(R.id.frame_ad, 6);
        sViewsWithIds.put(R.id.bottom_nav, 7);
    }

    // views
    private final LinearLayout container;

    // all flags dirty until the first binding
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots: nothing is registered, which is why onFieldChange has no cases and
        // returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (BottomNavigationView) bindings[7]
            , (CoordinatorLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (FragmentContainerView) bindings[4]
            , (FloatingActionButton) bindings[5]
            , (Toolbar) bindings[3]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone 0x1 bit so that hasPendingBindings stays true until the first
                // executeBindings pass clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since this binding has no variable
        // fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // With nothing to read or apply, clearing the mask under the lock is all the pass does,
        // and it ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
