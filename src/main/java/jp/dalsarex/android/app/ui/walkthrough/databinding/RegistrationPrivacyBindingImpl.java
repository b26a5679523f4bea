/*
 * Binds the nickname-and-job registration step: the view model's nickname, job list, selected job
 * position, privacy setting and two booleans are pushed into an edit text, two spinners, an input
 * layout and a button. Three inverse listeners write the edit text, the job spinner and the
 * privacy spinner back. Button clicks go through an ItemClickListener to onItemClick, which calls
 * registration() on the view model. Change callbacks OR bits into dirtyFlags under the lock, and
 * executeBindings consumes them, rebinding only the views whose bits are set.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.dalsarex.android.app.entity.ConnectionPolicy;
import jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings;
import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.walkthrough.BR;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds;
import jp.dalsarex.android.app.ui.walkthrough.listener.ItemClickListener;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel;

/**
 * Implements OnItemClickCallback so that clickListener, built with this instance, can call back
 * into onItemClick.
 */
public class RegistrationPrivacyBindingImpl extends FragmentRegistrationNicknameJobBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    /**
     * Slots 6 and 7 come from view ids. mapBindings fills slots 0–5 from tagged views, whose tags
     * the constructor clears.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(WalkthroughViewIds.LABEL_TEXT, 6);
        viewIdsMap.put(WalkthroughViewIds.HELPER_TEXT, 7);
    }
    private final android.widget.ScrollView scrollView;
    private final com.google.android.material.textfield.TextInputEditText inputEditText;
    private final View.OnClickListener clickListener;
    // Bit 0x40 means "all bindings dirty"; lower bits track the observed LiveData fields
    private long dirtyFlags = -1L;
    private InverseBindingListener spinnerListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // The selected position goes to getSelectedJobPosition, which is slot 0, so the write
            // returns as bit 0x1 and re-selects the same position. A null view model or null
            // LiveData drops the change, here and in the two listeners below.
            int localValue = spinner.getSelectedItemPosition();
            RegistrationAccountViewModel viewModel = RegistrationPrivacyBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedJobPosition = viewModel.getSelectedJobPosition();
                if (viewModelSelectedJobPosition != null) {
                    viewModelSelectedJobPosition.setValue(localValue);
                }
            }
        }
    };
    private InverseBindingListener privacyListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // The current ConnectionPolicy goes to getSpinnerSelectJobPrivacyPosition, which is
            // observed as slot 2 (bit 0x4).
            ConnectionPolicy localValue = privacySpinner.getPrivacyVisibility();
            RegistrationAccountViewModel viewModel = RegistrationPrivacyBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<ConnectionPolicy> viewModelJobPrivacyVisibility = viewModel.getSpinnerSelectJobPrivacyPosition();
                if (viewModelJobPrivacyVisibility != null) {
                    viewModelJobPrivacyVisibility.setValue(localValue);
                }
            }
        }
    };
    private InverseBindingListener inputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // The nickname text goes to getNickname, slot 4. Its echo rebinds inputEditText, where
            // setText skips unchanged text.
            String localValue = TextViewBindingAdapter.getTextString(inputEditText);
            RegistrationAccountViewModel viewModel = RegistrationPrivacyBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = viewModel.getNickname();
                if (viewModelNickname != null) {
                    viewModelNickname.setValue(localValue);
                }
            }
        }
    };

    public RegistrationPrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeBindings, viewIdsMap));
    }
    private RegistrationPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of LiveData slots, matching localFieldId 0–4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.Spinner) bindings[3]
            , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.button.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.inputEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.inputEditText.setTag(null);
        this.spinner.setTag(null);
        this.privacySpinner.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // This is created before invalidateAll, so the first full bind (0x40) attaches a non-null
        // listener to the button.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full invalidation recomputes
                // all values and attaches the listeners.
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
        // The slot table is fixed by the updateLiveDataRegistration calls: 0
        // getSelectedJobPosition, 1 getNicknameValid, 2 getSpinnerSelectJobPrivacyPosition, 3
        // getNicknameSubmitEnabled, 4 getNickname. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPrivacy((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the bit, and the same holds for the
     * four handlers below. Returning true makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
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
    private boolean onChangeViewModelPrivacy(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> ViewModelPrivacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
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
        // Only BR.viewModel is accepted; other ids return false.
        boolean variableSet = true;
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
        // Bit 0x20 joins every value mask, so replacing the view model re-reads all five LiveData,
        // re-subscribes each slot to the new model's instances and reloads the job list.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // The field is read at click time, so a click with no view model set does nothing.
        RegistrationAccountViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.registration();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock; bits set afterwards wait for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistrationAccountViewModel viewModel = this.viewModel;
        int viewModelSelectedJobPositionGet;
        List<java.lang.String> viewModelJobTypeNames;
        ConnectionPolicy viewModelJobPrivacyVisibilityGet;
        java.lang.String viewModelNicknameGet;
        java.lang.Boolean viewModelNicknameErrorGet;
        boolean viewModelEnabled;

        // Each value is read under the same mask that guards its view write, so defaults are never
        // pushed. For example, choosing a job sets 0x1: only the 0x61 block reads the position,
        // and only setSelectedItemPosition runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedJobPosition = viewModel != null ? viewModel.getSelectedJobPosition() : null;
                updateLiveDataRegistration(0, viewModelSelectedJobPosition);
                // safeUnbox maps a null position to 0, which selects the first entry.
                viewModelSelectedJobPositionGet = ViewDataBinding.safeUnbox(viewModelSelectedJobPosition != null ? viewModelSelectedJobPosition.getValue() : null);
            } else {
                viewModelSelectedJobPositionGet = 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.Boolean> viewModelNicknameError = viewModel != null ? viewModel.getNicknameValid() : null;
                updateLiveDataRegistration(1, viewModelNicknameError);
                // Kept as a nullable Boolean and passed to setErrorState as is.
                viewModelNicknameErrorGet = viewModelNicknameError != null ? viewModelNicknameError.getValue() : null;
            } else {
                viewModelNicknameErrorGet = null;
            }
            // getJobTypes returns a plain List, not LiveData, so the entries reload only on a view
            // model swap (0x20) or a full invalidation (0x40).
            viewModelJobTypeNames = (dirtyFlags & 0x60L) != 0 && viewModel != null ? viewModel.getJobTypes() : null;
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<ConnectionPolicy> viewModelJobPrivacyVisibility = viewModel != null ? viewModel.getSpinnerSelectJobPrivacyPosition() : null;
                updateLiveDataRegistration(2, viewModelJobPrivacyVisibility);
                viewModelJobPrivacyVisibilityGet = viewModelJobPrivacyVisibility != null ? viewModelJobPrivacyVisibility.getValue() : null;
            } else {
                viewModelJobPrivacyVisibilityGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<java.lang.Boolean> viewModelEnabledData = viewModel != null ? viewModel.getNicknameSubmitEnabled() : null;
                updateLiveDataRegistration(3, viewModelEnabledData);
                // A null value unboxes to false, which keeps the button disabled.
                viewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabledData != null ? viewModelEnabledData.getValue() : null);
            } else {
                viewModelEnabled = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = viewModel != null ? viewModel.getNickname() : null;
                updateLiveDataRegistration(4, viewModelNickname);
                viewModelNicknameGet = viewModelNickname != null ? viewModelNickname.getValue() : null;
            } else {
                viewModelNicknameGet = null;
            }
        } else {
            viewModelNicknameGet = null;
            viewModelJobPrivacyVisibilityGet = null;
            viewModelNicknameErrorGet = null;
            viewModelJobTypeNames = null;
            viewModelSelectedJobPositionGet = 0;
            viewModelEnabled = false;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.button.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners attach only on a full invalidation. They read the viewModel field when
            // they fire, so a later setViewModel needs no re-attach.
            this.button.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputTextListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, spinnerListener);
            PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner, privacyListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The entries are set before the selection below. When both run (0x60 and 0x61 share
            // 0x20 and 0x40), the position therefore applies to the new list.
            AbsSpinnerBindingAdapter.setEntries(this.spinner, viewModelJobTypeNames);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, viewModelSelectedJobPositionGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null ConnectionPolicy, from a missing view model or an unset LiveData, is passed
            // to bindPrivacyVisibility unchanged.
            PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner, viewModelJobPrivacyVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The error string is resolved on each pass where 0x62 matches.
            TextInputLayoutExtensionsKt.setErrorState(this.inputLayout, viewModelNicknameErrorGet, this.inputLayout.getResources().getString(WalkthroughStrings.INPUT_ERROR));
        }
    }
}
