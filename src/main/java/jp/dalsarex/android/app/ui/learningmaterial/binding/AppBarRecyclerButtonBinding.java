/*
 * Holds the views of a layout with an app bar, a toolbar, a button and an EmptyRecyclerView under
 * a LinearLayout root, and exposes them through RecyclerToolbarBinding. It has no variables and no
 * observed values. Its only state is one dirty bit, which invalidateAll sets and executeBindings
 * clears.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;

public class AppBarRecyclerButtonBinding extends RecyclerToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 receive the app bar, toolbar, button and recycler view. The constructor's
        // casts rely on these indexes, so the two places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LearningMaterialIds.app_bar, 1);
        sViewsWithIds.put(LearningMaterialIds.toolbar, 2);
        sViewsWithIds.put(LearningMaterialIds.button, 3);
        sViewsWithIds.put(LearningMaterialIds.recycler_view, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The -1 start is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public AppBarRecyclerButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarRecyclerButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed-field slots. The recycler view and button go in the base
        // constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (EmptyRecyclerView) bindings[4]
            , (Toolbar) bindings[2]
            , (Button) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Neither variableId nor variable is stored.
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings, so that method
        // sees either the old bit or zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
