/*
 * Binds an edit layout that has no variables and observes no data. The constructor finds the app
 * bar, toolbar, spinner, name input and save button by id and passes them to SettingsEditBinding,
 * and each bind pass just clears the dirty flags.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import jp.dalsarex.android.app.ui.settings.SettingsViewIds;

public class SettingsEditBindingImpl extends SettingsEditBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the 6-entry array from mapBindings; index 0, the root
        // LinearLayout, is found through its binding tag.
        sViewsWithIds.put(SettingsViewIds.app_bar_layout, 1);
        sViewsWithIds.put(SettingsViewIds.toolbar, 2);
        sViewsWithIds.put(SettingsViewIds.spinner, 3);
        sViewsWithIds.put(SettingsViewIds.name_input, 4);
        sViewsWithIds.put(SettingsViewIds.save_button, 5);
    }
    private final LinearLayout mContainer;
    private long mDirtyFlags = -1L;
    public SettingsEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; the indices are reordered to match
        // the order of the superclass parameters, for example the name input at 4 comes before the
        // spinner at 3.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TextInputEditText) bindings[4]
            , (Spinner) bindings[3]
            , (Toolbar) bindings[2]
            , (Button) bindings[5]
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
        // Only clears the flags; hasPendingBindings turns false after the first pass.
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
            // One bit marks the need for a pass, since there is no data to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
