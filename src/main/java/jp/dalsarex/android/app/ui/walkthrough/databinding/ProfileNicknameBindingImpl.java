/*
 * Binds the nickname layout two ways to a ProfileUpdateViewModel. LiveData values flow into the
 * name field, the privacy spinner and the save button, and edits flow back into the same LiveData
 * through two InverseBindingListeners. A new view model, a LiveData update or a full invalidation
 * each only set a bit in mDirtyFlags and request a rebind. executeBindings later takes those bits
 * and refreshes just the views they cover.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.entity.ConnectionPolicy;
import jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings;
import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.walkthrough.BR;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds;
import jp.dalsarex.android.app.ui.walkthrough.listener.ItemClickListener;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel;

public class ProfileNicknameBindingImpl extends ProfileNicknameBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextInputEditText nameEdit;
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Fires on each text change of nameEdit and copies the current text into the view model's
     * getHighSchoolNameText LiveData. With no view model, or a null LiveData, the edit stays only
     * in the view.
     */
    @NonNull
    private final InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameEdit);

            // 変更通知
            ProfileUpdateViewModel viewModel = ProfileNicknameBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> name = viewModel.getHighSchoolNameText();
                if (name != null) {
                    name.setValue(text);
                }
            }
        }
    };
    /**
     * Mirrors nameChangedListener for the privacy spinner: the selected ConnectionPolicy is
     * written to getSpinnerPrivacyHighSchoolSelect when both the view model and that LiveData
     * exist.
     */
    @NonNull
    private final InverseBindingListener privacyChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            ConnectionPolicy privacy = privacySpinner.getPrivacyVisibility();

            // 変更通知
            ProfileUpdateViewModel viewModel = ProfileNicknameBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<ConnectionPolicy> privacyLiveData = viewModel.getSpinnerPrivacyHighSchoolSelect();
                if (privacyLiveData != null) {
                    privacyLiveData.setValue(privacy);
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 privacy LiveData changed, 0x2 getHasHighSchoolName changed, 0x4
     * name LiveData changed, 0x8 view model replaced, 0x10 full invalidation. It starts at -1 (all
     * bits) until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The input layout is located by its id and lands in slot 4 of the bindings array. The
        // other four slots are filled from the views' binding tags, which the constructor then
        // clears.
        sViewsWithIds.put(WalkthroughViewIds.input_layout, 4);
    }

    public ProfileNicknameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves observer slots 0 to 2, used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
                , (TextInputLayout) bindings[4]
                , (Button) bindings[3]
                , (ProfilePrivacyVisibilitySpinner) bindings[2]
        );
        this.saveButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameEdit = (TextInputEditText) bindings[1];
        this.nameEdit.setTag(null);
        this.privacySpinner.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // Marks the first pass so that executeBindings attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone lies in every mask that executeBindings tests,
            // so all views refresh and the listeners are attached again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false so the caller knows the variable
        // is not in this layout, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileUpdateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // ORs 0x8 so that bits already pending from LiveData changes are kept. 0x8 is in the
            // privacy, name and loading masks, so each LiveData is re-read from the new view model
            // and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot ids match the updateLiveDataRegistration calls in executeBindings: 0
                // privacy, 1 hasHighSchoolName, 2 name text. An unknown slot reports no change.
                return onChangeViewModelPrivacy((MutableLiveData<ConnectionPolicy>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrivacy(MutableLiveData<ConnectionPolicy> ViewModelPrivacy, int fieldId) {
        // LiveData changes arrive with BR._all, and returning true tells the base class to
        // schedule a rebind for the bit just set.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ProfileUpdateViewModel viewModel = this.viewModel;
        // Save clicks are dropped while no view model is set; otherwise saveManual runs.
        if (viewModel != null) {
            viewModel.saveManual();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.highSchoolPrivacy.getValue()
        ConnectionPolicy viewModelPrivacyGetValue = null;
        // viewModel
        ProfileUpdateViewModel viewModel = this.viewModel;
        // viewModel.highSchoolPrivacy
        MutableLiveData<ConnectionPolicy> viewModelPrivacy = null;
        // viewModel.highSchoolNameText.getValue()
        String viewModelNameGetValue = null;
        // viewModel.hasHighSchoolName
        LiveData<Boolean> viewModelLoading = null;
        // viewModel.hasHighSchoolName.getValue()
        Boolean viewModelLoadingGetValue = null;
        // viewModel.highSchoolNameText
        MutableLiveData<String> viewModelName = null;
        boolean viewModelLoadingGetValueBoolean0 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is privacy 0x1 | view model 0x8 | invalidation 0x10. For example, with
            // only 0x4 pending, 0x4 & 0x19 is 0, so the spinner is left as it is.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.highSchoolPrivacy
                viewModelPrivacy = viewModel != null ? viewModel.getSpinnerPrivacyHighSchoolSelect() : null;
                // Moves the slot 0 observer onto this LiveData, or drops it when the view model or
                // LiveData is null, so later privacy changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelPrivacy);

                if (viewModelPrivacy != null) {
                    // read viewModel.highSchoolPrivacy.getValue()
                    viewModelPrivacyGetValue = viewModelPrivacy.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {



                // read viewModel.highSchoolNameText
                viewModelName = viewModel != null ? viewModel.getHighSchoolNameText() : null;
                updateLiveDataRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.highSchoolNameText.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                // read viewModel.hasHighSchoolName
                viewModelLoading = viewModel != null ? viewModel.getHasHighSchoolName() : null;
                updateLiveDataRegistration(1, viewModelLoading);


                // A missing view model, LiveData or value leaves the flag false after safeUnbox,
                // so the save button stays disabled until getHasHighSchoolName holds true.
                if (viewModelLoading != null) {
                    // read viewModel.hasHighSchoolName.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.hasHighSchoolName.getValue())
                viewModelLoadingGetValueBoolean0 = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Wired only on the 0x10 pass. The listeners look up the view model when they fire, so
            // a view model change (0x8) does not need to rewire them.
            this.saveButton.setOnClickListener(this.clickListener);
            // Typing runs nameChangedListener, which writes the LiveData and sets 0x4. The
            // resulting setText call on nameEdit is skipped by TextViewBindingAdapter when the
            // text already matches, so no loop forms.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameChangedListener);
            PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner, privacyChangedListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner, viewModelPrivacyGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.saveButton.setEnabled(viewModelLoadingGetValueBoolean0);
        }

    }
}
// dirty flag
/* flag mapping
    flag 0 (0x1L): viewModel.highSchoolPrivacy
    flag 1 (0x2L): viewModel.hasHighSchoolName
    flag 2 (0x4L): viewModel.highSchoolNameText
    flag 3 (0x8L): viewModel
    flag 4 (0x10L): null
flag mapping end*/
//end
