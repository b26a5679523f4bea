/*
 * Keeps a card's two icons and its title label in step with two bound values, the expanded flag
 * and the group title. Each setter stores its value, sets a dirty bit under the instance lock,
 * notifies property listeners and asks for a rebind. executeBindings() later takes and clears the
 * bits in one step and touches only the views whose bits are set. The constructor maps the views,
 * clears their tags and calls invalidateAll(), so the first pass binds every view.
 */
package jp.dalsarex.android.app.ui.help.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.help.HelpBindingKeys;
import jp.dalsarex.android.app.ui.help.HelpIds;

/**
 * Binds the expanded flag and group title onto a card. Dirty bits: 0x1 expanded, 0x2 group title,
 * 0x4 full rebind set by invalidateAll().
 */
public class HelpCardBindingImpl extends ListFaqGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The barrier has no binding expression but still needs slot 4 in the bindings array so it
        // can be handed to the superclass constructor.
        sViewsWithIds.put(HelpIds.barrier, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public HelpCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root and slots 1 to 4 are the label,
        // icon, expand icon and barrier used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HelpCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, which is why onFieldChange() has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The views' tags are cleared once they have been located through the bindings array.
        this.expandIcon.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags instead of OR-ing them. 0x4 alone matches both masks in
            // executeBindings(), so every view is rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (HelpBindingKeys.EXPANDED == variableId) {
            // The cast unboxes into a primitive parameter, so a null value for EXPANDED throws
            // NullPointerException and a non-Boolean throws ClassCastException.
            setExpanded((java.lang.Boolean) variable);
        }
        else if (HelpBindingKeys.GROUP_TITLE == variableId) {
            setGroupTitle((java.lang.String) variable);
        }
        else {
            // An unknown id returns false, so the caller can see the variable was not taken here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HelpBindingKeys.EXPANDED);
        // The rebind is only requested here; the views change later, when executeBindings() runs.
        super.requestRebind();
    }
    @Override
    public void setGroupTitle(@Nullable String GroupTitle) {
        this.groupTitle = GroupTitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HelpBindingKeys.GROUP_TITLE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets bits for the next pass and does not lose them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean expanded = this.expanded;
        boolean expandedNot = false;
        java.lang.String groupTitle = this.groupTitle;

        // Mask 0x5 is the expanded bit or the full-rebind bit. After only setGroupTitle(), the
        // flags are 0x2: 0x2 & 0x5 is 0, so the icons are skipped, while 0x2 & 0x6 is 2, so the
        // label is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            expandedNot = !(expanded);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The two icons always get opposite arguments, because expandedNot was computed under
            // the same mask.
            ViewVisibilityKt.setVisibleIf(this.expandIcon, expanded);
            ViewVisibilityKt.setVisibleIf(this.icon, expandedNot);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, groupTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
