/*
 * Binds one boolean, loading, to switch between a progress bar and a RecyclerView. setLoading and
 * invalidateAll set a dirty bit and request a rebind. executeBindings then reads the current value
 * and shows exactly one of the two views. No LiveData is observed, so localFieldCount is 0 and
 * onFieldChange never marks anything dirty.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.user.UserDataBindingVariables;
import jp.dalsarex.android.app.ui.user.UserIds;

public class UserRecyclerProgressBinding extends UserRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are found by id. Slots 0 to 2 hold linearContainer, the progress bar and the
     * RecyclerView, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(UserIds.appBarLayout, 3);
        sViewsWithIds.put(UserIds.toolbar, 4);
        sViewsWithIds.put(UserIds.frameContainer, 5);
    }

    // views
    private final android.widget.ProgressBar progressBar;
    private long mDirtyFlags = -1L;

    public UserRecyclerProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserRecyclerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.linearContainer.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, which the 0x3 mask includes, so the first pass applies
        // loading's default value of false.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the loading id is accepted. Any other id returns false with no change of state.
        if (UserDataBindingVariables.loading == variableId) {
            setLoading((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x1 is the only input bit, and both views depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(UserDataBindingVariables.loading);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;

        // loading is read on every pass, but the views change only when a bit in mask 0x3 is set.
        loading = this.loading;
        if ((dirtyFlags & 0x3L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxLoading = !loading;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, loading true shows progressBar and hides recyclerView, and false does
            // the reverse.
            ViewVisibilityKt.setVisibleIf(this.progressBar, loading);
            ViewVisibilityKt.setVisibleIf(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxLoading);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
