/*
 * Two-way binding between a radio group and privacy spinner on a ScrollView and two
 * MutableLiveData values of a ProfileUpdateViewModel. executeBindings reads getSexTitleResId and
 * getSpinnerPrivacySexSelect, registers them as local fields 0 and 1 so their changes come back
 * through onFieldChange, and pushes their values into the views. User input flows back through two
 * InverseBindingListener callbacks, which write the checked radio id and the selected policy into
 * the same live data. Dirty bits are 0x1 and 0x2 for the two live data, 0x4 for the view model and
 * 0x8 for full invalidation.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProfileUpdateBindingImpl extends ProfileUpdateSexBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views have no expressions and are found by id in slots 3 to 7. Slots 0 to 2
        // (scroll view, radio group, spinner) come from binding tags, giving 8 slots in total.
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.label, 3);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.firstRadioButton, 4);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.secondRadioButton, 5);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.thirdRadioButton, 6);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.button, 7);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener radioCheckedCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called when the radio selection changes; the checked button's view id goes into
            // getSexTitleResId.
            int callbackArg_0 = sexRadioGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSexTitleResId() != null
            boolean viewModelGetSexTitleResIdJavaLangObjectNull = false;
            // viewModel
            jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel viewModel = mViewModel;
            // viewModel.getSexTitleResId()
            androidx.lifecycle.MutableLiveData<Integer> viewModelGetSexTitleResId = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its live data is null, the user's choice is dropped silently.
            if (viewModelJavaLangObjectNull) {


                viewModelGetSexTitleResId = viewModel.getSexTitleResId();

                viewModelGetSexTitleResIdJavaLangObjectNull = (viewModelGetSexTitleResId) != (null);
                if (viewModelGetSexTitleResIdJavaLangObjectNull) {




                    // The same id then returns through executeBindings to setCheckedButton. That
                    // adapter only calls check when the id differs from the current selection, so
                    // the round trip does not loop.
                    viewModelGetSexTitleResId.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener privacyVisibilityCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The spinner's current ConnectionPolicy is written into getSpinnerPrivacySexSelect,
            // with the same two null guards as the radio callback.
            jp.dalsarex.android.app.entity.ConnectionPolicy callbackArg_0 = privacySpinner.getPrivacyVisibility();
            // localize variables for thread safety
            // viewModel.getSpinnerPrivacySexSelect() != null
            boolean viewModelGetSexPrivacyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel viewModel = mViewModel;
            // viewModel.getSpinnerPrivacySexSelect()
            androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> viewModelGetSexPrivacy = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetSexPrivacy = viewModel.getSpinnerPrivacySexSelect();

                viewModelGetSexPrivacyJavaLangObjectNull = (viewModelGetSexPrivacy) != (null);
                if (viewModelGetSexPrivacyJavaLangObjectNull) {




                    viewModelGetSexPrivacy.setValue(callbackArg_0);
                }
            }
        }
    };

    private final android.widget.ScrollView scrollView;

    public ProfileUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two live-data registrations, ids 0 and 1, made in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[1]
            , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.sexRadioGroup.setTag(null);
        this.privacySpinner.setTag(null);
        setRootTag(root);
        // Bit 0x8 falls inside masks 0xd and 0xe, so the first pass installs the listeners and
        // also reads both live data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (jp.dalsarex.android.app.ui.walkthrough.BR.viewModel == variableId) {
            // Throws ClassCastException if the value is not a ProfileUpdateViewModel.
            setViewModel((jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass re-read
            // and re-register both live data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.walkthrough.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for the radio live
        // data, 1 for the privacy live data.
        switch (localFieldId) {
            case 0 :
                return onRadioSelectionChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onPrivacyVisibilityChanged((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy>) object, fieldId);
        }
        return false;
    }
    private boolean onRadioSelectionChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> SexTitleResId, int fieldId) {
        // Only the whole-object id marks the binding dirty; returning true tells the base class to
        // schedule a rebind, and any other id is ignored.
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrivacyVisibilityChanged(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> SexPrivacy, int fieldId) {
        // Same rule as the radio handler, but it sets bit 0x2 so only the spinner side is
        // refreshed.
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int callbackArg_0 = 0;
        // viewModel
        jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel viewModel = mViewModel;
        jp.dalsarex.android.app.entity.ConnectionPolicy sexPrivacy = null;
        // viewModel.getSpinnerPrivacySexSelect()
        androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> viewModelGetSexPrivacy = null;
        // viewModel.getSexTitleResId()
        androidx.lifecycle.MutableLiveData<Integer> viewModelGetSexTitleResId = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a change to the radio live data alone gives 0x1. 0x1 & 0xd is nonzero but
            // 0x1 & 0xe is zero, so only the radio group is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSexTitleResId()
                        viewModelGetSexTitleResId = viewModel.getSexTitleResId();
                    }
                // Runs even when the live data is null, so a registration left in slot 0 by a
                // previous view model is dropped.
                updateLiveDataRegistration(0, viewModelGetSexTitleResId);

                        // read safeUnbox(viewModel.getSexTitleResId().getValue())
                        callbackArg_0 = safeUnbox(viewModelGetSexTitleResId != null ? viewModelGetSexTitleResId.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpinnerPrivacySexSelect()
                        viewModelGetSexPrivacy = viewModel.getSpinnerPrivacySexSelect();
                    }
                // Slot 1 follows the same rule for the privacy live data.
                updateLiveDataRegistration(1, viewModelGetSexPrivacy);

                        // read viewModel.getSpinnerPrivacySexSelect().getValue()
                        if (viewModelGetSexPrivacy != null) {
                            sexPrivacy = viewModelGetSexPrivacy.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.sexRadioGroup, callbackArg_0);
        }
        // Listeners are attached only when bit 0x8 is set, which happens in the constructor and on
        // any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.sexRadioGroup, null, radioCheckedCallback);
            jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner, this.privacyVisibilityCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or an unset value passes null to bindPrivacyVisibility.
            jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner, sexPrivacy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSexTitleResId()
        flag 1 (0x2L): viewModel.getSpinnerPrivacySexSelect()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
