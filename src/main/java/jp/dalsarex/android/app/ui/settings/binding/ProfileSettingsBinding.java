/*
 * Binds a profile-settings form to a SettingProfileBasicInformationViewModel. It observes twenty
 * LiveData slots from the view model and pushes their values into text fields, privacy spinners, a
 * progress bar, a scroll view and a save button, and it writes spinner and nickname edits back.
 * Each observed slot owns one bit in mDirtyFlags: onFieldChange sets that bit when its LiveData
 * changes, setViewModel sets 0x100000 and invalidateAll sets 0x200000, and each of these asks for
 * a rebind. executeBindings then takes and clears the flags under the lock, re-reads and
 * re-registers only the slots whose bit (or either broad bit) is set, and applies just those
 * values. The eight InverseBindingListener fields and the button's click callback are attached
 * only on a full-rebind pass, and a click calls save() on the view model.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.entity.ConnectionPolicy;
import jp.dalsarex.android.app.entity.ProfileEditField;
import jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings;
import jp.dalsarex.android.app.ui.common.binding.ProfileFieldBinder;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.menu.listener.PositionClickListener;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationViewModel;

/**
 * Implements PositionClickListener.Callback so the single PositionClickListener built in the
 * constructor can route the save button's clicks back into onItemClick.
 */
