/*
 * Concrete binding for the gauge card layout, which has no variables: it finds the thirteen
 * id-bearing views plus the root in one pass and hands them to GaugeCardBinding. Because no data
 * is bound, the dirty-flag cycle only records that a bind is pending. invalidateAll sets the
 * single flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.common.ViewIds;
import jp.dalsarex.android.app.ui.common.view.gauge.GaugeView;

public class GaugeCardBindingImpl extends GaugeCardBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the ids take slots 1 to 13 and the constructor reads them back by the same numbers.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardView, 1);
        sViewsWithIds.put(ViewIds.summaryLayout, 2);
        sViewsWithIds.put(ViewIds.secondGauge, 3);
        sViewsWithIds.put(ViewIds.titleLayout, 4);
        sViewsWithIds.put(ViewIds.summaryTextTitle, 5);
        sViewsWithIds.put(ViewIds.titleText, 6);
        sViewsWithIds.put(ViewIds.valueLayout, 7);
        sViewsWithIds.put(ViewIds.summaryTextSuffix, 8);
        sViewsWithIds.put(ViewIds.unitText, 9);
        sViewsWithIds.put(ViewIds.valueText, 10);
        sViewsWithIds.put(ViewIds.contentLayout, 11);
        sViewsWithIds.put(ViewIds.firstGauge, 12);
        sViewsWithIds.put(ViewIds.summaryText, 13);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public GaugeCardBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fourteen slots cover the root at 0 plus the thirteen ids in sViewsWithIds; the filled
        // array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GaugeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange always returning false. The casts
        // must follow the superclass parameter order, not slot order; for example, slot 4
        // (titleLayout) is the second view argument and slot 6 (titleText) the third.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (GaugeView) bindings[12]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (GaugeView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that located the root during mapping; setRootTag then attaches this
        // binding to the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate-all bit, so
        // hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the flags, so executing only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
