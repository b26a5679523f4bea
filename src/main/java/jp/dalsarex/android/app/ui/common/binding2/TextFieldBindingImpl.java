/*
 * Implements the amount input dialog: a TextInputLayout whose hint follows viewModel.unit and an
 * edit text kept in two-way sync with viewModel.recordAmount, above the two buttons. Reading
 * happens in executeBindings, which re-registers the two LiveData observers in local slots 0 and 1
 * and copies their current values into the views. Writing happens in the inverse listener, which
 * pushes each text change back into recordAmount. LiveData changes reach onFieldChange, which sets
 * the matching dirty bit so the next pass re-reads only that value.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.dalsarex.android.app.ui.common.BindingVariables;
import jp.dalsarex.android.app.ui.common.ViewIds;

public class TextFieldBindingImpl extends DialogButtonsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are the root, input layout and edit text, found by tag. The buttons are
        // found by id at slots 3 and 4.
        sViewsWithIds.put(ViewIds.negativeButton, 3);
        sViewsWithIds.put(ViewIds.positiveButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText inputEdit;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once setTextWatcher installs it. When the view model or its
        // recordAmount is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.recordAmount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            // viewModel.recordAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> textHolderRecordAmount = null;
            // viewModel
            jp.dalsarex.android.app.ui.common.timepicker.AmountInputViewModel textHolder = viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.recordAmount != null
            boolean textHolderRecordAmountJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (textHolder) != (null);
            if (viewModelJavaLangObjectNull) {

                textHolderRecordAmount = textHolder.getRecordAmount();

                // viewModel.recordAmount != null
                textHolderRecordAmountJavaLangObjectNull = (((textHolderRecordAmount) != (null)));
                if (textHolderRecordAmountJavaLangObjectNull) {

                    // Setting the value notifies the observer in slot 1, which schedules a rebind.
                    // TextViewBindingAdapter.setText skips the write when the text is unchanged,
                    // so this does not loop.
                    textHolderRecordAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 is unit changed, 0x2 is recordAmount changed, 0x4 is viewModel replaced, 0x8 is
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TextFieldBindingImpl(@Nullable
                                androidx.databinding.DataBindingComponent bindingComponent, @NonNull
                                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the unit and recordAmount LiveData, observed in slots 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.inputEdit = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.inputEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit. Every mask below includes it, and it alone
            // installs the text watcher.
            mDirtyFlags = 8L;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        // Other ids return false; a variable of another type fails the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.common.timepicker.AmountInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable
                             jp.dalsarex.android.app.ui.common.timepicker.AmountInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 re-reads both LiveData fields, since a new view model brings new LiveData
            // instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.ui.common.timepicker.AmountInputViewModel viewModel = this.viewModel;
        java.lang.String viewModelRecordAmountValue = null;
        java.lang.String viewModelUnitValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRecordAmount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnit = null;

        // 0xf covers every bit, so nothing is read when the mask is empty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means unit, viewModel or invalidate-all. For example, a recordAmount-only change
            // (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.unit
                    viewModelUnit = viewModel.getUnit();
                }
                // Called even with null, so a removed view model or unit drops the old observer
                // instead of leaving it attached.
                updateLiveDataRegistration(0, viewModelUnit);

                if (viewModelUnit != null) {
                    // read viewModel.unit.getValue()
                    viewModelUnitValue = viewModelUnit.getValue();
                }
            }

            // 0xe means recordAmount, viewModel or invalidate-all.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.recordAmount
                    viewModelRecordAmount = viewModel.getRecordAmount();
                }
                updateLiveDataRegistration(1, viewModelRecordAmount);

                if (viewModelRecordAmount != null) {
                    // read viewModel.recordAmount.getValue()
                    viewModelRecordAmountValue = viewModelRecordAmount.getValue();
                }
            }
        }
        // A null view model or unit value sets a null hint.
        if ((dirtyFlags & 0xdL) != 0) {
            this.inputLayout.setHint(viewModelUnitValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelRecordAmountValue);
        }
        // Installed only on full invalidation, that is, the first pass after construction; later
        // passes keep the same listener.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null,
                    inputEditandroidTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the unit LiveData and slot 1 is recordAmount, matching the
        // updateLiveDataRegistration calls. Returning true requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTextHolder((jp.dalsarex.android.app.ui.common.util.NonNullLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTextHolder(jp.dalsarex.android.app.ui.common.util.NonNullLiveData<java.lang.String> TextHolder, int fieldId) {
        // Only a whole-object change (_all) counts, which is how a LiveData observer reports a new
        // value here.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
