/*
 * Concrete binding for a pie chart card with no variables: it collects the card, the chart
 * container, the pie chart, the recycler view and the title text by id, and passes them to
 * PieChartCardBinding. The dirty-flag methods only track whether a bind is pending. invalidateAll
 * sets the one flag and requests a rebind, and executeBindings clears it without updating any
 * view, so the chart and list contents are never written by this binding.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.common.ViewIds;

public class PieChartBinding extends PieChartCardBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardView, 1);
        sViewsWithIds.put(ViewIds.chartLayout, 2);
        sViewsWithIds.put(ViewIds.pieChart, 3);
        sViewsWithIds.put(ViewIds.recyclerView, 4);
        sViewsWithIds.put(ViewIds.chartTitle, 5);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public PieChartBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PieChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow PieChartCardBinding's parameter order, not slot order: slot 5
        // (chartTitle) is passed first and slot 1 (cardView) fourth.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (MaterialCardView) bindings[1]
            , (PieChart) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that located the root, then setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to the invalidate-all bit, which executeBindings
        // later resolves by clearing it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
