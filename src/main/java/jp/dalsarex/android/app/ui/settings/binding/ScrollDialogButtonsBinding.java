/*
 * Binds a layout whose root is a ScrollView holding the three dialog buttons. It binds no
 * variables and observes no LiveData, so its dirty-flag cycle only records whether the first pass
 * has run: invalidateAll sets one bit and executeBindings clears it.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.settings.SettingsViewIds;

public class ScrollDialogButtonsBinding extends DialogButtonsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 1 to 3 are found by id; index 0 is the ScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SettingsViewIds.saveButton, 1);
        sViewsWithIds.put(SettingsViewIds.deleteButton, 2);
        sViewsWithIds.put(SettingsViewIds.cancelButton, 3);
    }
    private final android.widget.ScrollView scrollView;
    private long mDirtyFlags = -1L;

    public ScrollDialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScrollDialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Entries are passed in the base's save,
        // cancel, delete order, so index 3 becomes cancelButton and index 2 becomes deleteButton.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[2]
                );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is ever registered, so no slot can report a change, and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit, which makes hasPendingBindings return false after the first
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
