/*
 * Binds a MailRegisterViewModel to an email text field and the cancel button. emailInput flows
 * both ways: executeBindings copies it into the field, and textListener writes edits back.
 * emailValid flows only into the cancel button's enabled state. Flag bits are 0x1 for an
 * emailInput change, 0x2 for an emailValid change, 0x4 for a new view model and 0x8 for a full
 * invalidate. Masks 0xd and 0xe choose which LiveData is reread, and only 0x8 attaches the text
 * watcher.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RegistrationToolbarBindingImpl extends RegistrationToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 are found by id. Slot 0 (root), slot 1 (text field) and slot 2 (cancel
        // button) are read directly by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.appBarLayout, 3);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.toolbar, 4);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.titleView, 5);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.emailInputLayout, 6);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.saveButton, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText inputField;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {

        // Copies the field's text into viewModel.emailInput. The edit is kept only in the view
        // when there is no model or no emailInput LiveData. The set fires the emailInput observer
        // (bit 0x1), which leads to a rebind of the same text.
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField)
            java.lang.String inputFieldTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // viewModel.emailInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.dalsarex.android.app.ui.walkthrough.registration.MailRegisterViewModel viewModel = RegistrationToolbarBindingImpl.this.viewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailInput = viewModel.getEmailInput();

                // viewModel.emailInput != null
                boolean viewModelEmailInputJavaLangObjectNull = false;

                viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {



                    viewModelEmailInput.setValue(((java.lang.String) (inputFieldTextString)));
                }
            }
        }
    };

    // Field Ids for binding
    private static class InnerBindingLazy {

        /**
         * Two observed LiveData fields, matching the 2 passed to the superclass.
         */
        private static final int FIELD_EMAILINPUT = 0;
        private static final int FIELD_EMAILVALID = 1;

        private InnerBindingLazy() {
        } // prevent instantiation

    }

    public RegistrationToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RegistrationToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.cancelButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.inputField.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, which passes both 0xd and 0xe, so the first pass reads both
        // LiveData values and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (jp.dalsarex.android.app.ui.walkthrough.BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.walkthrough.registration.MailRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.walkthrough.registration.MailRegisterViewModel viewModel) {
        // A null model makes the next pass unregister both observers, disable the cancel button
        // and bind null text.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.walkthrough.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by local field id; returning true schedules a rebind.
        switch (localFieldId) {
            case InnerBindingLazy.FIELD_EMAILINPUT:
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case InnerBindingLazy.FIELD_EMAILVALID:
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles changes of viewModel.emailValid, registered under FIELD_EMAILVALID, by setting bit
     * 0x2.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailValid, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock. If only emailValid changed (flags 0x2), then
     * 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only the cancel button is rebound and the text field
     * is left alone.
     */
    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        boolean viewModelEmailValidValue = false;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailInputValue = null;
        // viewModel.emailInput != null
        boolean viewModelEmailInputJavaLangObjectNull = false;
        // viewModel.emailInput
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = null;
        // viewModel
        jp.dalsarex.android.app.ui.walkthrough.registration.MailRegisterViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailValid = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.emailInput
                    viewModelEmailInput = null;
                    if (viewModel != null) {
                        // read viewModel.emailInput
                        viewModelEmailInput = viewModel.getEmailInput();
                    }
                    // Moves the observer to the current emailInput LiveData, or drops it when that
                    // is null.
                    updateLiveDataRegistration(InnerBindingLazy.FIELD_EMAILINPUT, viewModelEmailInput);



                    // read viewModel.emailInput != null
                    viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.emailValid
                    viewModelEmailValid = null;
                    if (viewModel != null) {
                        // read viewModel.emailValid
                        viewModelEmailValid = viewModel.getEmailValid();
                    }
                    updateLiveDataRegistration(InnerBindingLazy.FIELD_EMAILVALID, viewModelEmailValid);


                    // read viewModel.emailValid.getValue(); a missing value counts as false
                    viewModelEmailValidValue = safeUnbox(viewModelEmailValid != null ? viewModelEmailValid.getValue() : null);
                }
        }

        // The text is read only in the case that reread the LiveData, so it stays null when there
        // is no model or no LiveData.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModelEmailInputJavaLangObjectNull) {
                viewModelEmailInputValue = ((java.lang.String) viewModelEmailInput.getValue());
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Enabled only when emailValid holds true; a missing LiveData or a null value counts
            // as false.
            this.cancelButton.setEnabled(viewModelEmailValidValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelEmailInputValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full invalidate. textListener is the sole callback, and it carries edits
            // back into emailInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
