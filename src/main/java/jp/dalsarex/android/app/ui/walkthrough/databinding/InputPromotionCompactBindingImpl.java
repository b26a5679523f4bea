/*
 * Binds the compact layout's views to an InputPromotionHighSchoolNameViewModel in both directions.
 * Three LiveData sources (the privacy selection, the name-valid flag and the manual name) are
 * observed under local field ids 0, 1 and 2. A change to one of them sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then reads only the sources whose own bit, the viewModel
 * bit or the full-rebind bit is set, and pushes their values into the spinner, button and text
 * field. Edits in the field and spinner flow back through two inverse listeners that call setValue
 * on the same LiveData, and a button click calls saveManual.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.walkthrough.BR;

/**
 * Also acts as the callback for the ItemClickListener built in the constructor, so clicks on the
 * action button arrive at onItemClick.
 */
public class InputPromotionCompactBindingImpl extends InputPromotionCompactBinding implements jp.dalsarex.android.app.ui.walkthrough.listener.ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to slots 4, 5 and 6 of the bindings
        // array; slots 0 to 3 hold the root and the views with expressions, which mapBindings
        // finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.BUTTON_CONTAINER, 4);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.DESCRIPTION_TEXT, 5);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.INPUT_LAYOUT, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * The edit field is held only here, not in the base class; it carries the two-way text
     * binding.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText inputField;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getManualName()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // viewModel
            jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nicknameInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNicknameInput = null;
            // viewModel.nicknameInput != null
            boolean viewModelNicknameInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNicknameInput = viewModel.getManualName();

                viewModelNicknameInputJavaLangObjectNull = (viewModelNicknameInput) != (null);
                if (viewModelNicknameInputJavaLangObjectNull) {




                    // setValue applies at once on the main thread, where text watchers run, and
                    // triggers this binding's own observer. That sets bit 0x4 and queues a rebind
                    // which passes the same text back through TextViewBindingAdapter.setText.
                    viewModelNicknameInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Handed to PrivacySpinnerBindings.bindItemSelectedListener during a full rebind. It reads the
     * spinner's current ConnectionPolicy and stores it in getSpinnerPrivacyHighSchoolSelect(),
     * skipping the store when the viewModel or LiveData is null.
     */
    private androidx.databinding.InverseBindingListener privacyWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the selected visibility back to viewModel.getSpinnerPrivacyHighSchoolSelect()
            jp.dalsarex.android.app.entity.ConnectionPolicy callbackArg_0 = privacySpinner.getPrivacyVisibility();
            // localize variables for thread safety
            // viewModel
            jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.privacyVisibility
            androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> viewModelPrivacyVisibility = null;
            // viewModel.privacyVisibility != null
            boolean viewModelPrivacyVisibilityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrivacyVisibility = viewModel.getSpinnerPrivacyHighSchoolSelect();

                viewModelPrivacyVisibilityJavaLangObjectNull = (viewModelPrivacyVisibility) != (null);
                if (viewModelPrivacyVisibilityJavaLangObjectNull) {




                    // This store round-trips like the text path: it marks bit 0x1, and the next
                    // rebind hands the same policy back to bindPrivacyVisibility.
                    viewModelPrivacyVisibility.setValue(((jp.dalsarex.android.app.entity.ConnectionPolicy) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1: privacyVisibility, 0x2: isActionEnabled, 0x4: nicknameInput, 0x8: viewModel, 0x10: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Builds a seven-slot bindings array (indices 0 to 6) from the inflated root, then delegates
     * to the private constructor, which casts each slot to its view type.
     */
    public InputPromotionCompactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InputPromotionCompactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches the three LiveData sources registered under ids 0, 1 and
        // 2 in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then links this
        // binding to the root view.
        this.actionButton.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.inputField = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.inputField.setTag(null);
        this.privacySpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new jp.dalsarex.android.app.ui.walkthrough.listener.ItemClickListener(this, 1);
        // Replaces the initial all-ones mDirtyFlags with the full-rebind bit 0x10. Every mask in
        // executeBindings includes that bit, so the first pass reads all sources and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already selects every branch of
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's full-rebind bit, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, so a caller using
        // the generic setter can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel ViewModel) {
        // Setting 0x8 makes the next pass re-read and re-register all three LiveData sources from
        // the new model, or unregister them when the model is null. The click and change
        // listeners, tied only to 0x10, stay attached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the @Bindable viewModel property on this binding that the model was
        // swapped.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each LiveData was registered under in executeBindings: 0 for the
        // privacy selection, 1 for the name-valid flag, 2 for the manual name. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyVisibility((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy>) object, fieldId);
            case 1 :
                return onChangeViewModelIsActionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNicknameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyVisibility(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> ViewModelPrivacyVisibility, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Only then is the bit set and true
        // returned, which makes the library request a rebind.
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActionEnabled, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNicknameInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNicknameInput, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> viewModelPrivacyVisibility = null;
        jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel viewModel = mViewModel;
        java.lang.String viewModelNicknameInputGetValue = null;
        boolean viewModelIsActionEnabledGetValue = false;
        jp.dalsarex.android.app.entity.ConnectionPolicy viewModelPrivacyVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNicknameInput = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActionEnabled = null;
        java.lang.Boolean viewModelIsActionEnabledGetValueJavaLangObject = null;

        // 0x1f covers every bit; when none is set, nothing is read and each later branch is
        // skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // read viewModel.privacyVisibility
            viewModelPrivacyVisibility = null;
            // Example: a privacy change alone leaves dirtyFlags at 0x1, and 0x1 & 0x19 is nonzero,
            // so only this read and the spinner update at the end run. A new viewModel (0x8) or a
            // full rebind (0x10) also lands here.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.privacyVisibility
                    viewModelPrivacyVisibility = viewModel.getSpinnerPrivacyHighSchoolSelect();
                }
                // Registers even when the source is null, which drops any observer left over from
                // a previous viewModel.
                updateLiveDataRegistration(0, viewModelPrivacyVisibility);


                if (viewModelPrivacyVisibility != null) {
                    // read viewModel.privacyVisibility.getValue()
                    viewModelPrivacyVisibilityGetValue = viewModelPrivacyVisibility.getValue();
                }
            }
            // read viewModel.isActionEnabled
            viewModelIsActionEnabled = null;
            // safeUnbox turns a missing source or a null value into false, so the action button
            // stays disabled until getNameValid() holds true.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isActionEnabled
                    viewModelIsActionEnabled = viewModel.getNameValid();
                }
                updateLiveDataRegistration(1, viewModelIsActionEnabled);


                if (viewModelIsActionEnabled != null) {
                    // read viewModel.isActionEnabled.getValue()
                    viewModelIsActionEnabledGetValueJavaLangObject = viewModelIsActionEnabled.getValue();
                }


                // read safeUnbox(viewModel.isActionEnabled.getValue())
                viewModelIsActionEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActionEnabledGetValueJavaLangObject);
            }
            // read viewModel.nicknameInput
            viewModelNicknameInput = null;
            // The same pattern applies to the manual name under field id 2 and bit 0x4; a null
            // model or source leaves the text value null.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nicknameInput
                    viewModelNicknameInput = viewModel.getManualName();
                }
                updateLiveDataRegistration(2, viewModelNicknameInput);


                if (viewModelNicknameInput != null) {
                    // read viewModel.nicknameInput.getValue()
                    viewModelNicknameInputGetValue = viewModelNicknameInput.getValue();
                }
            }
        }
        // Uses the same 0x1a mask as the read above, so the enabled state is written only after a
        // fresh read; on a pass with only 0x1 set, the button keeps its state.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.actionButton.setEnabled(viewModelIsActionEnabledGetValue);
        }
        // Listeners are attached only on the full-rebind pass because they do not depend on the
        // current model: the inverse listeners look up mViewModel each time they run.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
            jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner, privacyWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // On a pass with only 0x4 set, only this text write and the manual-name read run; a
            // null value is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelNicknameInputGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // bindPrivacyVisibility receives null when the viewModel, its LiveData or the held
            // value is null.
            jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner, viewModelPrivacyVisibilityGetValue);
        }
    }

    /**
     * There is one click listener, so sourceId and the clicked view are ignored; with no viewModel
     * bound, the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.saveManual();
        }
    }
}
