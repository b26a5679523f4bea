/*
 * Binds the report detail layout. The constructor resolves the root and twelve views and hands the
 * twelve to ReportBindingBase; after that, only tintIconView receives bound data. setTintColor,
 * also reached through setVariable, stores the inherited tintColor, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both bits
 * under the object lock and, when either bit is set, tints the icon.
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

public class ReportDetailBinding extends ReportBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 12 come from these IDs, slot 0 is the root, and slot 1 is tintIconView, which
        // has no ID entry. That layout is why mapBindings is sized to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ReportIds.l_tint_wrapper, 2);
        sViewsWithIds.put(ReportIds.tv_title, 3);
        sViewsWithIds.put(ReportIds.iv_target_icon, 4);
        sViewsWithIds.put(ReportIds.tv_achieved, 5);
        sViewsWithIds.put(ReportIds.tv_badge, 6);
        sViewsWithIds.put(ReportIds.tv_description, 7);
        sViewsWithIds.put(ReportIds.tv_state, 8);
        sViewsWithIds.put(ReportIds.tv_date, 9);
        sViewsWithIds.put(ReportIds.tv_summary, 10);
        sViewsWithIds.put(ReportIds.tv_count, 11);
        sViewsWithIds.put(ReportIds.tv_footer, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ReportDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedViews, sViewsWithIds));
    }
    private ReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order, not field names, decides which view each field holds. For example,
        // subtitleText gets tv_badge, footerText gets tv_description, countText gets tv_summary,
        // badgeText gets tv_count and captionText gets tv_footer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tintIconView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings pushes
        // tintColor to the icon even though it is still 0 unless set.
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
            setTintColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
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
            // Reading and zeroing the flags under the lock means that a setTintColor arriving
            // after the snapshot keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tintColor = this.tintColor;
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList exists only from API 21. On lower levels the bits are still
            // cleared, so the color is not applied later either.
            if (getBuildSdkInt() >= 21) {

                this.tintIconView.setImageTintList(Converters.convertColorToColorStateList(tintColor));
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
