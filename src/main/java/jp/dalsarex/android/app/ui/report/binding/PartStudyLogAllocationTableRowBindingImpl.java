/*
 * Binds the allocation table row layout and keeps the badge image's tint in step with a tint
 * color. setTintColor, also reached through setVariable with BR.tintColor, stores the color, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the object lock. If either bit is set and getBuildSdkInt is 21 or more, it
 * applies the color to the badge image as an image tint list.
 */
package jp.dalsarex.android.app.ui.report.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import jp.dalsarex.android.app.ui.report.BR;
import jp.dalsarex.android.app.ui.report.ReportIds;

public class PartStudyLogAllocationTableRowBindingImpl extends ReportItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view IDs to slots in the array that mapBindings fills. Slots 2 to 7 come
        // from these IDs, slot 0 is the root, and slot 1 is the badge image, which has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ReportIds.l_tint_wrapper, 2);
        sViewsWithIds.put(ReportIds.tv_title, 3);
        sViewsWithIds.put(ReportIds.iv_target_icon, 4);
        sViewsWithIds.put(ReportIds.tv_achieved, 5);
        sViewsWithIds.put(ReportIds.tv_caption, 6);
        sViewsWithIds.put(ReportIds.tv_subtitle, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public PartStudyLogAllocationTableRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedViews, sViewsWithIds));
    }
    private PartStudyLogAllocationTableRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the resolved views in the superclass's parameter order, so each cast must match
        // the view held in that slot. A mismatch fails with ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the badge image.
        this.mRoot.setTag(null);
        this.badgeImage.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones field initializer. The first
        // executeBindings therefore applies the current color even if setTintColor was never
        // called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tintColor == variableId) {
            // Unboxing throws NullPointerException when variable is null. Any other variableId
            // returns false and changes nothing.
            setTintColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTintColor(int tintColor) {
        this.state = tintColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tintColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tintColor = state;
        if ((dirtyFlags & 0x3L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.badgeImage.setImageTintList(Converters.convertColorToColorStateList(tintColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintColor
        flag 1 (0x2L): null
    flag mapping end*/
}
