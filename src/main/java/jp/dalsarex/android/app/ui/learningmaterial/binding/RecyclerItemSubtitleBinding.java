/*
 * Binding for a recycler item whose root is a container LinearLayout holding a text view and a
 * button. It binds no data: it only hands these views to ButtonTextBaseBinding and keeps one dirty
 * bit for pending-binding checks.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;

/**
 * RecyclerItemSubtitleBinding extending ButtonTextBaseBinding.
 */
public class RecyclerItemSubtitleBinding extends jp.dalsarex.android.app.ui.learningmaterial.binding.ButtonTextBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;


    static {
        // No includes. The text view and button are found by id into slots 1 and 2; slot 0 is the
        // tagged root container.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LearningMaterialIds.text_view, 1);
        sViewsWithIds.put(LearningMaterialIds.subtitle_button, 2);
    }

    public RecyclerItemSubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private RecyclerItemSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ButtonTextBaseBinding's order (button, container, text view), so slot 2
        // comes first.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                );
        // Only the root container carried a binding tag, and it is cleared after mapping.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as set, although nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * A pass has nothing to bind and only clears the pending bit.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        // Sets the single bit and schedules a pass, so hasPendingBindings is true until that pass
        // runs.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
