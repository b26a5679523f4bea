/*
 * Binds a summary row to one `expanded` flag and changes only the visibility of `descView`.
 * `setExpanded` (directly or through `setVariable`) stores the flag, sets a dirty bit and requests
 * a rebind. `executeBindings` then takes and clears the bits under the object lock and applies the
 * visibility. A new instance starts fully dirty through `invalidateAll`, so the first pass sets
 * the visibility even if the flag was never given.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.examination.ExaminationBR;
import jp.dalsarex.android.app.ui.examination.ExaminationIds;

public class BooleanSummaryBinding extends SummaryToggleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 3 is found by view id. The other slots are found through their binding tags,
        // which the constructor clears with `setTag(null)` once mapping is done.
        sViewsWithIds.put(ExaminationIds.desc_view, 3);
    }
    private final android.widget.LinearLayout mboundView0;
    // bit 0: expanded set, bit 1: full rebind
    private long mDirtyFlags = -1L;
    public BooleanSummaryBinding(DataBindingComponent bindingComponent,
                                 View root) {
        // Maps four slots into an array indexed by binding slot. The private constructor hands
        // slots 2, 1 and 3 to the parent in its parameter order (`descView`, `titleView`,
        // `valueView`) and keeps slot 0, the root layout, itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BooleanSummaryBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why
        // `onFieldChange` always answers false.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3]
        );
        this.descView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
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
        synchronized (this) {
                // Assigns rather than ORs, so any pending expanded bit is replaced by the
                // full-rebind bit. The 0x3 mask in `executeBindings` treats both the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not used here. A null
        // `Boolean` throws on unboxing when passed to `setExpanded`.
        if (ExaminationBR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // The value is stored before the dirty bit is set, so a pass triggered by that bit reads
        // the new value.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ExaminationBR.expanded);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing inside the lock means a setter called during this pass
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = false;
        boolean expandedBoolean = false;

        expanded = mExpanded;
        if ((dirtyFlags & 0x3L) != 0) {
            if(expanded) {
                    expandedBoolean = false;
            }
            else {
                    expandedBoolean = true;
            }
        }
        // Either bit triggers the update. After `invalidateAll` the flags are 0x2, and 0x2 & 0x3 =
        // 2, so visibility is applied even with `mExpanded` still at its default false, which
        // hides the description.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the deviation follows the mode; the row's name (the subject, or the total) stays
            // shown in both, so a row of figures always says what it is.
            ViewVisibilityKt.setVisibleIf(this.descView, expanded);
        }
    }
}
