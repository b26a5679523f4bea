/*
 * Shows a profile-update view model on a high-school search screen and writes user edits back to
 * it. A dirty-flag bitmask records what changed. Setting the view model, or a change in one of its
 * three observed LiveData, sets a bit and asks for a rebind. executeBindings then reads only the
 * sources whose bits are set, re-registers their observers and pushes the values into the views.
 * The name field and the privacy spinner push edits back through inverse listeners, and the next
 * button calls save().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.entity.ConnectionPolicy;
import jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings;
import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.walkthrough.BR;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds;
import jp.dalsarex.android.app.ui.walkthrough.listener.ItemClickListener;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel;

/**
 * Acts as its own click callback: the ItemClickListener built in the constructor forwards clicks
 * on the next button to onItemClick.
 */
public class FragmentProfileUpdateHighSchoolBindingImpl extends FragmentProfileUpdateHighSchoolBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextInputEditText nameEdit;
    @NonNull
    private final View.OnClickListener clickListener;
    @NonNull
    private final InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameEdit);

            // 変更通知
            ProfileUpdateViewModel viewModel = FragmentProfileUpdateHighSchoolBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> name = viewModel.getHighSchoolSearchText();
                if (name != null) {
                    name.setValue(text);
                }
            }
        }
    };
    @NonNull
    private final InverseBindingListener privacyChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            ConnectionPolicy privacy = privacySpinner.getPrivacyVisibility();

            // 変更通知
            ProfileUpdateViewModel viewModel = FragmentProfileUpdateHighSchoolBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<ConnectionPolicy> privacyLiveData = viewModel.getSpinnerPrivacyHighSchoolSelect();
                if (privacyLiveData != null) {
                    privacyLiveData.setValue(privacy);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // Views that carry no binding tag are found by id and placed in binding slots 4 to 6, so
        // mapBindings can fill the 7-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WalkthroughViewIds.input_layout, 4);
        sViewsWithIds.put(WalkthroughViewIds.item_list, 5);
        sViewsWithIds.put(WalkthroughViewIds.back_button, 6);
    }

    public FragmentProfileUpdateHighSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentProfileUpdateHighSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (TextInputLayout) bindings[4]
                , (Button) bindings[6]
                , (Button) bindings[3]
                , (RecyclerView) bindings[5]
                , (ProfilePrivacyVisibilitySpinner) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views.
        this.nextButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameEdit = (TextInputEditText) bindings[1];
        this.nameEdit.setTag(null);
        this.privacySpinner.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of OR-ing it, yet nothing pending is lost: 0x10 is inside
            // the 0x1f, 0x19, 0x1c and 0x1a masks, so one pass reads every source and also
            // attaches the listeners.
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
        // Only BR.viewModel (87) is accepted; any other id returns false.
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
            // The masks 0x19, 0x1c and 0x1a all contain 0x8, so a new view model makes all three
            // LiveData be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is privacy, 1 is
        // highSchoolSelected, 2 is the search text.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPrivacy((MutableLiveData<ConnectionPolicy>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrivacy(MutableLiveData<ConnectionPolicy> ViewModelPrivacy, int fieldId) {
        // Only a whole-object notification, BR._all (0), marks the field dirty; any other fieldId
        // is reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MediatorLiveData<Boolean> ViewModelLoading, int fieldId) {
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
        if (viewModel != null) {
            // Saves on a next-button click only when a view model is set.
            viewModel.save();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.highSchoolPrivacy.getValue()
        ConnectionPolicy viewModelPrivacyGetValue = null;
        // viewModel.highSchoolSearchText.getValue()
        String viewModelNameGetValue = null;
        // viewModel
        ProfileUpdateViewModel viewModel = this.viewModel;
        // viewModel.highSchoolPrivacy
        MutableLiveData<ConnectionPolicy> viewModelPrivacy1 = null;
        // viewModel.highSchoolSelected
        LiveData<Boolean> viewModelLoading = null;
        // viewModel.highSchoolSelected.getValue()
        Boolean viewModelLoadingGetValue = null;
        // viewModel.highSchoolSearchText
        MutableLiveData<String> viewModelName2 = null;
        // Stays false when there is no view model or no value, which leaves the next button
        // disabled.
        boolean viewModelLoadingGetValueBoolean0 = false;

        // 0x1f covers all five flags; if none are set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is privacy (0x1), view model (0x8) or first pass (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.highSchoolPrivacy
                    viewModelPrivacy1 = viewModel != null ? viewModel.getSpinnerPrivacyHighSchoolSelect() : null;
                    // Moves the slot-0 observer to the current LiveData, or removes it when the
                    // value is null, so later changes come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelPrivacy1);


                    if (viewModelPrivacy1 != null) {
                        // read viewModel.highSchoolPrivacy.getValue()
                        viewModelPrivacyGetValue = viewModelPrivacy1.getValue();
                    }
            }

            // 0x1c is search text (0x4), view model or first pass.
            if ((dirtyFlags & 0x1cL) != 0) {



                        // read viewModel.highSchoolSearchText
                        viewModelName2 = viewModel != null ? viewModel.getHighSchoolSearchText() : null;
                        updateLiveDataRegistration(2, viewModelName2);


                        if (viewModelName2 != null) {
                            // read viewModel.highSchoolSearchText.getValue()
                            viewModelNameGetValue = viewModelName2.getValue();
                        }
                }
                // 0x1a is highSchoolSelected (0x2), view model or first pass.
                if ((dirtyFlags & 0x1aL) != 0) {



                            // read viewModel.highSchoolSelected
                            viewModelLoading = viewModel != null ? viewModel.getHighSchoolSelected() : null;
                            updateLiveDataRegistration(1, viewModelLoading);


                            // A null value is unboxed to false by safeUnbox below, so the button
                            // is enabled only when highSchoolSelected holds true.
                            if (viewModelLoading != null) {
                                // read viewModel.highSchoolSelected.getValue()
                                viewModelLoadingGetValue = viewModelLoading.getValue();
                            }


                            // read safeUnbox(viewModel.highSchoolSelected.getValue())
                            viewModelLoadingGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // The listeners are attached only on a pass that has 0x10 set, which means after
                // construction or invalidateAll, not on every data change.
                this.nextButton.setOnClickListener(this.clickListener);
                // Passes only the after-change listener. Every edit therefore sets the search-text
                // LiveData, and the observer on that LiveData marks 0x4 again.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameChangedListener);
                PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner, privacyChangedListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Sets the field from the search text; with no view model the value is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Sets the spinner from the privacy LiveData's value, which may be null.
                PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner, viewModelPrivacyGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Applies the unboxed value computed in the 0x1a block.
                this.nextButton.setEnabled(viewModelLoadingGetValueBoolean0);
        }

    }
}
// dirty flag
/* flag mapping
    flag 0 (0x1L): viewModel.highSchoolPrivacy
    flag 1 (0x2L): viewModel.highSchoolSelected
    flag 2 (0x4L): viewModel.highSchoolSearchText
    flag 3 (0x8L): viewModel
    flag 4 (0x10L): null
flag mapping end*/
//end
