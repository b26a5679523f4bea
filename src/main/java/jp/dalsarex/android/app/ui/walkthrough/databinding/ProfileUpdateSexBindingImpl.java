/*
 * Keeps a category spinner and a privacy spinner in two-way sync with a ProfileUpdateViewModel,
 * and passes its manualInputEnabled flag to the cancel and confirm buttons. View-model changes
 * arrive through setViewModel. LiveData changes arrive through onFieldChange once executeBindings
 * has registered the two LiveData as local fields 0 and 1. Each path ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears the bits, reads only the inputs
 * behind the set bits and pushes them into the views. The two inverse listeners run the other way,
 * writing the spinners' current choices back into the same LiveData.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds;

public class ProfileUpdateSexBindingImpl extends ProfileDetailsBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two view ids are assigned slots 5 and 6 of the seven-slot bindings array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(WalkthroughViewIds.sexlabelTextView, 5);
        sViewsWithIds.put(WalkthroughViewIds.sexRadioGroup, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener sexSelectedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the category spinner's selection changes and copies the selected position into
        // viewModel.getPrefectureIndex(). If the view model or that LiveData is null, the
        // selection is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.prefectureIndex.getValue().intValue()
            //         is viewModel.prefectureIndex.setValue(categorySpinner.getSelectedItemPosition())
            int prefectureIndexCategorySpinnerGetSelectedItemPosition1 = categorySpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.prefectureIndex
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPrefectureIndex = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel viewModel = mViewModel;
            // viewModel.prefectureIndex != null
            boolean viewModelPrefectureIndexJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrefectureIndex = viewModel.getPrefectureIndex();

                viewModelPrefectureIndexJavaLangObjectNull = (viewModelPrefectureIndex) != (null);
                if (viewModelPrefectureIndexJavaLangObjectNull) {




                    // The position is stored as is, so a spinner with nothing selected stores
                    // AdapterView.INVALID_POSITION (-1).
                    viewModelPrefectureIndex.setValue(((java.lang.Integer) (prefectureIndexCategorySpinnerGetSelectedItemPosition1)));
                }
            }
        }
    };
    /**
     * Mirror of the category listener: it copies privacySpinner.getPrivacyVisibility() into
     * getSpinnerPrivacyLocationSelect() and skips the write when the view model or that LiveData
     * is null.
     */
    private androidx.databinding.InverseBindingListener privacyVisibilityListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.locationPrivacy.getValue()
            //         is viewModel.locationPrivacy.setValue(newValue)
            jp.dalsarex.android.app.entity.ConnectionPolicy newValue = privacySpinner.getPrivacyVisibility();
            // localize variables for thread safety
            // viewModel.locationPrivacy
            androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> viewModelLocationPrivacy = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel viewModel = mViewModel;
            // viewModel.locationPrivacy != null
            boolean viewModelLocationPrivacyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // This is the same getter executeBindings registers as local field 0, so the write
                // comes back through onPrivacyVisibilityChanged as dirty bit 0x1.
                viewModelLocationPrivacy = viewModel.getSpinnerPrivacyLocationSelect();

                viewModelLocationPrivacyJavaLangObjectNull = (viewModelLocationPrivacy) != (null);
                if (viewModelLocationPrivacyJavaLangObjectNull) {




                    viewModelLocationPrivacy.setValue(((jp.dalsarex.android.app.entity.ConnectionPolicy) (newValue)));
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;
    public ProfileUpdateSexBindingImpl(
            @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Seven slots: 0 is the root ScrollView, 1 the category spinner, 2 the privacy spinner, 3
        // and 4 the two buttons, 5 a text view and 6 the first view argument of the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileUpdateSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData registration slots that
        // executeBindings and onFieldChange use.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Spinner) bindings[1]
            , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.categorySpinner.setTag(null);
        this.privacySpinner.setTag(null);
        setRootTag(root);
        // Sets 0x8, the only bit that leads executeBindings to attach the spinner listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xf, 0xd, 0xc, 0xe and 0x8), so a
                // full invalidation re-reads every input and also attaches the listeners.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable here; any other id returns false.
        if (jp.dalsarex.android.app.ui.walkthrough.BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model re-reads everything derived
            // from it. It is not in the 0x8-only step, so the listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.walkthrough.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration: 0 is the privacy
        // LiveData and 1 the prefecture index LiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onPrivacyVisibilityChanged((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy>) object, fieldId);
            case 1 :
                return onSexChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onPrivacyVisibilityChanged(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> ViewModelLocationPrivacy, int fieldId) {
        // Only a BR._all notification, meaning the whole value changed, sets a dirty bit; any
        // other fieldId is ignored and returns false.
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSexChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPrefectureIndex, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized(this) {
                    // 0x2 is tested only by masks 0xf and 0xe, so a change to the index reapplies
                    // the spinner position and nothing else.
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
            // The flags are copied and zeroed under the lock. A change that arrives while the
            // views update sets new bits for a later pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> viewModelLocationPrivacy = null;
        java.util.List<java.lang.String> viewModelPrefectureNames = null;
        jp.dalsarex.android.app.entity.ConnectionPolicy viewModelLocationPrivacyGetValue = null;
        jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPrefectureIndex = null;
        int viewModelPrefectureIndexGetValueJavaLangObjectNullIntUnboxViewModelPrefectureIndexGetValue = 0;
        boolean viewModelManualInputEnabledJavaLangObjectNullBooleanTrue = false;
        boolean viewModelManualInputEnabled = false;
        java.lang.Integer viewModelPrefectureIndexGetValue = null;

        // The bits are 0x1 for the privacy LiveData value, 0x2 for the prefecture index value, 0x4
        // for the view model and 0x8 for a full rebind. The 0xf guard skips every read when none
        // of these bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the privacy value is re-read when it changes or the model is
            // replaced, but not when only the index changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationPrivacy
                        viewModelLocationPrivacy = viewModel.getSpinnerPrivacyLocationSelect();
                    }
                    // Registers slot 0 against this LiveData, replacing any earlier one, so a
                    // later setValue on it reaches onFieldChange. If the LiveData is null, the
                    // slot ends up with nothing registered.
                    updateLiveDataRegistration(0, viewModelLocationPrivacy);


                    if (viewModelLocationPrivacy != null) {
                        // read viewModel.locationPrivacy.getValue()
                        viewModelLocationPrivacyGetValue = viewModelLocationPrivacy.getValue();
                    }
            }
            // 0xc is 0x4|0x8. The prefecture names and manualInputEnabled are plain getters that
            // are not observed, so they refresh only when the model is set or everything is
            // invalidated. Example: a change to the index alone gives 0x2 & 0xc = 0, so the
            // spinner entries are not reset.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prefectureNames
                        viewModelPrefectureNames = viewModel.getPrefectureNames();
                        // read viewModel.manualInputEnabled
                        viewModelManualInputEnabled = viewModel.getManualInputEnabled();
                    }


                    // read !viewModel.manualInputEnabled
                    viewModelManualInputEnabledJavaLangObjectNullBooleanTrue = !(viewModelManualInputEnabled);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prefectureIndex
                        viewModelPrefectureIndex = viewModel.getPrefectureIndex();
                    }
                    // Registers slot 1 the same way as slot 0, so changes to the index arrive as
                    // bit 0x2 through onSexChanged.
                    updateLiveDataRegistration(1, viewModelPrefectureIndex);


                    if (viewModelPrefectureIndex != null) {
                        // read viewModel.prefectureIndex.getValue()
                        viewModelPrefectureIndexGetValue = viewModelPrefectureIndex.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.prefectureIndex.getValue())
                    viewModelPrefectureIndexGetValueJavaLangObjectNullIntUnboxViewModelPrefectureIndexGetValue = safeUnbox(viewModelPrefectureIndexGetValue);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The cancel button gets manualInputEnabled and the confirm button its negation, so
            // exactly one of the two receives true.
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.cancelButton, viewModelManualInputEnabled);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.confirmButton, viewModelManualInputEnabledJavaLangObjectNullBooleanTrue);
            // The entries are set before the selected position below, so a pass that sets both
            // applies the index to the freshly set list.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.categorySpinner, viewModelPrefectureNames);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: if only the index LiveData changed, dirty is 0x2, and this is the only view
            // call that runs.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.categorySpinner, viewModelPrefectureIndexGetValueJavaLangObjectNullIntUnboxViewModelPrefectureIndexGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // listeners are attached only once, on the initial full binding

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.categorySpinner, null, null, sexSelectedListener);
            // Gives the privacy spinner its inverse listener, so user choices flow back through
            // privacyVisibilityListener.
            jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner, privacyVisibilityListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the privacy value into the spinner under the same 0xd mask used to read it.
            // The value is null when the model, its LiveData or the stored value is null.
            jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner, viewModelLocationPrivacyGetValue);
        }
    }
}
