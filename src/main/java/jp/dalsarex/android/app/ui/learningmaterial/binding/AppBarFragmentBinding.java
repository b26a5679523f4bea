/*
 * Holds the views of a layout with an app bar, a toolbar and a fragment container under a
 * LinearLayout root, and binds no data. It declares no variables and observes nothing. Its only
 * state is one dirty bit, which invalidateAll sets and executeBindings clears, and the toolbar is
 * reached through the FragmentContainerBinding base.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;

public class AppBarFragmentBinding extends FragmentContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map the app bar, toolbar and fragment container to slots 1, 2 and 3, and slot 0
        // is the root. The constructor's casts read the same slots, so the two places must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LearningMaterialIds.app_bar, 1);
        sViewsWithIds.put(LearningMaterialIds.toolbar, 2);
        sViewsWithIds.put(LearningMaterialIds.fragment_container, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public AppBarFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves zero observed-field slots, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (FragmentContainerView) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true only between invalidateAll and the next executeBindings, because
            // nothing else sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields here, so variableId and variable are not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all a rebind does. It ends the true result of
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
