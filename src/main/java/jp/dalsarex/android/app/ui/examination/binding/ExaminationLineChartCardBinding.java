/*
 * Concrete binding for the line-chart card layout, which has no variables and no binding
 * expressions. mapBindings finds the card root by its binding tag and the six inner views by id,
 * and the constructor hands those views to ExaminationLineChartBinding. The dirty-flag methods
 * only record whether the first bind has run.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import jp.dalsarex.android.app.ui.common.view.charts.LineChartView;
import jp.dalsarex.android.app.ui.examination.ExaminationIds;

public class ExaminationLineChartCardBinding extends ExaminationLineChartBinding {

    /**
     * This layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    private final MaterialCardView cardView;

    /**
     * Starts at -1 and is reset to bit 0 by the constructor's invalidateAll. executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    /**
     * Seven slots: slot 0 is the card root and slots 1–6 come from VIEWS_WITH_IDS.
     */
    public ExaminationLineChartCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ExaminationLineChartCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange is never given an index.
        super(bindingComponent, root, 0
                , (MaterialRadioButton) bindings[2]
                , (HorizontalScrollView) bindings[4]
                , (LineChartView) bindings[5]
                , (MaterialRadioButton) bindings[3]
                , (RadioGroup) bindings[1]
                , (LinearLayout) bindings[6]);

        this.cardView = (MaterialCardView) bindings[0];
        // Clears the binding tag mapBindings used to locate the root.
        this.cardView.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so every id reports success and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    /**
     * There are no expressions to apply, so a bind only clears the flag that hasPendingBindings
     * reports.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Each slot number must match the cast position used in the private constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ExaminationIds.radio_group, 1);
        VIEWS_WITH_IDS.put(ExaminationIds.radio_button_first, 2);
        VIEWS_WITH_IDS.put(ExaminationIds.radio_button_second, 3);
        VIEWS_WITH_IDS.put(ExaminationIds.horizontal_scroll_view, 4);
        VIEWS_WITH_IDS.put(ExaminationIds.line_chart, 5);
        VIEWS_WITH_IDS.put(ExaminationIds.chart_container, 6);
    }
}
