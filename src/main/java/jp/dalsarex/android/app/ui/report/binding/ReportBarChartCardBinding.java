/*
 * Concrete binding for the bar-chart card layout, built from a root view by mapping four view
 * slots. The root frame is slot 0 and the chart, card and container are slots 1 to 3. Those three
 * are handed to ReportBarChartBinding's constructor. The layout binds no data and observes no
 * fields, so one dirty bit is the only state: invalidateAll sets it and executeBindings clears it.
 */
package jp.dalsarex.android.app.ui.report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.report.ReportIds;

public class ReportBarChartCardBinding extends ReportBarChartBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; the static block fills it before any
     * instance is built.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout frameContainer;
    private long mDirtyFlags;

    public ReportBarChartCardBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root frame at index 0 plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportBarChartCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0, (BarChart) bindings[1], (MaterialCardView) bindings[2], (LinearLayout) bindings[3]);
        this.mDirtyFlags = -1;
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        // setRootTag stores this binding on the root view so later bind calls on that view can
        // find it.
        setRootTag(root);
        // Narrows the all-ones start value to the single bit 1 and schedules a pass, after which
        // hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
    protected void executeBindings() {
        // There is nothing to bind; clearing the flag makes hasPendingBindings() return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // The number is the bindings index the constructor reads; barChart, for instance, becomes
        // bindings[1], the BarChart argument.
        sViewsWithIds.put(ReportIds.barChart, 1);
        sViewsWithIds.put(ReportIds.cardView, 2);
        sViewsWithIds.put(ReportIds.container, 3);
    }
}
