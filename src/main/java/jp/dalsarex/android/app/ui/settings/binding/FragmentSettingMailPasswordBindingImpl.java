/*
 * Binds a mail-and-password form to a LoginViewModel through six observed LiveData slots:
 * eligibility, mail address, password mismatch, submittable, password and confirmation. Each slot
 * and the view model have their own bit in mDirtyFlags, set by the onChange handlers or by
 * setViewModel. executeBindings then reads again only the values whose own bit, the view-model bit
 * or the full-invalidation bit is set. The first input only shows the mail address, while the
 * second and third inputs write back to the password and confirmation LiveData through two
 * InverseBindingListener fields. Button clicks go through a PositionClickListener to onItemClick,
 * which calls sendPassword.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.entity.EligibilityColor;
import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.ResourceIds;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.login.LoginViewModel;
import jp.dalsarex.android.app.ui.settings.menu.listener.PositionClickListener;

public class FragmentSettingMailPasswordBindingImpl extends FragmentSettingMailPasswordBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(SettingsViewIds.explainText, 6);
        sViewsWithIds.put(SettingsViewIds.titleLayout, 7);
        sViewsWithIds.put(SettingsViewIds.errorText, 8);
        // Slots 6 to 9 are found by id. Slots 1 to 5 (the three inputs, the password layout and
        // the button) are not listed here, and slot 0 is the root, giving ten slots in all.
        sViewsWithIds.put(SettingsViewIds.emailLayout, 9);
    }

    private final ScrollView scrollView;
    private final TextInputEditText firstInput;
    private final TextInputEditText secondInput;
    private final TextInputEditText thirdInput;

    /**
     * Bits: 0x1 eligibility, 0x2 mail address, 0x4 password mismatch, 0x8 submittable, 0x10
     * password, 0x20 confirmation, 0x40 view model set, 0x80 full invalidation. The field starts
     * with all bits set until invalidateAll overwrites it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingMailPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10,
                        sIncludes, sViewsWithIds));
    }

    private FragmentSettingMailPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the button, three input layouts and two text views. This class
        // keeps the root and the three edit texts itself.
        super(bindingComponent, root, 6
                , (Button) bindings[5]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[6]);

        this.loginButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstInput = (TextInputEditText) bindings[1];
        this.firstInput.setTag(null);
        this.secondInput = (TextInputEditText) bindings[2];
        this.secondInput.setTag(null);
        this.thirdInput = (TextInputEditText) bindings[4];
        this.thirdInput.setTag(null);
        this.passwordLayout.setTag(null);

        setRootTag(root);
        // Created before invalidateAll queues the first pass, which is the pass that attaches it
        // to the button.
        this.clickListener = new PositionClickListener(this , 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n marks bit 1 << n. For example, slot 1 (mail address) sets 0x2 and slot 5
        // (confirmation) sets 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeUser((androidx.lifecycle.MediatorLiveData<EligibilityColor>) object, fieldId);
            case 1:
                return onChangeFirstText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeSecondText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeThirdText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every handler below reacts only to BR._all and returns false for other field ids, which
     * causes no rebind.
     */
    private boolean onChangeFirstText(androidx.lifecycle.MutableLiveData<String> MutableLiveData, int fieldId) {
        boolean result = false;

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                result = true;
            }
        }
        return result;
    }

    private boolean onChangeSecondText(androidx.lifecycle.MutableLiveData<String> MutableLiveData, int fieldId) {
        boolean result = false;

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                result = true;
            }
        }
        return result;
    }

    private boolean onChangeThirdText(androidx.lifecycle.MutableLiveData<String> MutableLiveData, int fieldId) {
        boolean result = false;

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                result = true;
            }
        }
        return result;
    }

    private boolean onChangeLoading(LiveData<Boolean> LiveData, int fieldId) {
        boolean result = false;

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                result = true;
            }
        }
        return result;
    }

    private boolean onChangeUser(androidx.lifecycle.MediatorLiveData<EligibilityColor> LiveData, int fieldId) {
        boolean result = false;

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }

    private boolean onChangeEnabled(LiveData<Boolean> LiveData, int fieldId) {
        boolean result = false;

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean secondEnabled;
        String thirdInputValue;
        Boolean thirdError;
        boolean loading;
        String firstInputValue;
        boolean buttonEnabled;
        String secondInputValue;

        // The bits are copied and zeroed under the lock, so changes made while views are updated
        // set new bits for a following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LoginViewModel loginViewModel = this.viewModel;
        secondEnabled = false;
        thirdInputValue = null;
        thirdError = null;
        loading = false;
        firstInputValue = null;
        buttonEnabled = false;
        secondInputValue = null;

        // Mask 0xff covers every bit, so this block is skipped only when nothing is dirty. Each
        // inner mask is 0xc0 (view model or invalidation) plus one slot bit. Example: typing the
        // password sets 0x10, only the 0xd0 mask matches, so just the password is read again and
        // written to the second input.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<EligibilityColor> user = loginViewModel == null ? null : loginViewModel.getEligibility();

                updateLiveDataRegistration(0, user);

                EligibilityColor eligibilityColor = user == null ? null : user.getValue();
                // A missing view model, LiveData or value leaves the third input disabled.
                secondEnabled = eligibilityColor == null ? false : eligibilityColor.isEligible();
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> email = loginViewModel == null ? null : loginViewModel.getMailAddress();

                updateLiveDataRegistration(1, email);

                firstInputValue = email == null ? null : email.getValue();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> isError = loginViewModel == null ? null : loginViewModel.getPasswordMismatch();

                updateLiveDataRegistration(2, isError);

                // Kept as a nullable Boolean and passed unchanged to setErrorState, whereas the
                // other flags go through safeUnbox.
                thirdError = isError == null ? null : isError.getValue();
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Boolean> isEnabled = loginViewModel == null ? null : loginViewModel.getSubmittable();

                updateLiveDataRegistration(3, isEnabled);

                // safeUnbox turns a null value into false, which disables the button.
                buttonEnabled = ViewDataBinding.safeUnbox(isEnabled == null ? null : isEnabled.getValue());
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> password = loginViewModel == null ? null : loginViewModel.getPasswordInput();

                updateLiveDataRegistration(4, password);

                secondInputValue = password == null ? null : password.getValue();
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> name = loginViewModel == null ? null : loginViewModel.getConfirmPasswordInput();

                updateLiveDataRegistration(5, name);

                thirdInputValue = name == null ? null : name.getValue();
            }
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            this.loginButton.setEnabled(buttonEnabled);
        }
        // The click listener and both text watchers are attached only on the full-invalidation
        // pass. The first input gets no watcher, so its edits never reach the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            this.loginButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, secondFieldWatcher);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, firstInputValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, secondInputValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.thirdInput.setEnabled(secondEnabled);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, thirdInputValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The error message is read from resources on each pass where the mismatch value may
            // have changed.
            TextInputLayoutExtensionsKt.setErrorState(this.passwordLayout, thirdError, this.passwordLayout.getResources().getString(ResourceIds.inputErrorMessage));
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    // Writes the text of the second input back to the view model
    private InverseBindingListener firstFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(secondInput);
            LoginViewModel viewModel = FragmentSettingMailPasswordBindingImpl.this.viewModel;
            boolean hasViewModel = viewModel != null;

            if (hasViewModel) {
                androidx.lifecycle.MutableLiveData<String> password = viewModel.getPasswordInput();

                boolean hasPassword = password != null;

                if (hasPassword) password.setValue(value);
            }
        }
    };

    // Writes the text of the third input back to the view model
    private InverseBindingListener secondFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(thirdInput);
            LoginViewModel viewModel = FragmentSettingMailPasswordBindingImpl.this.viewModel;
            boolean hasViewModel = viewModel != null;

            if (hasViewModel) {
                androidx.lifecycle.MutableLiveData<String> name = viewModel.getConfirmPasswordInput();

                boolean hasName = name != null;

                if (hasName) name.setValue(value);
            }
        }
    };

    private final View.OnClickListener clickListener;

    @Override
    public final void onItemClick(int position, View view) {
        // The position argument is ignored. Without a view model, the click has no effect.
        LoginViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;

        if (hasViewModel) viewModel.sendPassword();
    }
}
