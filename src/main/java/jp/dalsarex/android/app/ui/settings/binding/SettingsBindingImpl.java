/*
 * Concrete binding for a layout whose root is a RelativeLayout holding an app bar, a toolbar and a
 * button. It binds no variables and observes nothing, so each binding pass only clears its single
 * dirty flag. The constructor maps the views into a four-slot array, passes them to
 * SettingsAppBarBinding and schedules a rebind straight away.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.settings.SettingsViewIds;

public class SettingsBindingImpl extends SettingsAppBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 3 for mapBindings; slot 0 is the root view, which the
     * private constructor reads as rootLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SettingsViewIds.appBar, 1);
        sViewsWithIds.put(SettingsViewIds.toolbar, 2);
        sViewsWithIds.put(SettingsViewIds.button, 3);
    }

    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (Button) bindings[3]
                , (Toolbar) bindings[2]
        );
        // Starts with all bits set, then invalidateAll narrows it to 1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }
}
