/*
 * Binds a LinearLayout root for a SettingFeedPrivacyViewModel: the radio group's checked button
 * follows the model's visibility LiveData in both directions, and the save button calls
 * saveVisibility. Changes only set bits in dirtyFlags and request a rebind; executeBindings
 * snapshots and clears them, then rereads and applies just what they cover. Bit 0x1 is the
 * visibility LiveData, 0x2 the view model and 0x4 a full invalidation, which also attaches the
 * listeners.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.menu.listener.PositionClickListener;
import jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyViewModel;

public class PrivacySettingBinding extends PrivacySettingsBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Id-found views take slots 3 to 10; slots 0 to 2 are the root, radio group and save
        // button, kept as fields here.
        viewsWithIds.put(SettingsViewIds.appBarLayout, 3);
        viewsWithIds.put(SettingsViewIds.toolbar, 4);
        viewsWithIds.put(SettingsViewIds.privacyTopRadioButton, 5);
        viewsWithIds.put(SettingsViewIds.privacyMiddleRadioButton, 6);
        viewsWithIds.put(SettingsViewIds.privacyOptionText, 7);
        viewsWithIds.put(SettingsViewIds.privacyBottomRadioButton, 8);
        viewsWithIds.put(SettingsViewIds.privacyNoteText, 9);
        viewsWithIds.put(SettingsViewIds.privacyFooterText, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RadioGroup radioGroup;
    @NonNull
    private final Button saveButton;
    /**
     * Writes the checked radio button's id, which is -1 when none is checked, into
     * visibilityLiveData; a null model or LiveData makes it a no-op.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked radio button id back into viewModel.getVisibilityLiveData()
            int visibility = radioGroup.getCheckedRadioButtonId();
            SettingFeedPrivacyViewModel viewModel = PrivacySettingBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                final MutableLiveData<Integer> viewModelVisibilityLiveData = viewModel.getVisibilityLiveData();
                // viewModel.getVisibilityLiveData() != null
                boolean viewModelVisibilityLiveDataJavaLangObjectNull = (viewModelVisibilityLiveData) != (null);
                if (viewModelVisibilityLiveDataJavaLangObjectNull) {
                    viewModelVisibilityLiveData.setValue(visibility);
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x4; each read and
     * write holds this binding's lock.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener clickListener;

    public PrivacySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private PrivacySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0 for the visibility LiveData.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup = (RadioGroup) bindings[1];
        this.radioGroup.setTag(null);
        this.saveButton = (Button) bindings[2];
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 contains 0x4, so a full invalidation reruns the read, the check and the listener
            // setup.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SettingFeedPrivacyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingFeedPrivacyViewModel viewModel) {
        // Bit 0x2 is inside 0x7 but not 0x4, so a new model rereads visibility and re-registers
        // slot 0 without re-attaching listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 only for BR._all, the id a LiveData change arrives with; returning true
     * requests a rebind.
     */
    private boolean onChangeLiveData(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View v) {
        // The click position and view are ignored; without a model the click does nothing.
        SettingFeedPrivacyViewModel viewModel = PrivacySettingBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.saveVisibility();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingFeedPrivacyViewModel viewModel = this.viewModel;
        int viewModelVisibility = 0;
        // Example: the LiveData changes, so flags are 0x1; 0x1 & 0x7 is nonzero, so the value is
        // reread and the group checked, while 0x1 & 0x4 is zero, so the listeners stay as they
        // are.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> viewModelVisibilityLiveData = null;
            if (viewModel != null) {
                // read viewModel.visibilityLiveData
                viewModelVisibilityLiveData = viewModel.getVisibilityLiveData();
            }

            updateLiveDataRegistration(0, viewModelVisibilityLiveData);

            // A null LiveData or null value unboxes to 0, which is then passed on as the button id
            // to check.
            viewModelVisibility = ViewDataBinding.safeUnbox(viewModelVisibilityLiveData != null ? viewModelVisibilityLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, viewModelVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The null argument means no extra change listener, so a user's check only triggers
            // checkedListener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, null, checkedListener);
            this.saveButton.setOnClickListener(clickListener);
        }
    }
}
