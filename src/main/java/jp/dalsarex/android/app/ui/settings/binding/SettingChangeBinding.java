/*
 * Binds a password change form to a ChangePasswordViewModel. Three edit texts are kept in two-way
 * sync with view-model LiveData: nameInput with getNewPassword, emailInput with getConfirmPassword
 * and codeInput with getCurrentPassword. The view model's getUserState, getPasswordDiffers and
 * getUpdateButtonEnabled drive emailInput's enabled state, emailLayout's error state and
 * cancelButton's enabled state. Each observed LiveData and the view model itself own one bit of
 * mDirtyFlags, and executeBindings re-reads and re-applies only the sections whose bits are set. A
 * click on cancelButton goes through callback1 to onItemClick, which calls updatePassword.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.entity.EligibilityColor;
import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.ResourceIds;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.change.ChangePasswordViewModel;
import jp.dalsarex.android.app.ui.settings.menu.listener.PositionClickListener;

/**
 * Implements PositionClickListener.Callback so that callback1 can route cancelButton clicks back
 * into onItemClick.
 */
public class SettingChangeBinding extends ChangeSettingsBaseBinding implements PositionClickListener.Callback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id get indexes 6 to 13; index 0 is the root layout, and 1 to 5 are found
        // through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SettingsViewIds.appBar, 6);
        sViewsWithIds.put(SettingsViewIds.toolbar, 7);
        sViewsWithIds.put(SettingsViewIds.linkButton, 8);
        sViewsWithIds.put(SettingsViewIds.titleText, 9);
        sViewsWithIds.put(SettingsViewIds.nameLayout, 10);
        sViewsWithIds.put(SettingsViewIds.messageText, 11);
        sViewsWithIds.put(SettingsViewIds.noteText, 12);
        sViewsWithIds.put(SettingsViewIds.codeLayout, 13);
    }
    private final LinearLayout rootLayout;
    /**
     * Created once in the constructor with position 1, which onItemClick ignores, and attached to
     * cancelButton only on a full invalidation.
     */
    private final View.OnClickListener callback1;
    /**
     * Copies nameInput's text into getNewPassword(); if the view model or that LiveData is null,
     * the edit is not stored.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name: writes the edited text back
            final String viewModelNameGet = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = SettingChangeBinding.this.viewModel;
            // viewModel.getName()
            MutableLiveData<String> viewModelName = null;
            // viewModel.getName() != null
            boolean viewModelNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {





                viewModelName = viewModel.getNewPassword();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((String) (viewModelNameGet)));
                }
            }
        }
    };
    /**
     * Uses the same pattern for emailInput, writing into getConfirmPassword().
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email: writes the edited text back
            final String viewModelEmailGet = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = SettingChangeBinding.this.viewModel;
            // viewModel.getEmail()
            MutableLiveData<String> viewModelEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {





                viewModelEmail = viewModel.getConfirmPassword();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((String) (viewModelEmailGet)));
                }
            }
        }
    };
    /**
     * Uses the same pattern for codeInput, writing into getCurrentPassword().
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password: writes the edited text back
            final String viewModelPasswordGet = TextViewBindingAdapter.getTextString(codeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = SettingChangeBinding.this.viewModel;
            // viewModel.getPassword()
            MutableLiveData<String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {





                viewModelPassword = viewModel.getCurrentPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((String) (viewModelPasswordGet)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 getUserState, 0x2 getCurrentPassword, 0x4 getPasswordDiffers, 0x8 getNewPassword,
     * 0x10 getUpdateButtonEnabled, 0x20 getConfirmPassword, 0x40 new view model, 0x80 full
     * invalidation. The constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public SettingChangeBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, one more than the highest index, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching LiveData slots 0 to 5 registered in executeBindings.
        super(bindingComponent, root, 6
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.Button) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.Button) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that mapBindings used to locate these five views.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.codeInput.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new PositionClickListener(this, 1);
        // Sets 0x80 and requests the first bind, which fills every field and installs the watchers
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x80 is in every mask in executeBindings, so
                // earlier bits add nothing.
                mDirtyFlags = 0x80L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; each case sets the bit
        // whose section re-reads that slot's LiveData, and an unknown slot returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with the result of getUserState(), cast here to
                // MediatorLiveData.
                return onUserChanged((androidx.lifecycle.MediatorLiveData<EligibilityColor>) object, fieldId);
            case 1 :
                return onNewChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onSavingChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onConfirmChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onOldChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 1 holds getCurrentPassword(); only BR._all sets 0x2, and returning true makes the base
     * schedule a rebind. The other handlers follow the same rule for their own slot and bit.
     */
    private boolean onNewChanged(MutableLiveData<String> viewModelNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSavingChanged(LiveData<Boolean> viewModelSaving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmChanged(MutableLiveData<String> viewModelConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onOldChanged(MutableLiveData<String> viewModelOld, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserChanged(androidx.lifecycle.MediatorLiveData<EligibilityColor> viewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40, which every mask includes, so the next bind re-reads and re-registers all six
     * LiveData from the new model; the 0x80-only section (watchers and click listener) is not
     * repeated.
     */
    @Override
    public void setViewModel(ChangePasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.viewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.settings.change.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock so that changes arriving during
            // binding set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<EligibilityColor> viewModelUser = null;
        boolean viewModelUserGetIsEligible = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailInvalid = null;
        java.lang.Boolean viewModelEmailInvalidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        jp.dalsarex.android.app.ui.settings.change.ChangePasswordViewModel viewModel = this.viewModel;

        // 0xff is the union of all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the section's own bit plus 0x40 and 0x80; for example, when only
            // getUserState emits, dirtyFlags is 0x1, and only this section and the matching
            // setEnabled call below run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUserState();
                    }
                    // With no view model the slot is registered with null, which drops the
                    // observer on the previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.value
                        EligibilityColor viewModelUserValue = viewModelUser.getValue();


                        // If the LiveData or its value is null, the flag stays false, which leaves
                        // emailInput disabled.
                        if (viewModelUserValue != null) {
                            // read viewModel.user.value.eligible
                            viewModelUserGetIsEligible = viewModelUserValue.isEligible();
                        }
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getCurrentPassword();
                    }
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.value
                        viewModelPasswordGet = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailInvalid
                        viewModelEmailInvalid = viewModel.getPasswordDiffers();
                    }
                    updateLiveDataRegistration(2, viewModelEmailInvalid);


                    // This may stay null; it is passed to setErrorState as it is.
                    if (viewModelEmailInvalid != null) {
                        // read viewModel.emailInvalid.value
                        viewModelEmailInvalidGetValue = viewModelEmailInvalid.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getNewPassword();
                    }
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.value
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
            // safeUnbox turns a missing value into false, so cancelButton stays disabled until
            // getUpdateButtonEnabled holds true.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getUpdateButtonEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(5, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.value
                        viewModelEmailGet = viewModelEmail.getValue();
                    }
            }
        }

        // Each text write uses the same mask as the read of its value, so a change in an unrelated
        // LiveData never resets what the user has typed in another field.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, viewModelNameGet);
        }
        // Only a full invalidation installs the three text watchers and the click listener; a new
        // view model reuses them, because each one reads this.viewModel when it runs.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, passwordListener);
            this.cancelButton.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.emailInput.setEnabled(viewModelUserGetIsEligible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The error message is looked up from emailLayout's resources on every pass through
            // this section.
            TextInputLayoutExtensionsKt.setErrorState(this.emailLayout, viewModelEmailInvalidGetValue, this.emailLayout.getResources().getString(ResourceIds.invalidEmailMessage));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.codeInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.cancelButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
    }
    /**
     * Position and view are ignored. The view model is read once into a local, so the null check
     * and the updatePassword call see the same object, and a click with no view model does
     * nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.updatePassword();
            }
    }
}
