/*
 * Binds the full input-promotion layout to an InputPromotionHighSchoolNameViewModel in both
 * directions. Three LiveData sources are observed under local field ids 0, 1 and 2: the privacy
 * selection, getHighSchoolName() for the text field, and getNameMatched() for the skip button's
 * enabled state. Each change sets one bit in mDirtyFlags and requests a rebind, and
 * executeBindings refreshes only the views tied to set bits. Text edits and spinner selections are
 * written back through two inverse listeners, and a skip click calls save() on the model.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.walkthrough.BR;

/**
 * Also serves as the callback for the ItemClickListener created in the constructor, which is
 * attached to the skip button.
 */
public class InputPromotionFragmentBindingImpl extends InputPromotionFragmentBinding implements jp.dalsarex.android.app.ui.walkthrough.listener.ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions (container, description, input layout, RecyclerView
        // and next button) get slots 4 to 8 by id. Slots 0 to 3 (root, text field, spinner, skip
        // button) are found by their tags.
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.BUTTON_CONTAINER, 4);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.DESCRIPTION_TEXT, 5);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.INPUT_LAYOUT, 6);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.RECYCLER_VIEW, 7);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.NEXT_BUTTON, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Held only here; this is the field whose text is two-way bound to getHighSchoolName().
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText nicknameInput;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nicknameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getHighSchoolName()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameInput);
            // localize variables for thread safety
            // viewModel
            jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getHighSchoolName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
            // viewModel.getHighSchoolName() != null
            boolean viewModelNicknameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.getHighSchoolName();

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    // setValue notifies this binding's own observer under field id 1, which sets
                    // bit 0x2 and schedules a pass that writes the same text back into the field.
                    viewModelNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to the spinner through PrivacySpinnerBindings.bindItemSelectedListener on a full
     * rebind. It stores the spinner's current ConnectionPolicy in
     * getSpinnerPrivacyHighSchoolSelect() unless the model or LiveData is null.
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




                    // The stored value comes back through bit 0x1 on the next pass and is handed
                    // to bindPrivacyVisibility.
                    viewModelPrivacyVisibility.setValue(((jp.dalsarex.android.app.entity.ConnectionPolicy) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1: privacyVisibility, 0x2: nickname, 0x4: isSkipEnabled, 0x8: viewModel, 0x10: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The bindings array has nine slots, indices 0 to 8, matching the casts in the private
     * constructor.
     */
    public InputPromotionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InputPromotionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData. The next button (slot 8) and skip button
        // (slot 3) are both plain Buttons, so swapping their order here would still compile.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find the views; setRootTag then links this binding
        // to the root.
        this.skipButton.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.nicknameInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.nicknameInput.setTag(null);
        this.privacySpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new jp.dalsarex.android.app.ui.walkthrough.listener.ItemClickListener(this, 1);
        // Overwrites the initial -1 flags with 0x10, which every mask below contains, so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects every branch, so assigning instead of OR-ing loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is rejected by returning false.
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
        // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new model, or null, causes all
        // three sources to be re-read and re-registered. Listeners tied to 0x10 alone are left
        // attached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the @Bindable viewModel property that the model changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration id: 0 privacy selection, 1 high school name, 2 name-matched
        // flag. Id 2 is cast to MediatorLiveData, so the object registered under that id must be
        // one at runtime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyVisibility((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy>) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSkipEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyVisibility(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> ViewModelPrivacyVisibility, int fieldId) {
        // Only BR._all, the id LiveData changes arrive with, marks the bit and returns true to
        // request a rebind.
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSkipEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsSkipEnabled, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a change landing mid-pass sets new bits and causes
        // another pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> viewModelPrivacyVisibility = null;
        jp.dalsarex.android.app.entity.ConnectionPolicy viewModelPrivacyVisibilityGetValue = null;
        java.lang.String viewModelNicknameGetValue = null;
        jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel viewModel = mViewModel;
        boolean viewModelIsSkipEnabledGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSkipEnabled = null;
        java.lang.Boolean viewModelIsSkipEnabledGetValue = null;

        // With no bit set, every branch below is skipped and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // read viewModel.privacyVisibility
            viewModelPrivacyVisibility = null;
            // Example: a model swap gives dirtyFlags 0x8, which hits 0x19, 0x1a and 0x1c, so all
            // three reads run; a privacy change alone (0x1) runs only this one.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.privacyVisibility
                    viewModelPrivacyVisibility = viewModel.getSpinnerPrivacyHighSchoolSelect();
                }
                // Registering null removes the observer kept for the previous model's source.
                updateLiveDataRegistration(0, viewModelPrivacyVisibility);


                if (viewModelPrivacyVisibility != null) {
                    // read viewModel.privacyVisibility.getValue()
                    viewModelPrivacyVisibilityGetValue = viewModelPrivacyVisibility.getValue();
                }
            }
            // read viewModel.nickname
            viewModelNickname = null;
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getHighSchoolName();
                }
                updateLiveDataRegistration(1, viewModelNickname);


                if (viewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = viewModelNickname.getValue();
                }
            }
            // read viewModel.isSkipEnabled
            viewModelIsSkipEnabled = null;
            // getNameMatched() feeds the skip button; safeUnbox makes a null source or value read
            // as false, which keeps the button disabled.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSkipEnabled
                    viewModelIsSkipEnabled = viewModel.getNameMatched();
                }
                updateLiveDataRegistration(2, viewModelIsSkipEnabled);


                if (viewModelIsSkipEnabled != null) {
                    // read viewModel.isSkipEnabled.getValue()
                    viewModelIsSkipEnabledGetValue = viewModelIsSkipEnabled.getValue();
                }


                // read safeUnbox(viewModel.isSkipEnabled.getValue())
                viewModelIsSkipEnabledGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSkipEnabledGetValue);
            }
        }
        // Written only when the skip flag was re-read under the same 0x1c mask; other passes leave
        // the button state alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.skipButton.setEnabled(viewModelIsSkipEnabledGetValueJavaLangBooleanFalse);
        }
        // Listeners are attached once, on the full-rebind pass, because each inverse listener and
        // onItemClick reads mViewModel fresh when it runs.
        if ((dirtyFlags & 0x10L) != 0) {

            this.skipButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameWatcher);
            jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner, privacyWatcher);
        }
        // The text changes only when bit 0x2, 0x8 or 0x10 is set; a null value is passed to the
        // adapter unchanged.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, viewModelNicknameGetValue);
        }
        // Receives null when no model, source or value is present.
        if ((dirtyFlags & 0x19L) != 0) {

            jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner, viewModelPrivacyVisibilityGetValue);
        }
    }

    /**
     * sourceId and the view are unused because only the skip button has this listener; nothing
     * happens without a bound model.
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




            viewModel.save();
        }
    }
}
