/*
 * Binds a layout made of a LinearLayout root holding an app bar, a toolbar and a fragment
 * container, with no variables and no observed LiveData. The constructor maps the views into a
 * four-slot array, hands them up to AppBarBinding, then marks the binding dirty. executeBindings
 * has nothing to set, so a rebind only clears that flag and hasPendingBindings turns false.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.settings.SettingsViewIds;

public class FragmentContainerBinding extends AppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Views found by id fill slots 1 to 3; slot 0 holds the root layout, whose tag is cleared
        // in the constructor.
        viewsWithIds.put(SettingsViewIds.appBarLayout, 1);
        viewsWithIds.put(SettingsViewIds.toolbar, 2);
        viewsWithIds.put(SettingsViewIds.fragmentContainer, 3);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the fragment container is slot 3 but the second
        // view argument. The 0 reserves no LiveData observer slots, so nothing is registered for
        // onFieldChange.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is only one flag bit; any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
