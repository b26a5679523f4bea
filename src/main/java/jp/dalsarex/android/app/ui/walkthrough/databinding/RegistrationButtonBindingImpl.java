/*
 * Keeps a text field and a RegistrationFsAccountViewModel's email LiveData in step in both
 * directions. A change in that LiveData, a new view model or invalidateAll sets bit 0x1, 0x2 or
 * 0x4 in mDirtyFlags and requests a rebind. executeBindings then copies the current email into the
 * field. Edits in the field reach textListener through the text watcher attached on the first
 * pass, and textListener writes the text back into viewModel.email.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RegistrationButtonBindingImpl extends RegistrationButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are found by id. Slot 0 is the root scroll view and slot 1 the text field,
        // which the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.inputLayout, 2);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.actionButton, 3);
    }

    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText inputField;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {

        // Reads the field's text and sets it on viewModel.email. With no model, or no email
        // LiveData, the edit stays only in the view. The set fires the email observer (bit 0x1),
        // and the next pass binds the same text back.
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField)
            java.lang.String inputFieldTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel viewModel = RegistrationButtonBindingImpl.this.viewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                // viewModel.email != null
                boolean viewModelEmailJavaLangObjectNull = false;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {



                    viewModelEmail.setValue(((java.lang.String) (inputFieldTextString)));
                }
            }
        }
    };

    // Field Ids for binding
    private static class InnerBindingLazy {

        /**
         * The only observed field, which is why 1 is passed to the superclass constructor.
         */
        private static final int FIELD_VALUE = 0;

        private InnerBindingLazy() {
        } // prevent instantiation

    }

    public RegistrationButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // The bindings array has 4 slots: root, text field, input layout and the actionButton
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RegistrationButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Slot 3, the view with id actionButton, becomes the superclass's confirmButton.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.inputField = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.inputField.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass both binds the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel viewModel) {
        // A null model makes the next pass unregister the email observer and bind null text into
        // the field.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.walkthrough.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case InnerBindingLazy.FIELD_VALUE:
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail, int fieldId) {
        // A LiveData change arrives with the _all id, so any other id is ignored.
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any pending bit passes mask 0x7, so every pass rereads viewModel.email and rebinds the text;
     * only bit 0x4 attaches the watcher. For example, after setViewModel the flags are 0x2, so the
     * text is rebound but the watcher attached earlier is left alone.
     */
    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;
        // viewModel
        jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.email
                    viewModelEmailLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmailLiveData = viewModel.getEmail();
                    }
                    // Moves the observer to the current email LiveData, or drops it when that is
                    // null, so later changes return as FIELD_VALUE.
                    updateLiveDataRegistration(InnerBindingLazy.FIELD_VALUE, viewModelEmailLiveData);


                    if (viewModelEmailLiveData != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailValue = viewModelEmailLiveData.getValue();
                    }
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
            // This stops the value written back by textListener from being set into the field
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The before, on and after callbacks are null; textListener is the only one notified,
            // and that is how edits flow back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
