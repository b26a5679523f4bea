/*
 * Binds a mail-address change screen to a ChangeMailAddressViewModel. Seven LiveData properties of
 * the model are observed under local field ids 0–6. A change to one of them sets one bit in
 * mDirtyFlags, and executeBindings later snapshots the bits, re-reads only the affected properties
 * and pushes them into the inputs, visibility helpers and save button. Two inverse listeners copy
 * typed text back into the model, and two position-numbered click listeners route taps through
 * onItemClick to sendMailConfirmation or sendMail. A new model or invalidateAll marks everything
 * dirty, and the constructor ends with invalidateAll.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.ResourceIds;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressViewModel;
import jp.dalsarex.android.app.ui.settings.menu.listener.PositionClickListener;

public class ChangeSettingsBinding extends ChangeSettingBinding implements PositionClickListener.Callback {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views looked up by id land at slots 10–16 of the bindings array. Slots 0–9 hold views
        // that mapBindings finds through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SettingsViewIds.appBarLayout, 10);
        sViewsWithIds.put(SettingsViewIds.toolbar, 11);
        sViewsWithIds.put(SettingsViewIds.changeMailText12, 12);
        sViewsWithIds.put(SettingsViewIds.changeMailText13, 13);
        sViewsWithIds.put(SettingsViewIds.changeMailText14, 14);
        sViewsWithIds.put(SettingsViewIds.changeMailInputLayout, 15);
        sViewsWithIds.put(SettingsViewIds.changeMailText16, 16);
    }

    // views
    private final LinearLayout rootLayout;
    private final ScrollView scrollView;
    /**
     * Group shown or hidden from the negated confirmationText value.
     */
    private final Group groupView;
    // click listeners
    private final View.OnClickListener secondActionListener;
    /**
     * Both are PositionClickListeners built in the constructor. secondActionListener has position
     * 2 and goes on saveButton, firstActionListener has position 1 and goes on cancelButton, and
     * onItemClick switches on that position.
     */
    private final View.OnClickListener firstActionListener;
    // two-way bindings from the text inputs back to the view model
    private InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after emailInput's text changes, once executeBindings has attached this
            // listener, and copies that text into the model's newMailAddressInput.
            String nameInputGetTextString = TextViewBindingAdapter.getTextString(ChangeSettingsBinding.this.emailInput);
            ChangeMailAddressViewModel ViewModel = ChangeSettingsBinding.this.viewModel;

            // With no model or no LiveData, the typed text is simply not stored.
            boolean viewModelJavaLangObjectNull = (ViewModel) != null;
            if (viewModelJavaLangObjectNull) {


                MutableLiveData<String> viewModelNewMailAddressInput = ViewModel.getNewMailAddressInput();

                boolean viewModelNewMailAddressInputJavaLangObjectNull = (viewModelNewMailAddressInput) != null;
                if (viewModelNewMailAddressInputJavaLangObjectNull) {


                    // setValue must run on the main thread, and text-change callbacks arrive
                    // there.
                    viewModelNewMailAddressInput.setValue((nameInputGetTextString));
                }
            }
        }
    };
    /**
     * Mirrors passwordInput's text into the model's getPasswordInput() LiveData, with the same
     * null guards as the listener above.
     */
    private InverseBindingListener emailChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailInputGetTextString = TextViewBindingAdapter.getTextString(ChangeSettingsBinding.this.passwordInput);
            ChangeMailAddressViewModel ViewModel = ChangeSettingsBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (ViewModel) != null;
            if (viewModelJavaLangObjectNull) {


                MutableLiveData<String> viewModelPasswordInput = ViewModel.getPasswordInput();

                boolean viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != null;
                if (viewModelPasswordInputJavaLangObjectNull) {


                    viewModelPasswordInput.setValue((emailInputGetTextString));
                }
            }
        }
    };

    /**
     * Bits 0x1–0x40 are the seven observed LiveData at local fields 0–6, 0x80 marks a new
     * viewModel and 0x100 a full invalidation. Access is synchronized on this. The -1 start value
     * is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ChangeSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 17-slot array, one slot per tagged or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }

    private ChangeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of LiveData local fields, ids 0–6. The casts feed the superclass
        // constructor by position, so moving a view to another slot means updating the index here.
        super(bindingComponent, root, 7
                , (AppBarLayout) bindings[10], (TextView) bindings[2], (TextView) bindings[14], (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[12]
                , (TextInputEditText) bindings[7], (TextInputLayout) bindings[15], (ProgressBar) bindings[9], (Button) bindings[3]
                , (Button) bindings[8], (Toolbar) bindings[11]
        );
        // Clears the binding tags that let mapBindings find these views, since the references are
        // now held in fields.
        this.descriptionText.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.groupView = (Group) bindings[4];
        this.groupView.setTag(null);
        this.passwordInput.setTag(null);
        this.progressBar.setTag(null);
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // These listeners must exist before invalidateAll, because the first pass (bit 0x100)
        // attaches them to the buttons.
        this.secondActionListener = new PositionClickListener(this, 2);
        this.firstActionListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Each onChange handler ORs in one dirty bit only when the whole observable changed (BR._all,
     * the id LiveData notifications use). It then returns true so a rebind is scheduled, and any
     * other field id is ignored.
     */
    private boolean onChangeNameText(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorText(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsNameEnabled(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsCodeVisible(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSubmitEnabled(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsProgressShown(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHelperText(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatch follows the ids that executeBindings passes to updateLiveDataRegistration: 0
     * mailAddressText sets 0x1, 1 newMailAddressInput sets 0x2, 2 confirmationText sets 0x4, 3
     * submitEnabled sets 0x8, 4 inputValid sets 0x10, 5 sending sets 0x20 and 6 passwordInput sets
     * 0x40.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNameText((LiveData<String>) object, fieldId);
            case 1:
                return onChangeErrorText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeIsNameEnabled((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeIsProgressShown((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeIsCodeVisible((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeIsSubmitEnabled((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeHelperText((MutableLiveData<String>) object, fieldId);
        }
        // Unknown ids leave the flags untouched and report no change.
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChangeMailAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 is in every property mask, so swapping the model re-reads and re-registers all
     * seven LiveData against it. Passing null unregisters them and binds the default values.
     */
    @Override
    public void setViewModel(ChangeMailAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's viewModel property, while the view update waits for
        // the scheduled rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * position is the number given to the PositionClickListener: 1 comes from cancelButton and 2
     * from saveButton. Taps made while no model is set do nothing, and other positions are
     * ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                ChangeMailAddressViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                // viewModel.sendMailConfirmation()
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendMailConfirmation();
                }
                break;
            }
            case 2: {
                ChangeMailAddressViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                // viewModel.sendMail()
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendMail();
                }
                break;
            }
        }
    }

    /**
     * Works in two phases: each dirty property is re-read and its observer re-registered, then
     * only the views whose mask was hit are written. Every mask is the property's own bit plus
     * 0x80 and 0x100.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeMailAddressViewModel ViewModel = this.viewModel;
        // These defaults reach the views when the model or one of its LiveData is null.
        boolean confirmationTextViewVisible = false;
        Boolean viewModelGetInputValidGetValue = null;
        Boolean viewModelGetSendingGetValue = null;
        LiveData<String> viewModelGetMailAddressText = null;
        String viewModelGetMailAddressTextGetValue = null;
        String viewModelGetNewMailAddressInputGetValue = null;
        String viewModelGetPasswordInputGetValue = null;
        LiveData<String> viewModelGetNewMailAddressInput = null;
        LiveData<String> viewModelGetPasswordInput = null;
        boolean notSending = false;
        boolean viewModelGetSubmitEnabledGetValueBooleanValue = false;
        LiveData<Boolean> viewModelGetConfirmationText = null;
        LiveData<Boolean> viewModelGetSending = null;
        LiveData<Boolean> viewModelGetSubmitEnabled = null;
        LiveData<Boolean> viewModelGetInputValid = null;

        // 0x1ff covers all nine bits, and with none set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 = 0x100 | 0x80 | 0x1, which means a full invalidation, a new model, or a
            // change to mailAddressText.
            if ((dirtyFlags & 0x181L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.mailAddressText
                    viewModelGetMailAddressText = ViewModel.getMailAddressText();
                }
                // Moves the id-0 observer to this LiveData and drops the old one. With null it
                // only unregisters, so a model set later must come through setViewModel.
                updateLiveDataRegistration(0, viewModelGetMailAddressText);


                if (viewModelGetMailAddressText != null) {
                    // read viewModel.mailAddressText.getValue()
                    viewModelGetMailAddressTextGetValue = viewModelGetMailAddressText.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.newMailAddressInput
                    viewModelGetNewMailAddressInput = ViewModel.getNewMailAddressInput();
                }
                updateLiveDataRegistration(1, viewModelGetNewMailAddressInput);


                if (viewModelGetNewMailAddressInput != null) {
                    // read viewModel.newMailAddressInput.getValue()
                    viewModelGetNewMailAddressInputGetValue = viewModelGetNewMailAddressInput.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.confirmationText
                    viewModelGetConfirmationText = ViewModel.getConfirmationText();
                }
                updateLiveDataRegistration(2, viewModelGetConfirmationText);


                // read !(viewModel.confirmationText.getValue())
                confirmationTextViewVisible = !safeUnbox(viewModelGetConfirmationText != null ? viewModelGetConfirmationText.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelGetSubmitEnabled = ViewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(3, viewModelGetSubmitEnabled);


                // read (viewModel.submitEnabled.getValue())
                viewModelGetSubmitEnabledGetValueBooleanValue = safeUnbox(viewModelGetSubmitEnabled != null ? viewModelGetSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.inputValid
                    viewModelGetInputValid = ViewModel.getInputValid();
                }
                updateLiveDataRegistration(4, viewModelGetInputValid);


                if (viewModelGetInputValid != null) {
                    // read viewModel.inputValid.getValue()
                    viewModelGetInputValidGetValue = viewModelGetInputValid.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.isSending
                    viewModelGetSending = ViewModel.getSending();
                }
                updateLiveDataRegistration(5, viewModelGetSending);


                if (viewModelGetSending != null) {
                    // read viewModel.isSending.getValue()
                    viewModelGetSendingGetValue = viewModelGetSending.getValue();
                }


                // read !(viewModel.isSending.getValue())
                notSending = !safeUnbox(viewModelGetSendingGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.passwordInput
                    viewModelGetPasswordInput = ViewModel.getPasswordInput();
                }
                updateLiveDataRegistration(6, viewModelGetPasswordInput);


                if (viewModelGetPasswordInput != null) {
                    // read viewModel.passwordInput.getValue()
                    viewModelGetPasswordInputGetValue = viewModelGetPasswordInput.getValue();
                }
            }
        }
        // Second phase: values are written only for the masks that were dirty.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelGetMailAddressTextGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the inverse listener's own value from being pushed back into the field.
            TextViewBindingAdapter.setText(this.emailInput, viewModelGetNewMailAddressInputGetValue);
        }
        // Listeners depend on no model value, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, nameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, emailChangedListener);
            this.cancelButton.setOnClickListener(this.firstActionListener);
            this.saveButton.setOnClickListener(this.secondActionListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // inputValid is passed as a Boolean that may be null, together with the
            // mailAddressError string resolved from emailLayout's resources.
            TextInputLayoutExtensionsKt.setErrorState(this.emailLayout, viewModelGetInputValidGetValue, emailLayout.getResources().getString(ResourceIds.mailAddressError));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // scrollView receives the negated flag and progressBar the raw Boolean, which is null
            // when sending has no value.
            ViewVisibilityKt.setVisibleIf(this.scrollView, notSending);
            ViewVisibilityKt.setVisibleIf(this.progressBar, viewModelGetSendingGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // groupView uses the negated confirmationText computed in the first phase.
            ViewVisibilityKt.setVisibleIf(this.groupView, confirmationTextViewVisible);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelGetPasswordInputGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Takes the unboxed submitEnabled value, which is false when absent.
            this.saveButton.setEnabled(viewModelGetSubmitEnabledGetValueBooleanValue);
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
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

}
