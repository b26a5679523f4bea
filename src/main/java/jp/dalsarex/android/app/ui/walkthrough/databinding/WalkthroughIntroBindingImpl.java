/*
 * Concrete intro binding with no data to bind. It resolves the root scroll view, icon, title and
 * button once, and its rebind cycle only clears a single dirty bit.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds;

public class WalkthroughIntroBindingImpl extends WalkthroughIntroBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    /**
     * The three views are found by id in slots 1–3. Slot 0 is the tagged root ScrollView, and its
     * tag is the only one cleared.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(WalkthroughViewIds.ICON_VIEW, 1);
        viewIdsMap.put(WalkthroughViewIds.TITLE_VIEW, 2);
        viewIdsMap.put(WalkthroughViewIds.ACTION_BUTTON, 3);
    }
    private final android.widget.ScrollView scrollView;
    private long dirtyFlags = -1L;

    public WalkthroughIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeBindings, viewIdsMap));
    }
    private WalkthroughIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData slot ever reaches onFieldChange, which always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It keeps hasPendingBindings true until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a rebind only clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
