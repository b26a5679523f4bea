/*
 * Binds a scroll layout to a RegistrationAccountViewModel. One text field is two-way bound to
 * getAddressInput(), and a click on the base class's positive button calls confirmAddress()
 * through onItemClick. Only the address LiveData is observed, under local field id 0, and its
 * changes set bit 0x1; a new model sets 0x2, and the constructor's first pass sets 0x4.
 * executeBindings rewrites the text whenever any of these bits is set but attaches listeners only
 * on 0x4, and nameWatcher writes each edit back into the same LiveData.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.walkthrough.BR;

/**
 * positiveButton is inherited from TextButtonBaseBinding; this class is also the click callback
 * for the ItemClickListener it creates.
 */
public class RegistrationBindingImpl extends TextButtonBaseBinding implements jp.dalsarex.android.app.ui.walkthrough.listener.ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Message, input layout, title and negative button get slots 3 to 6 by id; the root, name
        // field and positive button occupy slots 0 to 2 and are found by their tags.
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.MESSAGE_TEXT, 3);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.NAME_INPUT_LAYOUT, 4);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.TITLE_TEXT, 5);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.NEGATIVE_BUTTON, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    /**
     * The only field bound in two directions; it is held here rather than in the base class.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText nameInput;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getAddressInput()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressInput = null;
            // viewModel.addressInput != null
            boolean viewModelAddressInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressInput = viewModel.getAddressInput();

                viewModelAddressInputJavaLangObjectNull = (viewModelAddressInput) != (null);
                if (viewModelAddressInputJavaLangObjectNull) {




                    // The store triggers this binding's own observer, which sets 0x1 and queues a
                    // pass that writes the same text back into the field.
                    viewModelAddressInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1: addressInput, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public RegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the address LiveData observed under id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the tags mapBindings used to find these views; setRootTag ties the binding to the
        // root view.
        this.positiveButton.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.nameInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.nameInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new jp.dalsarex.android.app.ui.walkthrough.listener.ItemClickListener(this, 1);
        // Replaces the initial -1 flags with 0x4, so the first pass reads the address and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the address source is re-read and re-registered
            // from the new model, or unregistered when the model is null; the listeners stay as
            // they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only registration, so every other id falls through to false.
                return onChangeViewModelAddressInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressInput, int fieldId) {
        // Only BR._all, the id LiveData changes arrive with, marks 0x1 and requests a rebind.
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change arriving during the pass starts a new one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressInput = null;
        java.lang.String viewModelAddressInputGetValue = null;
        jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel viewModel = mViewModel;

        // There is a single source, so every dirty bit leads to the same read. Example: an address
        // change gives 0x1, 0x1 & 0x7 is nonzero, and the value is re-read and written.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel.addressInput
            viewModelAddressInput = null;
            if (viewModel != null) {
                // read viewModel.addressInput
                viewModelAddressInput = viewModel.getAddressInput();
            }
            // Passing null here drops the observer from any earlier model.
            updateLiveDataRegistration(0, viewModelAddressInput);


            if (viewModelAddressInput != null) {
                // read viewModel.addressInput.getValue()
                viewModelAddressInputGetValue = viewModelAddressInput.getValue();
            }
        }
        // Runs on the first pass only, since the watcher and onItemClick read mViewModel each time
        // they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            this.positiveButton.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, source or value passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelAddressInputGetValue);
        }
    }

    /**
     * There is a single click listener, so sourceId and the view are ignored; with no model bound,
     * the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.confirmAddress();
        }
    }
}
