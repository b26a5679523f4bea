/*
 * Concrete binding for the document list layout. It resolves the root and the recycler view into a
 * two-slot array and accepts the viewModel variable without binding anything to it. Each rebind
 * only clears its dirty flag.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel;

public class DocumentListBindingImpl extends DocumentListBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        // The recycler view is found by id and lands in slot 1; slot 0 is the root.
        viewIdIndexes.put(CollegeViewIds.recyclerView, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DocumentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexes));
    }
    private DocumentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is registered for observation.
        super(bindingComponent, root, 0
            , (EmptyRecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the one flag so the first pass runs, though that pass writes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the viewModel id even though setViewModel stores nothing, and false for
        // any other id.
        if (CollegeBindingConstants.viewModel == variableId) {
            setViewModel((CollegeDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expression to the view model.
    @Override
    public void setViewModel(@Nullable CollegeDocumentViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed fields no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only resets the flag, which makes hasPendingBindings
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
