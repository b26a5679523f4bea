/*
 * Two-way binds a leave form to a LeaveViewModel. Four LiveData values from the view model drive
 * the views: the submit button's enabled state, the progress bar against the scroll view, the
 * input layout's visibility and the input text. A text watcher writes edits from the input back
 * into the LiveData returned by getPassword. Setters and LiveData callbacks only set bits in
 * mDirtyFlags; executeBindings snapshots and clears them, updates each view whose bits are set and
 * re-registers observers on each LiveData it reads, and its first pass, forced by invalidateAll in
 * the constructor, installs the text watcher.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.settings.BR;

public class LeaveFormBindingImpl extends LeaveFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the app bar and toolbar are found by id, in slots 6 and 7; slots 0 to 5 come from
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.appBar, 6);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.toolbar, 7);
    }
    // views
    private final android.widget.LinearLayout container;
    private final androidx.core.widget.ContentLoadingProgressBar progressBar;
    private final android.widget.ScrollView scrollView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when the input text changes: it reads the text as a String and sets it on the view
        // model's getPassword LiveData, and does nothing if the view model or that LiveData is
        // null. Setting the value makes onChangeName mark bit 0x8, so executeBindings writes the
        // same text back to the input.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // viewModel
            jp.dalsarex.android.app.ui.settings.leave.LeaveViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.name
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = viewModel.getPassword();
                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {


                    // setValue notifies observers right away, including this binding's own
                    // listener on slot 3.
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LeaveFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 bindings slots, one per view, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LeaveFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData slots: 0 is getPasswordChecked, 1 getLoading, 2 getHasPassword and 3
        // getPassword, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.Button) bindings[5]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.scrollView.setTag(null);
        // The input, its layout and the submit button were found by tag in slots 3 to 5, so their
        // tags are cleared too.
        this.input.setTag(null);
        this.inputLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets only bit 0x20, which every mask in executeBindings includes, so the first pass
        // binds all views and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.settings.leave.LeaveViewModel) variable);
        }
        else {
            // Unknown variable ids return false without touching any state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.settings.leave.LeaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads and
            // re-observes all four LiveData values; it is not part of the 0x20 check, so the text
            // watcher is not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateLiveDataRegistration in executeBindings; the
        // returned boolean tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNotified((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Bit 0x1 refreshes only the submit button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x2 refreshes only the progress bar and the scroll view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotified(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNotified, int fieldId) {
        // Bit 0x4 refreshes only the input layout's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x8 refreshes only the input text; each edit the text watcher pushes to the view
        // model sets it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so bits set during this pass, such as by the
        // text watcher, schedule a new pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        boolean viewModelEnabledSafeUnboxViewModelEnabledGetValue = false;
        jp.dalsarex.android.app.ui.settings.leave.LeaveViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingSafeUnboxViewModelLoadingGetValue = false;
        boolean viewModelLoadingSafeUnboxViewModelLoadingGetValueViewVisibilityKtSetVisibleIfScrollViewViewModelLoadingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.Boolean viewModelNotifiedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNotified = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;

        // 0x31 is the bits for slot 0, viewModel and invalidateAll. safeUnbox turns a null value
        // into false, so with no view model the submit button is disabled.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getPasswordChecked();
                }
                // Passing null drops any LiveData observed earlier in slot 0.
                updateLiveDataRegistration(0, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    viewModelEnabledGetValue = viewModelEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                viewModelEnabledSafeUnboxViewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
        }
        // 0x32 is the loading, viewModel and invalidateAll bits; the scroll view receives the
        // negated unboxed value.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingSafeUnboxViewModelLoadingGetValueViewVisibilityKtSetVisibleIfScrollViewViewModelLoadingSafeUnboxViewModelLoadingGetValue = !(viewModelLoadingSafeUnboxViewModelLoadingGetValue);
        }
        // 0x34 is the bits for slot 2, viewModel and invalidateAll; the Boolean stays boxed, so
        // null reaches setVisibleIf as it is.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notified
                    viewModelNotified = viewModel.getHasPassword();
                }
                updateLiveDataRegistration(2, viewModelNotified);


                if (viewModelNotified != null) {
                    // read viewModel.notified.getValue()
                    viewModelNotifiedGetValue = viewModelNotified.getValue();
                }
        }
        // 0x38 is the bits for slot 3, viewModel and invalidateAll.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getPassword();
                }
                updateLiveDataRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: loading true gives the progress bar true and the scroll view false; loading
            // null gives the progress bar null but the scroll view true, because safeUnbox yields
            // false before the negation.
            jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils.setProgressShown(this.progressBar, viewModelLoadingGetValue);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.scrollView, viewModelLoadingSafeUnboxViewModelLoadingGetValueViewVisibilityKtSetVisibleIfScrollViewViewModelLoadingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged, so echoing back the watcher's own edit does not replace the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelNameGetValue);
        }
        // Only invalidateAll carries bit 0x20, so the watcher is attached on the first pass and
        // stays across view model changes, and its onChange reads mViewModel afresh each time.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.inputLayout, viewModelNotifiedGetValue);
        }
        // Example: a null or false value leaves the submit button disabled; true enables it.
        if ((dirtyFlags & 0x31L) != 0) {

            this.submitButton.setEnabled(viewModelEnabledSafeUnboxViewModelEnabledGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.notified
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
