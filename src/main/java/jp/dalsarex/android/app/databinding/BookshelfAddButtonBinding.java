/*
 * Binds the add-button layout without data. The constructor maps the inflated views into a
 * two-slot array, keeps the button and root LinearLayout, then calls invalidateAll so a first pass
 * is scheduled. Because nothing is bound, executeBindings only clears the dirty flag, and
 * hasPendingBindings turns false after that pass. The static bind methods attach this binding to a
 * view already inflated from bookshelf_add_button.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.dalsarex.android.app.R;

/**
 * Binding for bookshelf_add_button.xml: the "add a learning material" button at the head of the
 * bookshelf. The layout has no variables; only the button is held.
 */
public class BookshelfAddButtonBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
    }

    @NonNull
    public final MaterialButton button;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // all flags dirty until the first binding
    private long mDirtyFlags = -1L;

    public BookshelfAddButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count for the bindings array; any index above 1 added to sViewsWithIds
        // needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BookshelfAddButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, so onFieldChange never marks the binding
        // dirty.
        super(bindingComponent, root, 0);
        this.button = (MaterialButton) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read from the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-set initial flags with the single bit 0x1 and requests a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so a caller can tell that no variable was stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BookshelfAddButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookshelfAddButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds when the view was inflated from bookshelf_add_button.
        return (BookshelfAddButtonBinding) bind(bindingComponent, view, R.layout.bookshelf_add_button);
    }
}
