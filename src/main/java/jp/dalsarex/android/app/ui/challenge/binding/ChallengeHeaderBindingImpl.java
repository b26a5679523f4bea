/*
 * Concrete header binding with no variables and no observed data; it maps the fourteen slots of
 * the inflated layout into the parent's fields. Slots 1 to 13 come from the id lookups in
 * sViewsWithIds, and slot 0, the CoordinatorLayout root, is kept privately. A binding pass changes
 * no views.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.dalsarex.android.app.ui.challenge.ChallengeViewIds;

public class ChallengeHeaderBindingImpl extends ChallengeHeaderBinding  {

    /**
     * No included layouts, so mapBindings() receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its rawBindings slot. The constructor casts slot n to the
        // type the parent constructor expects at that position; for example, slot 6 becomes a
        // GaugeView.
        SparseIntArray tmpViewsWithIds = new SparseIntArray();
        tmpViewsWithIds.put(ChallengeViewIds.appBar, 1);
        tmpViewsWithIds.put(ChallengeViewIds.collapsingToolbar, 2);
        tmpViewsWithIds.put(ChallengeViewIds.statusTitle, 3);
        tmpViewsWithIds.put(ChallengeViewIds.statusCaption, 4);
        tmpViewsWithIds.put(ChallengeViewIds.statusLayout, 5);
        tmpViewsWithIds.put(ChallengeViewIds.gauge, 6);
        tmpViewsWithIds.put(ChallengeViewIds.dayLabel, 7);
        tmpViewsWithIds.put(ChallengeViewIds.dayCount, 8);
        tmpViewsWithIds.put(ChallengeViewIds.statusText, 9);
        tmpViewsWithIds.put(ChallengeViewIds.statusLabel, 10);
        tmpViewsWithIds.put(ChallengeViewIds.toolbar, 11);
        tmpViewsWithIds.put(ChallengeViewIds.container, 12);
        tmpViewsWithIds.put(ChallengeViewIds.fab, 13);
        sViewsWithIds = tmpViewsWithIds;
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll() narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public ChallengeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of rawBindings: slot 0 for the root and slots 1 to 13 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ChallengeHeaderBindingImpl(DataBindingComponent bindings, View root, Object[] rawBindings) {
        // 0 observed fields, so onFieldChange() has nothing to dispatch and always returns false.
        super(bindings, root, 0,
                (com.google.android.material.appbar.AppBarLayout) rawBindings[1],
                (android.widget.TextView) rawBindings[8],
                (android.widget.TextView) rawBindings[7],
                (com.google.android.material.appbar.CollapsingToolbarLayout) rawBindings[2],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) rawBindings[13],
                (android.widget.RelativeLayout) rawBindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) rawBindings[5],
                (android.widget.TextView) rawBindings[3],
                (android.widget.TextView) rawBindings[10],
                (android.widget.TextView) rawBindings[9],
                (jp.dalsarex.android.app.ui.common.view.gauge.GaugeView) rawBindings[6],
                (android.widget.TextView) rawBindings[4],
                (androidx.appcompat.widget.Toolbar) rawBindings[11]
        );
        // Slot 0 has no id entry; its tag is cleared once it is mapped.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) rawBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll() sets only 0x1. executeBindings() clears it without touching any view,
            // so hasPendingBindings() is true only between the two calls.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and any value, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
