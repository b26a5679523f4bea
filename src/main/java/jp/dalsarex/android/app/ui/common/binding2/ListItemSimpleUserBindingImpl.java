/*
 * Wraps an included list_item_simple_user layout inside a MaterialCardView and forwards two string
 * variables to the nested ListItemSimpleUserBinding. Setters mark bits and request a rebind.
 * executeBindings pushes the changed strings to the child, then runs the child's pending bindings
 * in the same pass. invalidateAll and hasPendingBindings also cover the child, so the pair behaves
 * as one binding.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.dalsarex.android.app.ui.common.BindingVariables;
import jp.dalsarex.android.app.ui.common.LayoutIds;

public class ListItemSimpleUserBindingImpl extends LabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two slots: the card root at 0 and the included layout's binding at 1, matched through
        // the include on the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"list_item_simple_user"},
                new int[]{1},
                new int[]{LayoutIds.listItemSimpleUser});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final jp.dalsarex.android.app.ui.common.binding2.ListItemSimpleUserBinding listItemBinding;
    /**
     * Bits: 0x1 is value, 0x2 is label, 0x4 is full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ListItemSimpleUserBindingImpl(@Nullable
                                         androidx.databinding.DataBindingComponent bindingComponent, @NonNull
                                         View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemSimpleUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.listItemBinding = (jp.dalsarex.android.app.ui.common.binding2.ListItemSimpleUserBinding) bindings[1];
        // Registers the child as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.listItemBinding);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The child is invalidated too; otherwise its views would stay unbound until its own
        // variables changed.
        listItemBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (listItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        if (BindingVariables.value == variableId) {
            setValue((java.lang.String) variable);
        } else if (BindingVariables.label == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable
                         java.lang.String Label) {
        // Stores the label argument in mValue. executeBindings sends mValue to the child's
        // subtitle under bits 0x6.
        this.mValue = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.label);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable
                         java.lang.String Value) {
        // Stores the value argument in mLabel. executeBindings sends mLabel to the child's title
        // under bits 0x5.
        this.mLabel = Value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.mLabel;
        java.lang.String value = this.mValue;

        // For example, after only setLabel the mask is 0x2. 0x2 & 0x6 is nonzero, so the subtitle
        // is sent; 0x2 & 0x5 is zero, so the title is not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.listItemBinding.setSubtitle(value);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.listItemBinding.setTitle(label);
        }
        // Runs the child's bindings now rather than waiting for its own frame, so card and child
        // update together.
        executeBindingsOn(listItemBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
