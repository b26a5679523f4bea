/*
 * Binds the line chart card layout, which carries no variables: the constructor maps the views by
 * id, and after that nothing is written to them. The only state is one dirty bit, set by
 * invalidateAll and cleared by executeBindings, so hasPendingBindings turns false after the first
 * pass.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.common.view.charts.LineChartView;

public class LineChartCardBindingImpl extends LineChartCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone: label in slot 1, card in 2, chart in 3, icon in 4; slot 0 is
        // the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.chart_label, 1);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.chart_card, 2);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.line_chart, 3);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.chart_icon, 4);
    }
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * Root layout, held here because the base class has no field for it.
     */
    private final LinearLayout container;

    public LineChartCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LineChartCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no child objects are observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (MaterialCardView) bindings[2]
            , (TextView) bindings[1]
            , (LineChartView) bindings[3]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as handled without storing anything, since this binding has no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing to write; clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
