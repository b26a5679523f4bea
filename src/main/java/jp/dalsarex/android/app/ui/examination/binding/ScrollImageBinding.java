/*
 * Data binding for a ScrollView holding a single image, with no variables and no observed fields.
 * The constructor locates the two views, hands the image to ExaminationImageBinding and requests
 * one rebind. Each binding pass only clears the dirty flag, so binding never changes the views.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.examination.ExaminationIds;

public class ScrollImageBinding extends ExaminationImageBinding  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The image is located by id into slot 1, and the root takes slot 0 of the two-slot array.
        VIEW_IDS.put(ExaminationIds.image, 1);
    }

    private long dirtyFlags = -1L;

    private final ScrollView scrollView;

    public ScrollImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private ScrollImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        scrollView = ((ScrollView) bindings[0]);
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a pass as pending; executeBindings clears it without touching any view.
            dirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this layout declares no variable to
        // hold.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag lets hasPendingBindings report false after the first pass.
            dirtyFlags = 0;
        }
    }
}