public class ProfileSettingsBinding extends ProfileEditBinding implements PositionClickListener.Callback {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes 29 to 39 of the 40-entry bindings array. These views are found by
     * id and carry no expressions of their own, so executeBindings never touches them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SettingsViewIds.appBarLayout, 29);
        sViewsWithIds.put(SettingsViewIds.toolbar, 30);
        sViewsWithIds.put(SettingsViewIds.formContainer, 31);
        sViewsWithIds.put(SettingsViewIds.followerPolicyContainer, 32);
        sViewsWithIds.put(SettingsViewIds.sexContainer, 33);
        sViewsWithIds.put(SettingsViewIds.birthYearContainer, 34);
        sViewsWithIds.put(SettingsViewIds.birthDateContainer, 35);
        sViewsWithIds.put(SettingsViewIds.locationContainer, 36);
        sViewsWithIds.put(SettingsViewIds.jobContainer, 37);
        sViewsWithIds.put(SettingsViewIds.collegeContainer, 38);
        sViewsWithIds.put(SettingsViewIds.highSchoolContainer, 39);
    }
    // listeners
    private InverseBindingListener birthDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the policy now selected in privacySpinner1 and stores it in
            // getBirthDateSelection(). executeBindings registers that same LiveData as slot 4 and
            // pushes it back into privacySpinner1, so spinner and view model stay in step both
            // ways. If no view model is set yet, or the getter returns null, the user's choice is
            // dropped rather than queued. Writing the value fires slot 4's observer, which sets
            // bit 0x10 and rebinds the spinner with the value it already shows.
            ConnectionPolicy visibilityGet = privacySpinner1.getPrivacyVisibility();
            SettingProfileBasicInformationViewModel viewModel = ProfileSettingsBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<ConnectionPolicy> visibility = viewModel.getBirthDateSelection();
                if (visibility != null) {
                    visibility.setValue(visibilityGet);
                }
            }
        }
    };
    private InverseBindingListener birthYearListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as the listener above, for privacySpinner2 and
            // getBirthYearSelection(). executeBindings reads that LiveData as slot 19 (bit
            // 0x80000) into the same spinner.
            ConnectionPolicy visibilityGet = privacySpinner2.getPrivacyVisibility();
            SettingProfileBasicInformationViewModel viewModel = ProfileSettingsBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<ConnectionPolicy> visibility = viewModel.getBirthYearSelection();
                if (visibility != null) {
                    visibility.setValue(visibilityGet);
                }
            }
        }
    };
    private InverseBindingListener collegeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // privacySpinner3 writes to getCollegeSelection(), which is read back as slot 0 (bit
            // 0x1) into privacySpinner3.
            ConnectionPolicy visibilityGet = privacySpinner3.getPrivacyVisibility();
            SettingProfileBasicInformationViewModel viewModel = ProfileSettingsBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<ConnectionPolicy> visibility = viewModel.getCollegeSelection();
                if (visibility != null) {
                    visibility.setValue(visibilityGet);
                }
            }
        }
    };
    private InverseBindingListener followerPolicyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // privacySpinner4 writes to getHighSchoolSelection(), which executeBindings reads as
            // slot 7 (bit 0x80) and pushes into privacySpinner4 again.
            ConnectionPolicy visibilityGet = privacySpinner4.getPrivacyVisibility();
            SettingProfileBasicInformationViewModel viewModel = ProfileSettingsBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<ConnectionPolicy> visibility = viewModel.getHighSchoolSelection();
                if (visibility != null) {
                    visibility.setValue(visibilityGet);
                }
            }
        }
    };
    private InverseBindingListener highSchoolListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // privacySpinner5 writes to getJobSelection(), which is read back as slot 11 (bit
            // 0x800) into the same spinner.
            ConnectionPolicy visibilityGet = privacySpinner5.getPrivacyVisibility();
            SettingProfileBasicInformationViewModel viewModel = ProfileSettingsBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<ConnectionPolicy> visibility = viewModel.getJobSelection();
                if (visibility != null) {
                    visibility.setValue(visibilityGet);
                }
            }
        }
    };
    private InverseBindingListener jobListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // privacySpinner6 writes to getLocationSelection(), which is read back as slot 18 (bit
            // 0x40000) into privacySpinner6.
            ConnectionPolicy visibilityGet = privacySpinner6.getPrivacyVisibility();
            SettingProfileBasicInformationViewModel viewModel = ProfileSettingsBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<ConnectionPolicy> visibility = viewModel.getLocationSelection();
                if (visibility != null) {
                    visibility.setValue(visibilityGet);
                }
            }
        }
    };
    private InverseBindingListener locationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text-changed listener for input8, attached in the full-rebind pass. Each edit copies
            // the current text into getNickname(), which is slot 8 (bit 0x100) and is set back
            // into input8 on the next pass. TextViewBindingAdapter.setText leaves the field alone
            // when the text already matches, so that echo does not re-set the same text.
            String locationValueGet = TextViewBindingAdapter.getTextString(input8);
            SettingProfileBasicInformationViewModel viewModel = ProfileSettingsBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> text = viewModel.getNickname();
                if (text != null) {
                    text.setValue(locationValueGet);
                }
            }
        }
    };
    private InverseBindingListener sexListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // privacySpinner7 writes to getSexSelection(), which is read back as slot 12 (bit
            // 0x1000) into privacySpinner7.
            ConnectionPolicy visibilityGet = privacySpinner7.getPrivacyVisibility();
            SettingProfileBasicInformationViewModel viewModel = ProfileSettingsBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<ConnectionPolicy> visibility = viewModel.getSexSelection();
                if (visibility != null) {
                    visibility.setValue(visibilityGet);
                }
            }
        }
    };
    // Dirty flag: one bit per observed LiveData, 0x100000 for the view model, 0x200000 for a full rebind
    private  long mDirtyFlags = -1L;
    /**
     * Click listener for the save button. It is built once in the constructor and attached in the
     * full-rebind pass.
     */
    private final View.OnClickListener mCallback;

    /**
     * mapBindings walks the inflated tree and fills a 40-entry array: indexes 0 to 28 come from
     * the layout's tagged views, and 29 to 39 come from sViewsWithIds.
     */
    public ProfileSettingsBinding(DataBindingComponent dataBinding, View root) {
        this(dataBinding, root, ViewDataBinding.mapBindings(dataBinding, root, 40, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // 20 is the number of local observer slots, matching localFieldId 0 to 19 in onFieldChange
        // and the slots registered in executeBindings. Each cast must match the view type the
        // layout puts at that index, or construction fails with ClassCastException.
        super(bindingComponent, root, 20
        , (com.google.android.material.appbar.AppBarLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[35]
        , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[34]
        , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[38]
        , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[24]
        , (com.google.android.material.textfield.TextInputEditText) bindings[23]
        , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[32]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[39]
        , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[27]
        , (com.google.android.material.textfield.TextInputEditText) bindings[26]
        , (com.google.android.material.textfield.TextInputLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[37]
        , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[21]
        , (com.google.android.material.textfield.TextInputEditText) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[31]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
        , (android.widget.LinearLayout) bindings[36]
        , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (android.widget.Button) bindings[28]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.LinearLayout) bindings[33]
        , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[30]
        );
        // These views were located through their binding tags by mapBindings. Once that lookup is
        // done, the tags are reset to null.
        privacySpinner1.setTag(null);
        nicknameInput.setTag(null);
        nicknameLayout.setTag(null);
        privacySpinner2.setTag(null);
        input2.setTag(null);
        layout2.setTag(null);
        privacySpinner3.setTag(null);
        input3.setTag(null);
        layout3.setTag(null);
        input4.setTag(null);
        layout4.setTag(null);
        privacySpinner4.setTag(null);
        input5.setTag(null);
        layout5.setTag(null);
        privacySpinner5.setTag(null);
        input6.setTag(null);
        layout6.setTag(null);
        progressBar.setTag(null);
        privacySpinner6.setTag(null);
        input7.setTag(null);
        layout7.setTag(null);
        layout15.setTag(null);
        layout8.setTag(null);
        input8.setTag(null);
        button.setTag(null);
        scrollView.setTag(null);
        privacySpinner7.setTag(null);
        input9.setTag(null);
        layout9.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Created after the super constructor, so the listener receives a fully built this. The
        // second argument, 1, is passed as given.
        mCallback = new PositionClickListener(this, 1);
        // Schedules the first pass. mDirtyFlags starts at -1L (every bit set); invalidateAll
        // narrows it to the full-rebind bit, which still makes every block in executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. 0x200000 is part of every mask that reads a slot or
            // updates a view in executeBindings, so any other pending bit would add nothing.
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left. Before the first pass the flags are
            // -1L, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and that call, not the handler's name, fixes which LiveData a slot holds: slot 0 is
        // getCollegeSelection(), slot 13 is isLoadingLiveData(), and so on. Each handler sets bit
        // 1 << localFieldId. For example, slot 13 sets 0x2000, which executeBindings tests with
        // mask 0x302000.
        switch (localFieldId) {
            case 0 :
                return onChangeBirthDateValue((MutableLiveData<ConnectionPolicy>) object, fieldId);
            case 1 :
                return onChangeBirthYearText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeCollegeText2((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeCollegeText((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeBirthDateVisibility((MutableLiveData<ConnectionPolicy>) object, fieldId);
            case 5 :
                return onChangeCollegeEnabled((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeJobText((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeHighSchoolVisibility((MutableLiveData<ConnectionPolicy>) object, fieldId);
            case 8 :
                return onChangeLocationValue((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelSexText((LiveData<String>) object, fieldId);
            case 10 :
                return onChangeHighSchoolText((LiveData<String>) object, fieldId);
            case 11 :
                return onChangeSexVisibility((MutableLiveData<ConnectionPolicy>) object, fieldId);
            case 12 :
                return onChangeHighSchoolValue((MutableLiveData<ConnectionPolicy>) object, fieldId);
            case 13 :
                return onChangeFollowerPolicyEnabled((LiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeFollowerPolicyText((LiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeSexText((LiveData<String>) object, fieldId);
            case 16 :
                return onChangeLocationTextValue((LiveData<String>) object, fieldId);
            case 17 :
                return onChangeLocationText((LiveData<String>) object, fieldId);
            case 18 :
                return onChangeJobValue((MutableLiveData<ConnectionPolicy>) object, fieldId);
            case 19 :
                return onChangeJobVisibility((MutableLiveData<ConnectionPolicy>) object, fieldId);
        }
        // No slot outside 0 to 19 is ever registered. Returning false tells the framework that no
        // rebind is needed.
        return false;
    }
    /**
     * Slot 0 (getCollegeSelection()). Only BR._all, the id LiveData observers report, marks the
     * bit. Any other id is ignored, and returning false means no rebind is requested.
     */
    private boolean onChangeBirthDateValue(MutableLiveData<ConnectionPolicy> ViewModelBirthDateValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBirthYearText(LiveData<String> ViewModelBirthYearText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollegeText2(LiveData<String> ViewModelCollegeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollegeText(LiveData<String> ViewModelCollegeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (getBirthDateSelection()). Bit 0x10 makes the next pass re-read it and rebind
     * privacySpinner1.
     */
    private boolean onChangeBirthDateVisibility(MutableLiveData<ConnectionPolicy> ViewModelBirthDateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (getNicknameInvalid()). Bit 0x20 re-evaluates the save button's enabled state.
     */
    private boolean onChangeCollegeEnabled(LiveData<Boolean> ViewModelCollegeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobText(LiveData<String> ViewModelJobText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighSchoolVisibility(MutableLiveData<ConnectionPolicy> ViewModelHighSchoolVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (getNickname()). Bit 0x100 reapplies the text to input8, including after
     * locationListener has written it.
     */
    private boolean onChangeLocationValue(MutableLiveData<String> ViewModelLocationValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexText(LiveData<String> ViewModelSexText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighSchoolText(LiveData<String> ViewModelHighSchoolText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSexVisibility(MutableLiveData<ConnectionPolicy> ViewModelSexVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighSchoolValue(MutableLiveData<ConnectionPolicy> ViewModelHighSchoolValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 (isLoadingLiveData()). Bit 0x2000 refreshes both the progress bar and the scroll
     * view's visibility.
     */
    private boolean onChangeFollowerPolicyEnabled(LiveData<Boolean> ViewModelFollowerPolicyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 (getNicknameValid()). Its bit 0x4000 shares mask 0x304400 with slot 10, so a change
     * to either one reloads both the error flag and the message for layout8.
     */
    private boolean onChangeFollowerPolicyText(LiveData<Boolean> ViewModelFollowerPolicyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSexText(LiveData<String> ViewModelSexText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationTextValue(LiveData<String> ViewModelLocationTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationText(LiveData<String> ViewModelLocationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 (getLocationSelection()). Bit 0x40000 rebinds privacySpinner6.
     */
    private boolean onChangeJobValue(MutableLiveData<ConnectionPolicy> ViewModelJobValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 (getBirthYearSelection()). Bit 0x80000 rebinds privacySpinner2.
     */
    private boolean onChangeJobVisibility(MutableLiveData<ConnectionPolicy> ViewModelJobVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingProfileBasicInformationViewModel ViewModel) {
        // The field is stored before the lock is taken. executeBindings reads it once per pass, so
        // a pass already running keeps the instance it started with.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100000 is in every slot mask, so the next pass re-fetches and re-registers all
            // twenty LiveData from the new view model and drops the observers on the old one. It
            // is not part of the 0x200000-only block, so listeners and hints are not reattached.
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding's viewModel property, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves state
        // unchanged, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SettingProfileBasicInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        SettingProfileBasicInformationViewModel viewModel = this.viewModel;
        // Position and view are ignored: every click routed here saves. Nothing happens while no
        // view model is set.
        if (viewModel != null) {
            viewModel.save();
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every slot in this pass comes from the same view model.
        SettingProfileBasicInformationViewModel viewModel = this.viewModel;
        // Each local stays null (or false) unless its block runs. The view updates below use the
        // same masks as the reads, so a value is only applied in a pass that actually read it.
        ConnectionPolicy birthDateVisibility = null;
        ConnectionPolicy birthYearVisibility = null;
        ConnectionPolicy collegeVisibility = null;
        ConnectionPolicy highSchoolVisibility = null;
        ConnectionPolicy jobVisibility = null;
        ConnectionPolicy locationVisibility = null;
        ConnectionPolicy sexVisibility = null;
        String birthDateText = null;
        String birthYearText = null;
        String collegeText = null;
        String followerPolicyText = null;
        String highSchoolText = null;
        String jobText = null;
        String locationText = null;
        String sexText = null;
        String inputText = null;
        String inputErrorMessage = null;
        Boolean inputHasError = null;
        Boolean loading = null;
        // These two are primitives because their targets take a plain boolean.
        boolean contentVisible = false;
        boolean submitEnabled = false;

        // 0x3fffff covers all 22 bits in use: slots 0 to 19, the view-model bit and the
        // full-rebind bit.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            // Every read mask is the slot's own bit plus 0x300000, so the block runs for a change
            // to that LiveData, a new view model, or a full rebind. Example: with only bit 0x1
            // set, 0x1 & 0x300001 is non-zero and this block runs, while 0x1 & 0x300002 is zero
            // and slot 1 is skipped.
            if ((dirtyFlags & 0x300001L) != 0) {
                LiveData<ConnectionPolicy> viewModelCollegeVisibility = null;
                if (viewModel != null) {
                    viewModelCollegeVisibility = viewModel.getCollegeSelection();
                }
                // Registers slot 0 on the LiveData just fetched, replacing any earlier
                // registration. Passing null, when there is no view model or the getter returns
                // null, removes the observer. The value is then read directly, so this pass does
                // not wait for a callback.
                updateLiveDataRegistration(0, viewModelCollegeVisibility);
                if (viewModelCollegeVisibility != null) {
                    collegeVisibility = viewModelCollegeVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                LiveData<String> viewModelCollegeText = null;
                if (viewModel != null) {
                    viewModelCollegeText = viewModel.getCollegeName();
                }
                updateLiveDataRegistration(1, viewModelCollegeText);
                if (viewModelCollegeText != null) {
                    collegeText = viewModelCollegeText.getValue();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                LiveData<String> viewModelJobText = null;
                if (viewModel != null) {
                    viewModelJobText = viewModel.getEducationLevel();
                }
                updateLiveDataRegistration(2, viewModelJobText);
                if (viewModelJobText != null) {
                    jobText = viewModelJobText.getValue();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                LiveData<String> viewModelHighSchoolText = null;
                if (viewModel != null) {
                    viewModelHighSchoolText = viewModel.getHighSchoolName();
                }
                updateLiveDataRegistration(3, viewModelHighSchoolText);
                if (viewModelHighSchoolText != null) {
                    highSchoolText = viewModelHighSchoolText.getValue();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                LiveData<ConnectionPolicy> viewModelBirthDateVisibility = null;
                if (viewModel != null) {
                    viewModelBirthDateVisibility = viewModel.getBirthDateSelection();
                }
                updateLiveDataRegistration(4, viewModelBirthDateVisibility);
                if (viewModelBirthDateVisibility != null) {
                    birthDateVisibility = viewModelBirthDateVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                LiveData<Boolean> viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.getNicknameInvalid();
                }
                updateLiveDataRegistration(5, viewModelSubmitEnabled);
                // safeUnbox turns a missing LiveData or a null value into false, so the button
                // stays disabled until getNicknameInvalid() holds true.
                submitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                LiveData<String> viewModelFollowerPolicyText = null;
                if (viewModel != null) {
                    viewModelFollowerPolicyText = viewModel.getSexLabel();
                }
                updateLiveDataRegistration(6, viewModelFollowerPolicyText);
                if (viewModelFollowerPolicyText != null) {
                    followerPolicyText = viewModelFollowerPolicyText.getValue();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                LiveData<ConnectionPolicy> viewModelHighSchoolVisibility = null;
                if (viewModel != null) {
                    viewModelHighSchoolVisibility = viewModel.getHighSchoolSelection();
                }
                updateLiveDataRegistration(7, viewModelHighSchoolVisibility);
                if (viewModelHighSchoolVisibility != null) {
                    highSchoolVisibility = viewModelHighSchoolVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                LiveData<String> viewModelInputText = null;
                if (viewModel != null) {
                    viewModelInputText = viewModel.getNickname();
                }
                updateLiveDataRegistration(8, viewModelInputText);
                if (viewModelInputText != null) {
                    inputText = viewModelInputText.getValue();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                LiveData<String> viewModelBirthDateText = null;
                if (viewModel != null) {
                    viewModelBirthDateText = viewModel.getBirthDateText();
                }
                updateLiveDataRegistration(9, viewModelBirthDateText);
                if (viewModelBirthDateText != null) {
                    birthDateText = viewModelBirthDateText.getValue();
                }
            }
            // Slots 10 and 14 share one block and one mask (0x304400 is bits 10 and 14 plus
            // 0x300000), because setErrorState takes the message and the flag together. Both are
            // re-read and re-registered whenever either one changes.
            if ((dirtyFlags & 0x304400L) != 0) {
                LiveData<String> viewModelInputErrorMessage = null;
                LiveData<Boolean> viewModelInputHasError = null;
                if (viewModel != null) {
                    viewModelInputErrorMessage = viewModel.getNicknameError();
                    viewModelInputHasError = viewModel.getNicknameValid();
                }
                updateLiveDataRegistration(10, viewModelInputErrorMessage);
                updateLiveDataRegistration(14, viewModelInputHasError);
                if (viewModelInputErrorMessage != null) {
                    inputErrorMessage = viewModelInputErrorMessage.getValue();
                }
                if (viewModelInputHasError != null) {
                    inputHasError = viewModelInputHasError.getValue();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                LiveData<ConnectionPolicy> viewModelJobVisibility = null;
                if (viewModel != null) {
                    viewModelJobVisibility = viewModel.getJobSelection();
                }
                updateLiveDataRegistration(11, viewModelJobVisibility);
                if (viewModelJobVisibility != null) {
                    jobVisibility = viewModelJobVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                LiveData<ConnectionPolicy> viewModelSexVisibility = null;
                if (viewModel != null) {
                    viewModelSexVisibility = viewModel.getSexSelection();
                }
                updateLiveDataRegistration(12, viewModelSexVisibility);
                if (viewModelSexVisibility != null) {
                    sexVisibility = viewModelSexVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoadingLiveData();
                }
                updateLiveDataRegistration(13, viewModelLoading);
                // loading keeps the boxed value, null included, for setProgressShown. safeUnbox
                // treats null as false, so a null loading value leaves the form visible.
                if (viewModelLoading != null) {
                    loading = viewModelLoading.getValue();
                }
                // the form is shown only while not loading
                contentVisible = !ViewDataBinding.safeUnbox(loading);
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                LiveData<String> viewModelBirthYearText = null;
                if (viewModel != null) {
                    viewModelBirthYearText = viewModel.getBirthYearText();
                }
                updateLiveDataRegistration(15, viewModelBirthYearText);
                if (viewModelBirthYearText != null) {
                    birthYearText = viewModelBirthYearText.getValue();
                }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                LiveData<String> viewModelSexText = null;
                if (viewModel != null) {
                    viewModelSexText = viewModel.getLocationLabel();
                }
                updateLiveDataRegistration(16, viewModelSexText);
                if (viewModelSexText != null) {
                    sexText = viewModelSexText.getValue();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                LiveData<String> viewModelLocationText = null;
                if (viewModel != null) {
                    viewModelLocationText = viewModel.getJobLabel();
                }
                updateLiveDataRegistration(17, viewModelLocationText);
                if (viewModelLocationText != null) {
                    locationText = viewModelLocationText.getValue();
                }
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                LiveData<ConnectionPolicy> viewModelLocationVisibility = null;
                if (viewModel != null) {
                    viewModelLocationVisibility = viewModel.getLocationSelection();
                }
                updateLiveDataRegistration(18, viewModelLocationVisibility);
                if (viewModelLocationVisibility != null) {
                    locationVisibility = viewModelLocationVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                LiveData<ConnectionPolicy> viewModelBirthYearVisibility = null;
                if (viewModel != null) {
                    viewModelBirthYearVisibility = viewModel.getBirthYearSelection();
                }
                updateLiveDataRegistration(19, viewModelBirthYearVisibility);
                if (viewModelBirthYearVisibility != null) {
                    birthYearVisibility = viewModelBirthYearVisibility.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300010L) != 0) {
            // View updates follow, each guarded by exactly the mask used to read its value. When
            // adding a binding, keep the read mask and write mask identical, or a null that was
            // never read will be pushed into the view.
            PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner1, birthDateVisibility);
        }
        // Runs only on a full rebind (the first pass or invalidateAll): it attaches the inverse
        // listeners, the hints, the text watcher and the click listener. A new view model alone
        // does not rerun this block.
        if ((dirtyFlags & 0x200000L) != 0) {
            PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner1, birthDateListener);
            // Each TextInputLayout is paired with the ProfileEditField constant written here; for
            // example, nicknameLayout gets BIRTH_DATE and layout4 gets FOLLOWER_POLICY.
            ProfileFieldBinder.bindFieldHint(this.nicknameLayout, ProfileEditField.BIRTH_DATE);
            PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner2, birthYearListener);
            ProfileFieldBinder.bindFieldHint(this.layout2, ProfileEditField.BIRTH_YEAR);
            PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner3, collegeListener);
            ProfileFieldBinder.bindFieldHint(this.layout3, ProfileEditField.COLLEGE);
            ProfileFieldBinder.bindFieldHint(this.layout4, ProfileEditField.FOLLOWER_POLICY);
            PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner4, followerPolicyListener);
            ProfileFieldBinder.bindFieldHint(this.layout5, ProfileEditField.HIGH_SCHOOL);
            PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner5, highSchoolListener);
            ProfileFieldBinder.bindFieldHint(this.layout6, ProfileEditField.JOB);
            PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner6, jobListener);
            ProfileFieldBinder.bindFieldHint(this.layout7, ProfileEditField.LOCATION);
            // The three nulls leave the before, on and after hooks unset. locationListener is
            // passed as the text-changed listener and runs after each edit to input8.
            TextViewBindingAdapter.setTextWatcher(this.input8, null, null, null, locationListener);
            // The save button's clicks reach onItemClick through mCallback.
            this.button.setOnClickListener(mCallback);
            PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner7, sexListener);
            ProfileFieldBinder.bindFieldHint(this.layout9, ProfileEditField.SEX);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            // nicknameInput shows getBirthDateText() (slot 9).
            TextViewBindingAdapter.setText(this.nicknameInput, birthDateText);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            // privacySpinner2 uses slot 19, and its listener writes to that same LiveData.
            PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner2, birthYearVisibility);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            TextViewBindingAdapter.setText(this.input2, birthYearText);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner3, collegeVisibility);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            TextViewBindingAdapter.setText(this.input3, collegeText);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            // input4 shows getSexLabel() (slot 6).
            TextViewBindingAdapter.setText(this.input4, followerPolicyText);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner4, highSchoolVisibility);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            TextViewBindingAdapter.setText(this.input5, highSchoolText);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner5, jobVisibility);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // input6 shows getEducationLevel() (slot 2).
            TextViewBindingAdapter.setText(this.input6, jobText);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            // The progress bar receives the boxed value, null included. The scroll view is shown
            // unless loading is true.
            ProgressBarUtils.setProgressShown(this.progressBar, loading);
            ViewVisibilityKt.setVisibleIf(this.scrollView, contentVisible);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner6, locationVisibility);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            // input7 shows getJobLabel() (slot 17).
            TextViewBindingAdapter.setText(this.input7, locationText);
        }
        if ((dirtyFlags & 0x304400L) != 0) {
            // layout8 gets the error flag from getNicknameValid() and the message from
            // getNicknameError(). Either may be null when no view model is set.
            TextInputLayoutExtensionsKt.setErrorState(this.layout8, inputHasError, inputErrorMessage);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            // When this changes the text, the watcher runs locationListener, which writes the same
            // value back into getNickname().
            TextViewBindingAdapter.setText(this.input8, inputText);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            // The enabled state follows getNicknameInvalid() and is false after a null or missing
            // value.
            this.button.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner7, sexVisibility);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            // input9 shows getLocationLabel() (slot 16), the last of the per-slot updates.
            TextViewBindingAdapter.setText(this.input9, sexText);
        }
    }
}
