/*
 * Binds a layout with an app bar, a toolbar and four buttons that has no variables and observes no
 * data. The constructor only finds the views and passes them to ActionButtonsBinding, and each
 * bind pass just clears the dirty flags.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.settings.SettingsViewIds;

public class SettingsAppBarBindingImpl extends ActionButtonsBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the 7-entry array from mapBindings; index 0, the root
        // LinearLayout, is found through its binding tag.
        sViewsWithIds.put(SettingsViewIds.app_bar_layout, 1);
        sViewsWithIds.put(SettingsViewIds.toolbar, 2);
        sViewsWithIds.put(SettingsViewIds.secondary_button, 3);
        sViewsWithIds.put(SettingsViewIds.primary_button, 4);
        sViewsWithIds.put(SettingsViewIds.tertiary_button, 5);
        sViewsWithIds.put(SettingsViewIds.save_button, 6);
    }
    private final LinearLayout mContainer;
    private long mDirtyFlags = -1L;
    public SettingsAppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; the array indices are reordered to
        // match the order of the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (Button) bindings[5]
            , (Toolbar) bindings[2]
            , (Button) bindings[6]
            );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything, since this class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because no view depends on data; hasPendingBindings turns false
        // after the first pass.
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, since the only thing to mark is the need for a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
