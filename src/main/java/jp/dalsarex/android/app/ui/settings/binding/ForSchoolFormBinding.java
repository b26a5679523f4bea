/*
 * Implements the school-code form binding against a ForSchoolCodeRegistrationViewModel and
 * observes two LiveData slots: the code text and the submit-disabled flag. setViewModel,
 * invalidateAll and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the view model, registers the observers again and updates only the
 * views whose bits are set. Edits in the text input flow back into the code LiveData through
 * nameWatcher, and button clicks reach onItemClick through a PositionClickListener created in the
 * constructor.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationViewModel;
import jp.dalsarex.android.app.ui.settings.menu.listener.PositionClickListener;

/**
 * Binds the school-code form: code text with write-back, a button whose enabled state comes from
 * getSubmitDisabled, and a click that calls submit().
 */
public class ForSchoolFormBinding extends ForSchoolBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(SettingsViewIds.appBar, 3);
        sViewsWithIds.put(SettingsViewIds.toolbar, 4);
        // Slots 3 to 5 are found by id. Slots 1 and 2, the text input and the button, are not
        // listed, and slot 0 is the root, giving six slots in all.
        sViewsWithIds.put(SettingsViewIds.nameLayout, 5);
    }

    private final LinearLayout resId;

    /**
     * Bits: 0x1 means the code changed, 0x2 means the submit-disabled flag changed, 0x4 means a
     * view model was set, and 0x8 means a full invalidation. The field starts with all bits set
     * until the constructor's invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ForSchoolFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6,
                        sIncludes, sViewsWithIds));
    }

    private ForSchoolFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (Button) bindings[2]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[5]
            , (Toolbar) bindings[4]);

        this.button.setTag(null);
        this.nameInput.setTag(null);
        this.resId = (LinearLayout) bindings[0];
        this.resId.setTag(null);

        setRootTag(root);
        // Assigned before invalidateAll queues the first pass, because that pass is the one that
        // attaches it to the button.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for the
        // code and 1 for the submit-disabled flag.
        switch (localFieldId) {
            case 0:
                return onChangeName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeEnabled((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeName(androidx.lifecycle.MutableLiveData<String> MutableLiveData, int fieldId) {
        boolean result = false;

        // Only BR._all counts as a change. Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }

    private boolean onChangeEnabled(androidx.lifecycle.MediatorLiveData<Boolean> LiveData, int fieldId) {
        boolean result = false;

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ForSchoolCodeRegistrationViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ForSchoolCodeRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean emailInput;
        String buttonEnabled;

        // The bits are taken and reset together under the lock, so updates made during this pass
        // schedule a new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ForSchoolCodeRegistrationViewModel loginViewModel = this.viewModel;
        emailInput = false;
        buttonEnabled = null;

        // Mask 0xd is code, view model or invalidation, and mask 0xe is flag, view model or
        // invalidation, so each value is read again only when it or its source may have changed.
        // Example: typing sets only 0x1. Because 0x1 & 0xd is nonzero, the code is read and
        // written to the input, while 0x1 & 0xe is zero, so the button is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> name = loginViewModel == null ? null : loginViewModel.getCode();

                updateLiveDataRegistration(0, name);

                // With no view model or no code LiveData, null is written into the input.
                buttonEnabled = name == null ? null : name.getValue();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> isUnsafety = loginViewModel == null ? null : loginViewModel.getSubmitDisabled();

                updateLiveDataRegistration(1, isUnsafety);

                // The button is enabled while the flag is false
                emailInput = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isUnsafety == null ? null : isUnsafety.getValue()));
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.button.setEnabled(emailInput);
        }
        // The click listener and the text watcher are attached only on the invalidation pass
        // (0x8), which the constructor triggers, not on every update.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, buttonEnabled);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Writes the entered code back to the view model
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(nameInput);
            ForSchoolCodeRegistrationViewModel viewModel = ForSchoolFormBinding.this.viewModel;
            boolean hasViewModel = viewModel != null;

            if (hasViewModel) {
                androidx.lifecycle.MutableLiveData<String> code = viewModel.getCode();

                boolean hasCode = code != null;

                if (hasCode) code.setValue(value);
            }
        }
    };
    private final View.OnClickListener clickListener;

    @Override
    public final void onItemClick(int position, View view) {
        ForSchoolCodeRegistrationViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;

        if (hasViewModel) viewModel.submit();
    }
}
