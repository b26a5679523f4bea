/*
 * Binds a LoginViewModel to the mail-input layout: the email field is two-way bound to
 * getMailAddress, and the submit button's enabled state follows getMailValid. Setting the model or
 * a change on either LiveData sets a dirty bit and requests a rebind. executeBindings takes the
 * bits, re-registers observers in slots 0 and 1, and updates only the views whose inputs changed.
 * User edits come back through emailCallback, which the setup pass attaches as a text watcher.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.settings.BR;

public class LoginScrollBindingImpl extends LoginFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // titleText and passwordInputLayout have no expressions and are located by id into slots 3
        // and 4; slots 0 to 2 are found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.titleText, 3);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.passwordInputLayout, 4);
    }

    /**
     * The root view from bindings[0], kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * The email field is bindings[1] and lives only in this subclass, since the base stores just
     * submitButton.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText emailInput;
    /**
     * Fires after each edit to the email field and copies the text into getMailAddress's LiveData,
     * skipping the write when there is no model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener emailCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.email.getValue()
            java.lang.String email
                    = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // The field is read at call time, so edits go to whichever model is currently bound.
            boolean loginViewModelDefined = loginViewModel != null;
            if (loginViewModelDefined) {
                androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmail
                        = loginViewModel.getMailAddress();

                boolean loginViewModelEmailDefined = loginViewModelEmail != null;
                if (loginViewModelEmailDefined) {
                    loginViewModelEmail.setValue(email);
                }
            }
        }
    };
    // 0x1 email, 0x2 submitEnabled, 0x4 viewModel, 0x8 one-time listener setup
    private long mDirtyFlags = -1L;

    /**
     * The size 5 covers slots 0 through 4.
     */
    public LoginScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Two observed-field slots: 0 for the email LiveData and 1 for the submit-enabled LiveData.
     */
    private LoginScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
        // Clearing tags on the tagged views keeps them from being matched again as tagged views.
        this.submitButton.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.emailInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.emailInput.setTag(null);
        setRootTag(root);
        // Queues the first bind, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The setup bit 0x8 is part of both 0xd and 0xe, so it alone refreshes the email text,
            // the button state and the watcher.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; the value must be a LoginViewModel or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setLoginViewModel((jp.dalsarex.android.app.ui.settings.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable jp.dalsarex.android.app.ui.settings.login.LoginViewModel loginViewModel) {
        this.loginViewModel = loginViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model re-reads both LiveData values and
            // moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot ids match the updateLiveDataRegistration calls: 0 is the email, 1 is the submit-enabled
     * flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoginViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeLoginViewModelSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks the email as stale when its LiveData reports a change, then lets the base class
     * schedule the rebind.
     */
    private boolean onChangeLoginViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as for the email, but sets bit 0x2 so only the button is refreshed.
     */
    private boolean onChangeLoginViewModelSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed under the lock so changes arriving mid-pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.ui.settings.login.LoginViewModel loginViewModel = this.loginViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> loginViewModelSubmitEnabled = null;
        boolean loginViewModelSubmitEnabledGetValue = false;
        java.lang.String loginViewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> loginViewModelEmail = null;

        // Skips all reads when none of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is email (0x1), model (0x4) or setup (0x8); for example, an email change sets
            // 0x1, so 0x1 & 0xd reloads the text and 0x1 & 0xe leaves the button alone.
            if ((dirtyFlags & 0xdL) != 0) {

                // read loginViewModel != null ? loginViewModel.email : null
                loginViewModelEmail = ((loginViewModel != null) ? loginViewModel.getMailAddress() : null);


                // Moves the slot-0 observer to the current model's LiveData, or clears it when the
                // model is null.
                updateLiveDataRegistration(0, loginViewModelEmail);


                    if (loginViewModelEmail != null) {
                        // read [loginViewModel != null ? loginViewModel.email : null]getValue()
                        loginViewModelEmailGetValue = loginViewModelEmail.getValue();
                    }
            }

            // 0xe is submit-enabled (0x2), model (0x4) or setup (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                // read loginViewModel != null ? loginViewModel.submitEnabled : null
                loginViewModelSubmitEnabled = ((loginViewModel != null) ? loginViewModel.getMailValid() : null);

                // safeUnbox on the next line turns a missing model or a null value into false, so
                // the button is then disabled.
                updateLiveDataRegistration(1, loginViewModelSubmitEnabled);

                // read [loginViewModel != null ? loginViewModel.submitEnabled : null]getValue()
                loginViewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox((loginViewModelSubmitEnabled != null) ? loginViewModelSubmitEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.submitButton.setEnabled(loginViewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, loginViewModelEmailGetValue);
        }
        // Only the setup pass attaches the watcher, so rebinds do not stack extra watchers on the
        // field.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailCallback);
        }
    }
}
