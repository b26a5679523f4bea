/*
 * Binds the password step of account registration: five LiveData from RegistrationAccountViewModel
 * and its email string are pushed into the views, and two text watchers push the password and
 * confirmation fields back. LiveData changes reach onFieldChange, which ORs one bit per slot into
 * dirtyFlags. setViewModel and invalidateAll set broader bits, and each of these then requests a
 * rebind. executeBindings snapshots and clears the bits, re-reads only the values whose bits are
 * set, and writes only the matching views. Every write to dirtyFlags is made inside
 * synchronized(this), so a bit set during a rebind is kept for the next pass.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.entity.EligibilityColor;
import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.walkthrough.BR;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel;

public class RegistrationAccountBindingImpl extends FragmentRegistrationPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    /**
     * Maps view ids to slots 6–9 of the bindings array. mapBindings fills slots 0–5 from the views
     * the layout tagged, and the constructor clears exactly those six tags.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(WalkthroughViewIds.TITLE_TEXT, 6);
        viewIdsMap.put(WalkthroughViewIds.LAYOUT_PRIMARY, 7);
        viewIdsMap.put(WalkthroughViewIds.MESSAGE_TEXT, 8);
        viewIdsMap.put(WalkthroughViewIds.LAYOUT_EMAIL, 9);
    }
    private final android.widget.ScrollView scrollView;
    private final com.google.android.material.textfield.TextInputEditText emailInput;
    private final com.google.android.material.textfield.TextInputEditText passwordInput;
    private final com.google.android.material.textfield.TextInputEditText nicknameInput;
    // Bit 0x40 means "all bindings dirty"; lower bits track the observed LiveData fields
    private long dirtyFlags = -1L;
    // Writes the password field back to the view model
    private InverseBindingListener emailListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Only null checks guard the write: with no view model yet, or a null LiveData, the
            // typed text stays only in the view.
            java.lang.String passwordInputInternalEmail = TextViewBindingAdapter.getTextString(passwordInput);
            RegistrationAccountViewModel viewModel = RegistrationAccountBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordInput2 = viewModel.getPasswordInput();
                boolean viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput2) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {
                    // This write notifies slot 3 of this binding, which sets 0x8 and rebinds
                    // passwordInput. TextViewBindingAdapter.setText skips text equal to the
                    // current contents, so the echo does not loop.
                    viewModelPasswordInput2.setValue(passwordInputInternalEmail);
                }
            }
        }
    };
    // Writes the confirmation field back to the view model
    private InverseBindingListener nicknameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Same pattern for nicknameInput into getPasswordConfirmInput; its echo returns
            // through slot 4 and bit 0x10.
            java.lang.String passwordConfirmInputInternalNickname = TextViewBindingAdapter.getTextString(nicknameInput);
            RegistrationAccountViewModel viewModel = RegistrationAccountBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirmInput2 = viewModel.getPasswordConfirmInput();
                boolean viewModelPasswordConfirmInputJavaLangObjectNull = (viewModelPasswordConfirmInput2) != (null);
                if (viewModelPasswordConfirmInputJavaLangObjectNull) {
                    viewModelPasswordConfirmInput2.setValue(passwordConfirmInputInternalNickname);
                }
            }
        }
    };

    public RegistrationAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includeBindings, viewIdsMap));
    }
    private RegistrationAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of LiveData slots, matching localFieldId 0–4 in onFieldChange. The
        // casts fix which slot index feeds which view.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.actionButton.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.emailInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.emailInput.setTag(null);
        this.passwordInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.passwordInput.setTag(null);
        this.nicknameInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.nicknameInput.setTag(null);
        this.layoutPassword.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x40 and schedules the first full bind; until it runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x40 is contained in every mask in
                // executeBindings, so it alone forces every value to be re-read, every view to be
                // rewritten and the text watchers to be attached.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 getPasswordStrong, 1
        // getPasswordMismatch, 2 getSignupEnabled, 3 getPasswordInput, 4 getPasswordConfirmInput.
        // Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignupStatus((androidx.lifecycle.MediatorLiveData<jp.dalsarex.android.app.entity.EligibilityColor>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordConfirmInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignupStatus(androidx.lifecycle.MediatorLiveData<jp.dalsarex.android.app.entity.EligibilityColor> ViewModelSignupStatus, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit, and returning true tells the base
        // class to request a rebind. The four handlers below differ only in their bit: 0x2, 0x4,
        // 0x8, 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPasswordValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirmInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirmInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RegistrationAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegistrationAccountViewModel ViewModel) {
        // Bit 0x20 is in every value mask, so a new view model makes all five slots re-register
        // against its LiveData. With null, every getter is skipped: the text views get null, and
        // the button and nicknameInput are disabled.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a bit set after this point
            // survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistrationAccountViewModel viewModel = this.viewModel;
        boolean viewModelSignupStatusIsEligible;
        java.lang.String viewModelPasswordConfirmInputViewModelPasswordConfirmInputGet;
        java.lang.String viewModelPasswordInputViewModelPasswordInputGet;
        java.lang.String viewModelEmailGet;
        java.lang.Boolean viewModelPasswordMismatchViewModelPasswordMismatchGet;
        boolean viewModelPasswordValidGet;

        // Each value is computed under the same mask that later guards its view write, so a
        // default is never written to a view whose bit is clear. For example, a password edit sets
        // only 0x8: 0x68 matches, the other blocks fall to defaults, and only
        // passwordInput.setText runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MediatorLiveData<EligibilityColor> viewModelSignupStatus = viewModel != null ? viewModel.getPasswordStrong() : null;
                // Registering before reading subscribes slot 0 to whichever LiveData the current
                // view model returns, so its later changes call onFieldChange(0, ...).
                updateLiveDataRegistration(0, viewModelSignupStatus);
                EligibilityColor viewModelSignupStatusGet = viewModelSignupStatus != null ? viewModelSignupStatus.getValue() : null;
                // A null EligibilityColor counts as not eligible, which disables nicknameInput
                // below.
                if (viewModelSignupStatusGet != null) {
                    viewModelSignupStatusIsEligible = viewModelSignupStatusGet.isEligible();
                } else {
                    viewModelSignupStatusIsEligible = false;
                }
            } else {
                viewModelSignupStatusIsEligible = false;
            }
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // getEmail is a plain getter, so it is re-read only on a view model swap (0x20) or
                // a full invalidation (0x40).
                viewModelEmailGet = viewModel.getEmail();
            } else {
                viewModelEmailGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.Boolean> viewModelPasswordMismatch = viewModel != null ? viewModel.getPasswordMismatch() : null;
                updateLiveDataRegistration(1, viewModelPasswordMismatch);
                viewModelPasswordMismatchViewModelPasswordMismatchGet = viewModelPasswordMismatch != null ? viewModelPasswordMismatch.getValue() : null;
            } else {
                viewModelPasswordMismatchViewModelPasswordMismatchGet = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.Boolean> viewModelPasswordValid = viewModel != null ? viewModel.getSignupEnabled() : null;
                updateLiveDataRegistration(2, viewModelPasswordValid);
                // safeUnbox turns a null value into false, so the button stays disabled until true
                // is published.
                viewModelPasswordValidGet = ViewDataBinding.safeUnbox(viewModelPasswordValid != null ? viewModelPasswordValid.getValue() : null);
            } else {
                viewModelPasswordValidGet = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordInput = viewModel != null ? viewModel.getPasswordInput() : null;
                updateLiveDataRegistration(3, viewModelPasswordInput);
                viewModelPasswordInputViewModelPasswordInputGet = viewModelPasswordInput != null ? viewModelPasswordInput.getValue() : null;
            } else {
                viewModelPasswordInputViewModelPasswordInputGet = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirmInput = viewModel != null ? viewModel.getPasswordConfirmInput() : null;
                updateLiveDataRegistration(4, viewModelPasswordConfirmInput);
                viewModelPasswordConfirmInputViewModelPasswordConfirmInputGet = viewModelPasswordConfirmInput != null ? viewModelPasswordConfirmInput.getValue() : null;
            } else {
                viewModelPasswordConfirmInputViewModelPasswordConfirmInputGet = null;
            }
        } else {
            viewModelPasswordConfirmInputViewModelPasswordConfirmInputGet = null;
            viewModelSignupStatusIsEligible = false;
            viewModelPasswordValidGet = false;
            viewModelPasswordMismatchViewModelPasswordMismatchGet = null;
            viewModelPasswordInputViewModelPasswordInputGet = null;
            viewModelEmailGet = null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.actionButton.setEnabled(viewModelPasswordValidGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Email is pushed one way; no watcher is attached to emailInput.
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordInputViewModelPasswordInputGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watchers are attached only under 0x40. A later setViewModel needs no re-attach,
            // because each listener reads the viewModel field when it fires.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.nicknameInput, null, null, null, nicknameListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Enabled only when slot 0's EligibilityColor reports isEligible.
            this.nicknameInput.setEnabled(viewModelSignupStatusIsEligible);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameInput, viewModelPasswordConfirmInputViewModelPasswordConfirmInputGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The error string is resolved on each pass where 0x62 matches: mismatch changes, view
            // model swaps and full invalidations.
            TextInputLayoutExtensionsKt.setErrorState(this.layoutPassword, viewModelPasswordMismatchViewModelPasswordMismatchGet, this.layoutPassword.getResources().getString(WalkthroughStrings.PASSWORD_ERROR));
        }
    }
}
