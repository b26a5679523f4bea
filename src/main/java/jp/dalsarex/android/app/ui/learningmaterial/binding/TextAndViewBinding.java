/*
 * Binds the visible variable to the visibility of a plain view that sits beside a text view in a
 * LinearLayout. setVisible, or setVariable with BR.visible, stores the flag and sets bit 1, and
 * invalidateAll sets bit 2. Either bit makes executeBindings pass the stored flag to setVisibleIf
 * on the plain view. The text view is only exposed and is never written.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;

public class TextAndViewBinding extends SimpleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the text view has an id entry, at slot 2. Slot 0 is the root and slot 1 is the
        // plain view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LearningMaterialIds.text_view, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;

    private long mDirtyFlags = -1L;
    public TextAndViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextAndViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // Bit 2 lies inside the 0x3 mask, so a full invalidate reapplies the stored flag.
                // Before any setVisible call, that flag is the field default, false.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visible == variableId) {
            // The variable is cast to Boolean and unboxed to call setVisible. Any other variable
            // id returns false.
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
                mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mVisible = visible;
        // The 0x3 mask covers both the variable bit and the full-invalidate bit, so either one
        // rewrites the plain view's visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.mboundView1, mVisible);
        }
    }
}
