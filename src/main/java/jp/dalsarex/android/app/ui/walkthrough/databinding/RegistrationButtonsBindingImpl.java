/*
 * Binds the registration buttons layout, a scroll view holding a material button and a plain
 * button, without reading any model data. It accepts a RegistrationAccountViewModel through
 * setVariable and setViewModel but stores nothing from it. Its dirty-flag cycle therefore only
 * records that a pass is pending, and executeBindings clears that record.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.dalsarex.android.app.ui.walkthrough.BR;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel;

public class RegistrationButtonsBindingImpl extends WalkthroughButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView scrollView;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two buttons are found by id into slots 1 and 2. Slot 0 holds the scroll view, whose
        // binding tag the constructor clears.
        sViewsWithIds.put(WalkthroughViewIds.material_button, 1);
        sViewsWithIds.put(WalkthroughViewIds.plain_button, 2);
    }

    public RegistrationButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RegistrationButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no LiveData or observable is watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (Button) bindings[2]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used; it keeps hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is still reported as handled (true) after delegating to setViewModel; any
        // other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RegistrationAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel ViewModel) {
        // the layout binds nothing from the view model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
