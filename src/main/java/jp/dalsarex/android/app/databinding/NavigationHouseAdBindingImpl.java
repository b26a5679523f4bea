/*
 * Toggles a house-ad container's visibility from one boolean. setVisible stores the flag, marks
 * bit 0x1 and requests a rebind. invalidateAll marks 0x2 for the first pass, which applies the
 * default false. executeBindings takes and clears the mask under the lock and passes the flag to
 * setVisibleIf on the outer container; the inner ad frame is only exposed for callers to fill.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class NavigationHouseAdBindingImpl extends NavigationHouseAdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ad frame needs an id entry, at slot 1; the root LinearLayout is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
    }

    // all flags dirty until the first binding
    private long mDirtyFlags = -1L;

    public NavigationHouseAdBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NavigationHouseAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (39 == variableId) {
            // The value is cast to Boolean and unboxed for setVisible, so a null value throws
            // NullPointerException and a non-Boolean value throws ClassCastException.
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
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
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = this.mVisible;
        // 0x3 covers both bits. Example: setVisible(true) leaves mask 0x1, and 0x1 & 0x3 = 0x1, so
        // true is applied to the container.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.container, visible);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
