/*
 * Keeps a shipping-address form and a CollegeDocumentShippingAddressViewModel in step in both
 * directions. The constructor receives the 37 view slots filled by mapBindings, keeps the views,
 * clears their binding tags, and calls invalidateAll to schedule the first pass. Each change is
 * recorded as a bit in mDirtyFlags, either by onFieldChange when an observed LiveData emits or by
 * setViewModel and invalidateAll. executeBindings later takes and clears those bits, reads the
 * matching LiveData values, re-registers their observers and pushes the values into the widgets.
 * The inverse listeners go the other way: they write user edits back into the MutableLiveData of
 * whichever view model is current at that moment.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeStrings;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressViewModel;
import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

/**
 * Binds CollegeDocumentShippingAddressViewModel to fragment_college_document_shipping_address, in
 * the form the data-binding compiler generates. Slot 0 is the root, slots 1 to 32 are the views
 * tagged binding_N in the layout, slots 33 to 36 are found by id. Each observed LiveData owns the
 * dirty bit of its local field id (see the flag mapping at the end); bit 29 is the view model and
 * bit 30 a full rebind.
 */
public class CollegeFormBindingImpl extends CollegeFormBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding_N tag to the slot index mapBindings should store them
     * in. It is filled once in the static block and shared by every instance.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers 33 to 36 must stay below the 37 passed to mapBindings. They must also
        // match the bindings[...] indexes the constructor casts, or the wrong view lands in a
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CollegeViewIds.student_id_layout, 33);
        sViewsWithIds.put(CollegeViewIds.gender_male, 34);
        sViewsWithIds.put(CollegeViewIds.gender_female, 35);
        sViewsWithIds.put(CollegeViewIds.address_line2_input_layout, 36);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are also stored locally so executeBindings can reach them directly. Each one is
     * assigned exactly once in the constructor from its fixed slot.
     */
    private final ContentLoadingProgressBar progressBar;
    private final ScrollView scrollView;
    private final TextInputLayout addressLine2Layout;
    private final TextInputLayout emailLayout;
    private final TextView highSchoolTitle;
    private final TextView postalCodeAddressText;
    private final TextView postalCodeInvalidText;
    private final TextInputLayout postalCodeLayout;
    private final RadioButton highSchoolRadioButton;
    private final RadioButton otherSchoolRadioButton;

    /**
     * Runs on each text change of lastNameEdit, once setTextWatcher has attached it. It pushes the
     * typed text into the view model. That emission comes back through onFieldChange as flag 0,
     * and TextViewBindingAdapter.setText then finds the text unchanged and leaves the field alone,
     * so no loop forms.
     */
    private InverseBindingListener lastNameEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.value
            String value = TextViewBindingAdapter.getTextString(lastNameEdit);
            // Reads mViewModel once, so every step of this call works on the same model even if
            // setViewModel swaps it. With no model, or a getter returning null, the edit is
            // dropped without error.
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getLastName();
                if (liveData != null) {
                    // LiveData.setValue must run on the main thread. That holds here because text
                    // watchers fire from the view's own callbacks.
                    liveData.setValue(value);
                }
            }
        }
    };
    private InverseBindingListener firstNameEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.value
            String value = TextViewBindingAdapter.getTextString(firstNameEdit);
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getFirstName();
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    private InverseBindingListener lastNameKanaEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameKana.value
            String value = TextViewBindingAdapter.getTextString(lastNameKanaEdit);
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getLastNameKana();
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    private InverseBindingListener firstNameKanaEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstNameKana.value
            String value = TextViewBindingAdapter.getTextString(firstNameKanaEdit);
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getFirstNameKana();
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    /**
     * The edit box held in emailEdit writes into addressLine1, the same LiveData that flag 10
     * reads back into emailEdit. Writes and reads must stay paired on the same getter, or the
     * field would show one value and store another.
     */
    private InverseBindingListener emailEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLine1.value
            String value = TextViewBindingAdapter.getTextString(emailEdit);
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getAddressLine1();
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    private InverseBindingListener postalCodeEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postalCode.value
            String value = TextViewBindingAdapter.getTextString(postalCodeEdit);
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getPostalCode();
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    private InverseBindingListener addressLine2EditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLine2.value
            String value = TextViewBindingAdapter.getTextString(addressLine2Edit);
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getAddressLine2();
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    /**
     * The three address-line boxes share one list from getAddressLines and differ only by index.
     * Here phoneNumberEdit uses index 0, addressLine1Edit index 1 and remarksEdit index 2, which
     * match flags 17, 18 and 19 in executeBindings.
     */
    private InverseBindingListener phoneNumberEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLines0.value
            String value = TextViewBindingAdapter.getTextString(phoneNumberEdit);
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // ViewDataBinding.getFromList returns null when the list is null or the index is
                // outside it. For example, with a two-element list, index 2 gives null, and the
                // remarks edit is then not stored anywhere.
                MutableLiveData<String> liveData = getFromList(viewModel.getAddressLines(), 0);
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    private InverseBindingListener addressLine1EditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLines1.value
            String value = TextViewBindingAdapter.getTextString(addressLine1Edit);
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = getFromList(viewModel.getAddressLines(), 1);
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    private InverseBindingListener remarksEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLines2.value
            String value = TextViewBindingAdapter.getTextString(remarksEdit);
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = getFromList(viewModel.getAddressLines(), 2);
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    /**
     * Stores the RadioGroup's checked view id, not a position, into prefectureSelect. Flag 8 hands
     * that same id back to setCheckedButton.
     */
    private InverseBindingListener schoolTypeGroupCheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prefectureSelect.value
            int value = schoolTypeGroup.getCheckedRadioButtonId();
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> liveData = viewModel.getPrefectureSelect();
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    /**
     * Spinner selections are stored as adapter positions. Spinner returns -1 (INVALID_POSITION)
     * when nothing is selected, and that value would be written as is.
     */
    private InverseBindingListener prefectureSpinnerSelectionChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.schoolPosition.value
            int value = prefectureSpinner.getSelectedItemPosition();
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> liveData = viewModel.getSchoolPosition();
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    /**
     * The year position indexes the list set from getGraduationYears in the rebind block, so it
     * only has meaning against those entries.
     */
    private InverseBindingListener graduationYearSpinnerSelectionChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.graduationYearSelect.value
            int value = graduationYearSpinner.getSelectedItemPosition();
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> liveData = viewModel.getGraduationYearSelect();
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };
    /**
     * The month position likewise indexes the list from getGraduationMonths.
     */
    private InverseBindingListener graduationMonthSpinnerSelectionChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.graduationMonthSelect.value
            int value = graduationMonthSpinner.getSelectedItemPosition();
            CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> liveData = viewModel.getGraduationMonthSelect();
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };

    /**
     * Bits 0 to 28 are LiveData fields, bit 29 the view model and bit 30 a full rebind. The
     * starting value of -1 only lasts until the constructor's invalidateAll replaces it with bit
     * 30 alone. All reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It has mapBindings walk the root and fill a 37-slot array: tagged views
     * go to their binding_N index, and the ids in sViewsWithIds go to slots 33 to 36.
     */
    public CollegeFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Slots the superclass declares but this layout lacks are passed as null, so those superclass
     * fields stay null for this binding.
     */
    private CollegeFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the count of local field ids the superclass reserves for observers. It must equal
        // the number of LiveData flags (0 to 28), because updateLiveDataRegistration and
        // onFieldChange index into that range.
        super(bindingComponent, root, 29
            , (TextView) null
            , (TextInputEditText) bindings[23]
            , (TextInputLayout) bindings[22]
            , (TextInputEditText) bindings[19]
            , (TextInputLayout) bindings[36]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[13]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (Spinner) bindings[31]
            , (TextView) null
            , (TextView) null
            , (Spinner) bindings[30]
            , (TextView) null
            , (Guideline) null
            , (TextInputEditText) bindings[29]
            , (TextInputLayout) bindings[28]
            , (TextView) bindings[27]
            , (Spinner) bindings[26]
            , (TextView) null
            , (TextView) null
            , (TextView) null
            , (TextInputEditText) bindings[21]
            , (TextInputLayout) bindings[20]
            , (Barrier) null
            , (TextView) null
            , (Barrier) null
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) null
            , (TextView) null
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[15]
            , (TextView) null
            , (RadioButton) bindings[34]
            , (RadioButton) bindings[35]
            , (RadioGroup) bindings[11]
            , (Button) bindings[32]
            , (TextView) null
            , (TextView) null
            , (TextView) null
            , (TextView) null
            , (TextView) null
            , (TextInputEditText) null
            , (TextInputLayout) null
            , (TextInputEditText) null
            , (TextInputLayout) null
            , (TextView) null
            , (TextInputEditText) bindings[25]
            , (TextInputLayout) bindings[24]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[33]
            );
        // Slot indexes here must match the ones given to the super call and sViewsWithIds. For
        // example, slot 13 is both emailLayout here and the emailLayout argument above.
        this.addressLine2Layout = (TextInputLayout) bindings[36];
        this.emailLayout = (TextInputLayout) bindings[13];
        this.highSchoolTitle = (TextView) bindings[27];
        this.postalCodeAddressText = (TextView) bindings[17];
        this.postalCodeInvalidText = (TextView) bindings[18];
        this.postalCodeLayout = (TextInputLayout) bindings[15];
        this.highSchoolRadioButton = (RadioButton) bindings[34];
        this.otherSchoolRadioButton = (RadioButton) bindings[35];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding_N tag frees the view's tag for other use once mapBindings has
        // located it. The same is done for every tagged view below.
        this.mboundView0.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.lastNameLayout.setTag(null);
        this.lastNameEdit.setTag(null);
        this.firstNameLayout.setTag(null);
        this.firstNameEdit.setTag(null);
        this.lastNameKanaLayout.setTag(null);
        this.lastNameKanaEdit.setTag(null);
        this.firstNameKanaLayout.setTag(null);
        this.firstNameKanaEdit.setTag(null);
        this.schoolTypeGroup.setTag(null);
        this.studentIdEdit.setTag(null);
        this.emailLayout.setTag(null);
        this.emailEdit.setTag(null);
        this.postalCodeLayout.setTag(null);
        this.postalCodeEdit.setTag(null);
        this.postalCodeAddressText.setTag(null);
        this.postalCodeInvalidText.setTag(null);
        this.addressLine2Edit.setTag(null);
        this.phoneNumberLayout.setTag(null);
        this.phoneNumberEdit.setTag(null);
        this.addressLine1Layout.setTag(null);
        this.addressLine1Edit.setTag(null);
        this.remarksLayout.setTag(null);
        this.remarksEdit.setTag(null);
        this.prefectureSpinner.setTag(null);
        this.highSchoolTitle.setTag(null);
        this.highSchoolNameLayout.setTag(null);
        this.highSchoolNameEdit.setTag(null);
        this.graduationYearSpinner.setTag(null);
        this.graduationMonthSpinner.setTag(null);
        this.submitButton.setTag(null);
        // Marks the root as owned by this binding. ViewDataBinding uses that mark to find the
        // binding from the view.
        setRootTag(root);
        // Must come last, after every field is set. It schedules the first executeBindings with
        // bit 30, which reads every value and attaches the two-way listeners.
        invalidateAll();
    }

    /**
     * Assigns bit 30 rather than OR-ing it in, which discards any pending bits. Nothing is lost,
     * because bit 30 alone makes every block in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40000000L;
        }
        // Only schedules a pass; the widgets change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Any non-zero value means something is still unbound. That covers a pending full rebind, a
     * new view model, or a LiveData that emitted since the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel, which tells the caller this layout
     * does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (CollegeBindingConstants.viewModel == variableId) {
            // A wrong object type here would throw ClassCastException, since the cast is unchecked
            // before setViewModel.
            setViewModel((CollegeDocumentShippingAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting null is allowed: the next pass then sends null, false or 0 to every widget and
     * unregisters all observers.
     */
    @Override
    public void setViewModel(CollegeDocumentShippingAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 29 is part of the rebind mask, so the next pass reads every getter on the new
            // model. It also moves each observer slot to the new model's LiveData.
            mDirtyFlags |= 0x20000000L;
        }
        // Lets any binding that observes this one learn that its viewModel property changed,
        // before the rebind is requested.
        notifyPropertyChanged(CollegeBindingConstants.viewModel);
        super.requestRebind();
    }

    /**
     * Called from the observer attached in a local field slot. localFieldId is that slot (0 to
     * 28), so LiveData registered in slot 12 sets bit 0x1000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData marks its own bit on any change of its value.
        if (localFieldId >= 0 && localFieldId < 29 && fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                // Example: a postalCode emission arrives as localFieldId 12, so 1L << 12 = 0x1000
                // is OR-ed in. The next pass then runs only the flag 12 block, unless bit 29 or 30
                // is also set.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the superclass a rebind is needed, so it schedules
            // executeBindings.
            return true;
        }
        // Ids outside 0 to 28, or a fieldId other than _all, are ignored and cause no rebind.
        return false;
    }

    /**
     * Runs on the main thread when a scheduled rebind fires. The blocks are independent, so one
     * changed LiveData costs a single widget update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means any emission during this pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollegeDocumentShippingAddressViewModel viewModel = mViewModel;
        // 0x60000000 is bits 29 and 30 together. Each block below tests rebind | its own bit, so a
        // new view model or a full rebind refreshes every widget.
        final long rebind = 0x60000000L;

        // The spinner entries are plain lists, read again only for a new view model.
        if ((dirtyFlags & rebind) != 0) {
            // With no view model all three lists are null. The spinners then get null entries.
            List<String> schoolNames = viewModel != null ? viewModel.getSchoolNames() : null;
            List<String> graduationYears = viewModel != null ? viewModel.getGraduationYears() : null;
            List<String> graduationMonths = viewModel != null ? viewModel.getGraduationMonths() : null;
            // Entries are set before flags 21, 25 and 26 apply selected positions. In a full pass,
            // the positions therefore index the new lists rather than the old adapters.
            AbsSpinnerBindingAdapter.setEntries(this.prefectureSpinner, schoolNames);
            AbsSpinnerBindingAdapter.setEntries(this.graduationYearSpinner, graduationYears);
            AbsSpinnerBindingAdapter.setEntries(this.graduationMonthSpinner, graduationMonths);
        }
        // flag 0: viewModel.lastName
        if ((dirtyFlags & (rebind | 0x1L)) != 0) {
            MutableLiveData<String> lastNameLiveData = null;
            if (viewModel != null) {
                lastNameLiveData = viewModel.getLastName();
            }
            // Moves slot 0's observer to this LiveData, replacing any earlier one. Passing null
            // just unregisters, so a dropped view model stops feeding updates.
            updateLiveDataRegistration(0, lastNameLiveData);
            String lastNameValue = lastNameLiveData != null ? lastNameLiveData.getValue() : null;
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
            // This keeps the cursor in place while the user types and stops the two-way round trip
            // from repeating.
            TextViewBindingAdapter.setText(this.lastNameEdit, lastNameValue);
        }
        // flag 1: viewModel.firstName
        if ((dirtyFlags & (rebind | 0x2L)) != 0) {
            MutableLiveData<String> firstNameLiveData = null;
            if (viewModel != null) {
                firstNameLiveData = viewModel.getFirstName();
            }
            updateLiveDataRegistration(1, firstNameLiveData);
            String firstNameValue = firstNameLiveData != null ? firstNameLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.firstNameEdit, firstNameValue);
        }
        // flag 2: viewModel.lastNameKana
        if ((dirtyFlags & (rebind | 0x4L)) != 0) {
            MutableLiveData<String> lastNameKanaLiveData = null;
            if (viewModel != null) {
                lastNameKanaLiveData = viewModel.getLastNameKana();
            }
            updateLiveDataRegistration(2, lastNameKanaLiveData);
            String lastNameKanaValue = lastNameKanaLiveData != null ? lastNameKanaLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.lastNameKanaEdit, lastNameKanaValue);
        }
        // flag 3: viewModel.firstNameKana
        if ((dirtyFlags & (rebind | 0x8L)) != 0) {
            MutableLiveData<String> firstNameKanaLiveData = null;
            if (viewModel != null) {
                firstNameKanaLiveData = viewModel.getFirstNameKana();
            }
            updateLiveDataRegistration(3, firstNameKanaLiveData);
            String firstNameKanaValue = firstNameKanaLiveData != null ? firstNameKanaLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.firstNameKanaEdit, firstNameKanaValue);
        }
        // flag 4: viewModel.lastNameEmpty
        if ((dirtyFlags & (rebind | 0x10L)) != 0) {
            LiveData<Boolean> lastNameEmptyLiveData = null;
            if (viewModel != null) {
                lastNameEmptyLiveData = viewModel.getLastNameEmpty();
            }
            updateLiveDataRegistration(4, lastNameEmptyLiveData);
            Boolean lastNameEmptyValue = lastNameEmptyLiveData != null ? lastNameEmptyLiveData.getValue() : null;
            // The error string is read on every pass through this block. The Boolean, possibly
            // null, is handed to setErrorState as is.
            TextInputLayoutExtensionsKt.setErrorState(this.lastNameLayout, lastNameEmptyValue, this.lastNameLayout.getResources().getString(CollegeStrings.name_error));
        }
        // flag 5: viewModel.firstNameEmpty
        if ((dirtyFlags & (rebind | 0x20L)) != 0) {
            LiveData<Boolean> firstNameEmptyLiveData = null;
            if (viewModel != null) {
                firstNameEmptyLiveData = viewModel.getFirstNameEmpty();
            }
            updateLiveDataRegistration(5, firstNameEmptyLiveData);
            Boolean firstNameEmptyValue = firstNameEmptyLiveData != null ? firstNameEmptyLiveData.getValue() : null;
            TextInputLayoutExtensionsKt.setErrorState(this.firstNameLayout, firstNameEmptyValue, this.firstNameLayout.getResources().getString(CollegeStrings.name_error));
        }
        // flag 6: viewModel.lastNameKanaValid
        if ((dirtyFlags & (rebind | 0x40L)) != 0) {
            LiveData<Boolean> lastNameKanaValidLiveData = null;
            if (viewModel != null) {
                lastNameKanaValidLiveData = viewModel.getLastNameKanaValid();
            }
            updateLiveDataRegistration(6, lastNameKanaValidLiveData);
            Boolean lastNameKanaValidValue = lastNameKanaValidLiveData != null ? lastNameKanaValidLiveData.getValue() : null;
            TextInputLayoutExtensionsKt.setErrorState(this.lastNameKanaLayout, lastNameKanaValidValue, this.lastNameKanaLayout.getResources().getString(CollegeStrings.kana_error));
        }
        // flag 7: viewModel.firstNameKanaValid
        if ((dirtyFlags & (rebind | 0x80L)) != 0) {
            LiveData<Boolean> firstNameKanaValidLiveData = null;
            if (viewModel != null) {
                firstNameKanaValidLiveData = viewModel.getFirstNameKanaValid();
            }
            updateLiveDataRegistration(7, firstNameKanaValidLiveData);
            Boolean firstNameKanaValidValue = firstNameKanaValidLiveData != null ? firstNameKanaValidLiveData.getValue() : null;
            TextInputLayoutExtensionsKt.setErrorState(this.firstNameKanaLayout, firstNameKanaValidValue, this.firstNameKanaLayout.getResources().getString(CollegeStrings.kana_error));
        }
        // flag 8: viewModel.prefectureSelect
        if ((dirtyFlags & (rebind | 0x100L)) != 0) {
            MutableLiveData<Integer> prefectureSelectLiveData = null;
            if (viewModel != null) {
                prefectureSelectLiveData = viewModel.getPrefectureSelect();
            }
            updateLiveDataRegistration(8, prefectureSelectLiveData);
            Integer prefectureSelectValue = prefectureSelectLiveData != null ? prefectureSelectLiveData.getValue() : null;
            // safeUnbox turns a null Integer into 0. setCheckedButton only acts when that id
            // differs from the group's checked id.
            RadioGroupBindingAdapter.setCheckedButton(this.schoolTypeGroup, ViewDataBinding.safeUnbox(prefectureSelectValue));
        }
        // flag 9: viewModel.graduationDateText
        if ((dirtyFlags & (rebind | 0x200L)) != 0) {
            LiveData<String> graduationDateTextLiveData = null;
            if (viewModel != null) {
                graduationDateTextLiveData = viewModel.getGraduationDateText();
            }
            updateLiveDataRegistration(9, graduationDateTextLiveData);
            String graduationDateTextValue = graduationDateTextLiveData != null ? graduationDateTextLiveData.getValue() : null;
            // graduationDateText is a read-only LiveData shown in studentIdEdit. No inverse
            // listener is attached, so edits there are not written back.
            TextViewBindingAdapter.setText(this.studentIdEdit, graduationDateTextValue);
        }
        // flag 10: viewModel.addressLine1
        if ((dirtyFlags & (rebind | 0x400L)) != 0) {
            MutableLiveData<String> addressLine1LiveData = null;
            if (viewModel != null) {
                addressLine1LiveData = viewModel.getAddressLine1();
            }
            updateLiveDataRegistration(10, addressLine1LiveData);
            String addressLine1Value = addressLine1LiveData != null ? addressLine1LiveData.getValue() : null;
            // Pairs with emailEditTextChanged, which writes into the same addressLine1 LiveData.
            TextViewBindingAdapter.setText(this.emailEdit, addressLine1Value);
        }
        // flag 11: viewModel.addressLine1Empty
        if ((dirtyFlags & (rebind | 0x800L)) != 0) {
            LiveData<Boolean> addressLine1EmptyLiveData = null;
            if (viewModel != null) {
                addressLine1EmptyLiveData = viewModel.getAddressLine1Empty();
            }
            updateLiveDataRegistration(11, addressLine1EmptyLiveData);
            Boolean addressLine1EmptyValue = addressLine1EmptyLiveData != null ? addressLine1EmptyLiveData.getValue() : null;
            TextInputLayoutExtensionsKt.setErrorState(this.emailLayout, addressLine1EmptyValue, this.emailLayout.getResources().getString(CollegeStrings.address_line1_error));
        }
        // flag 12: viewModel.postalCode
        if ((dirtyFlags & (rebind | 0x1000L)) != 0) {
            MutableLiveData<String> postalCodeLiveData = null;
            if (viewModel != null) {
                postalCodeLiveData = viewModel.getPostalCode();
            }
            updateLiveDataRegistration(12, postalCodeLiveData);
            String postalCodeValue = postalCodeLiveData != null ? postalCodeLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.postalCodeEdit, postalCodeValue);
        }
        // flag 13: viewModel.postalCodeInvalid
        if ((dirtyFlags & (rebind | 0x2000L)) != 0) {
            LiveData<Boolean> postalCodeInvalidLiveData = null;
            if (viewModel != null) {
                postalCodeInvalidLiveData = viewModel.getPostalCodeInvalid();
            }
            updateLiveDataRegistration(13, postalCodeInvalidLiveData);
            Boolean postalCodeInvalidValue = postalCodeInvalidLiveData != null ? postalCodeInvalidLiveData.getValue() : null;
            // A single flag drives the error on postalCodeLayout, independent of the two text
            // flags that follow.
            TextInputLayoutExtensionsKt.setErrorState(this.postalCodeLayout, postalCodeInvalidValue, this.postalCodeLayout.getResources().getString(CollegeStrings.postal_code_error));
        }
        // flag 14: viewModel.prefectureLabel
        if ((dirtyFlags & (rebind | 0x4000L)) != 0) {
            LiveData<String> prefectureLabelLiveData = null;
            if (viewModel != null) {
                prefectureLabelLiveData = viewModel.getPrefectureLabel();
            }
            updateLiveDataRegistration(14, prefectureLabelLiveData);
            String prefectureLabelValue = prefectureLabelLiveData != null ? prefectureLabelLiveData.getValue() : null;
            // prefectureLabel is shown in postalCodeAddressText and addressSummary in
            // postalCodeInvalidText. Both are one-way reads.
            TextViewBindingAdapter.setText(this.postalCodeAddressText, prefectureLabelValue);
        }
        // flag 15: viewModel.addressSummary
        if ((dirtyFlags & (rebind | 0x8000L)) != 0) {
            LiveData<String> addressSummaryLiveData = null;
            if (viewModel != null) {
                addressSummaryLiveData = viewModel.getAddressSummary();
            }
            updateLiveDataRegistration(15, addressSummaryLiveData);
            String addressSummaryValue = addressSummaryLiveData != null ? addressSummaryLiveData.getValue() : null;
            // Pairs with addressLine2EditTextChanged, which writes into the same addressLine2
            // LiveData.
            TextViewBindingAdapter.setText(this.postalCodeInvalidText, addressSummaryValue);
        }
        // flag 16: viewModel.addressLine2
        if ((dirtyFlags & (rebind | 0x10000L)) != 0) {
            MutableLiveData<String> addressLine2LiveData = null;
            if (viewModel != null) {
                addressLine2LiveData = viewModel.getAddressLine2();
            }
            updateLiveDataRegistration(16, addressLine2LiveData);
            String addressLine2Value = addressLine2LiveData != null ? addressLine2LiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.addressLine2Edit, addressLine2Value);
        }
        // flag 17: viewModel.addressLines0
        if ((dirtyFlags & (rebind | 0x20000L)) != 0) {
            MutableLiveData<String> addressLines0LiveData = null;
            if (viewModel != null) {
                // getAddressLines is read again on each pass of this block. An element that
                // appears later is picked up at the next full or view-model rebind.
                addressLines0LiveData = getFromList(viewModel.getAddressLines(), 0);
            }
            updateLiveDataRegistration(17, addressLines0LiveData);
            String addressLines0Value = addressLines0LiveData != null ? addressLines0LiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.phoneNumberEdit, addressLines0Value);
        }
        // flag 18: viewModel.addressLines1
        if ((dirtyFlags & (rebind | 0x40000L)) != 0) {
            MutableLiveData<String> addressLines1LiveData = null;
            if (viewModel != null) {
                addressLines1LiveData = getFromList(viewModel.getAddressLines(), 1);
            }
            updateLiveDataRegistration(18, addressLines1LiveData);
            String addressLines1Value = addressLines1LiveData != null ? addressLines1LiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.addressLine1Edit, addressLines1Value);
        }
        // flag 19: viewModel.addressLines2
        if ((dirtyFlags & (rebind | 0x80000L)) != 0) {
            MutableLiveData<String> addressLines2LiveData = null;
            if (viewModel != null) {
                addressLines2LiveData = getFromList(viewModel.getAddressLines(), 2);
            }
            updateLiveDataRegistration(19, addressLines2LiveData);
            String addressLines2Value = addressLines2LiveData != null ? addressLines2LiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.remarksEdit, addressLines2Value);
        }
        // flag 20: viewModel.hasAddressError
        if ((dirtyFlags & (rebind | 0x100000L)) != 0) {
            LiveData<Boolean> hasAddressErrorLiveData = null;
            if (viewModel != null) {
                hasAddressErrorLiveData = viewModel.getHasAddressError();
            }
            updateLiveDataRegistration(20, hasAddressErrorLiveData);
            Boolean hasAddressErrorValue = hasAddressErrorLiveData != null ? hasAddressErrorLiveData.getValue() : null;
            // One hasAddressError value sets the same error on all three address-line layouts.
            // Those layouts therefore always show or clear the message together.
            TextInputLayoutExtensionsKt.setErrorState(this.phoneNumberLayout, hasAddressErrorValue, this.phoneNumberLayout.getResources().getString(CollegeStrings.address_error));
            TextInputLayoutExtensionsKt.setErrorState(this.addressLine1Layout, hasAddressErrorValue, this.addressLine1Layout.getResources().getString(CollegeStrings.address_error));
            TextInputLayoutExtensionsKt.setErrorState(this.remarksLayout, hasAddressErrorValue, this.remarksLayout.getResources().getString(CollegeStrings.address_error));
        }
        // flag 21: viewModel.schoolPosition
        if ((dirtyFlags & (rebind | 0x200000L)) != 0) {
            MutableLiveData<Integer> schoolPositionLiveData = null;
            if (viewModel != null) {
                schoolPositionLiveData = viewModel.getSchoolPosition();
            }
            updateLiveDataRegistration(21, schoolPositionLiveData);
            Integer schoolPositionValue = schoolPositionLiveData != null ? schoolPositionLiveData.getValue() : null;
            // safeUnbox maps null to 0, so a missing schoolPosition selects the first entry.
            // setSelectedItemPosition skips the call when the position is already selected.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.prefectureSpinner, ViewDataBinding.safeUnbox(schoolPositionValue));
        }
        // flag 22: viewModel.isHighSchool
        if ((dirtyFlags & (rebind | 0x400000L)) != 0) {
            LiveData<Boolean> isHighSchoolLiveData = null;
            if (viewModel != null) {
                isHighSchoolLiveData = viewModel.isHighSchool();
            }
            updateLiveDataRegistration(22, isHighSchoolLiveData);
            Boolean isHighSchoolValue = isHighSchoolLiveData != null ? isHighSchoolLiveData.getValue() : null;
            // Title and name layout share one value, so they are shown or hidden together.
            ViewVisibilityKt.setVisibleIf(this.highSchoolTitle, isHighSchoolValue);
            ViewVisibilityKt.setVisibleIf(this.highSchoolNameLayout, isHighSchoolValue);
        }
        // flag 23: viewModel.highSchoolName
        if ((dirtyFlags & (rebind | 0x800000L)) != 0) {
            LiveData<String> highSchoolNameLiveData = null;
            if (viewModel != null) {
                highSchoolNameLiveData = viewModel.getHighSchoolName();
            }
            updateLiveDataRegistration(23, highSchoolNameLiveData);
            String highSchoolNameValue = highSchoolNameLiveData != null ? highSchoolNameLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.highSchoolNameEdit, highSchoolNameValue);
        }
        // flag 24: viewModel.highSchoolNameBlank
        if ((dirtyFlags & (rebind | 0x1000000L)) != 0) {
            LiveData<Boolean> highSchoolNameBlankLiveData = null;
            if (viewModel != null) {
                highSchoolNameBlankLiveData = viewModel.getHighSchoolNameBlank();
            }
            updateLiveDataRegistration(24, highSchoolNameBlankLiveData);
            Boolean highSchoolNameBlankValue = highSchoolNameBlankLiveData != null ? highSchoolNameBlankLiveData.getValue() : null;
            TextInputLayoutExtensionsKt.setErrorState(this.highSchoolNameLayout, highSchoolNameBlankValue, this.highSchoolNameLayout.getResources().getString(CollegeStrings.high_school_name_error));
        }
        // flag 25: viewModel.graduationYearSelect
        if ((dirtyFlags & (rebind | 0x2000000L)) != 0) {
            MutableLiveData<Integer> graduationYearSelectLiveData = null;
            if (viewModel != null) {
                graduationYearSelectLiveData = viewModel.getGraduationYearSelect();
            }
            updateLiveDataRegistration(25, graduationYearSelectLiveData);
            Integer graduationYearSelectValue = graduationYearSelectLiveData != null ? graduationYearSelectLiveData.getValue() : null;
            AdapterViewBindingAdapter.setSelectedItemPosition(this.graduationYearSpinner, ViewDataBinding.safeUnbox(graduationYearSelectValue));
        }
        // flag 26: viewModel.graduationMonthSelect
        if ((dirtyFlags & (rebind | 0x4000000L)) != 0) {
            MutableLiveData<Integer> graduationMonthSelectLiveData = null;
            if (viewModel != null) {
                graduationMonthSelectLiveData = viewModel.getGraduationMonthSelect();
            }
            updateLiveDataRegistration(26, graduationMonthSelectLiveData);
            Integer graduationMonthSelectValue = graduationMonthSelectLiveData != null ? graduationMonthSelectLiveData.getValue() : null;
            AdapterViewBindingAdapter.setSelectedItemPosition(this.graduationMonthSpinner, ViewDataBinding.safeUnbox(graduationMonthSelectValue));
        }
        // flag 27: viewModel.canSubmit
        if ((dirtyFlags & (rebind | 0x8000000L)) != 0) {
            LiveData<Boolean> canSubmitLiveData = null;
            if (viewModel != null) {
                canSubmitLiveData = viewModel.getCanSubmit();
            }
            updateLiveDataRegistration(27, canSubmitLiveData);
            Boolean canSubmitValue = canSubmitLiveData != null ? canSubmitLiveData.getValue() : null;
            // A null canSubmit unboxes to false, which disables the button.
            this.submitButton.setEnabled(ViewDataBinding.safeUnbox(canSubmitValue));
        }
        // flag 28: viewModel.isDefaultAddress
        if ((dirtyFlags & (rebind | 0x10000000L)) != 0) {
            LiveData<Boolean> isDefaultAddressLiveData = null;
            if (viewModel != null) {
                isDefaultAddressLiveData = viewModel.isDefaultAddress();
            }
            updateLiveDataRegistration(28, isDefaultAddressLiveData);
            Boolean isDefaultAddressValue = isDefaultAddressLiveData != null ? isDefaultAddressLiveData.getValue() : null;
            // The progress bar receives the raw Boolean, possibly null, while the scroll view
            // below receives its unboxed inverse.
            ViewVisibilityKt.setVisibleIf(this.progressBar, isDefaultAddressValue);
            // For null, safeUnbox gives false and the negation gives true, so the scroll view is
            // asked to be visible.
            ViewVisibilityKt.setVisibleIf(this.scrollView, !ViewDataBinding.safeUnbox(isDefaultAddressValue));
        }
        // Only bit 30 reaches here, so setViewModel alone does not re-attach listeners. That is
        // enough, because every listener reads mViewModel when it fires and so follows the current
        // model.
        if ((dirtyFlags & 0x40000000L) != 0) {
            // Two-way listeners are attached once, on the full rebind.
            TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, lastNameEditTextChanged);
            // Each setTextWatcher call replaces the watcher the adapter stored before on that
            // view, so repeated full rebinds do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, null, null, firstNameEditTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameKanaEdit, null, null, null, lastNameKanaEditTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstNameKanaEdit, null, null, null, firstNameKanaEditTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailEditTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeEdit, null, null, null, postalCodeEditTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressLine2Edit, null, null, null, addressLine2EditTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdit, null, null, null, phoneNumberEditTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressLine1Edit, null, null, null, addressLine1EditTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarksEdit, null, null, null, remarksEditTextChanged);
            // The first argument, null, means no extra checked-change listener runs besides the
            // inverse one.
            RadioGroupBindingAdapter.setListeners(this.schoolTypeGroup, null, schoolTypeGroupCheckedChanged);
            // The two null arguments leave the selected and nothing-selected callbacks empty. Only
            // the inverse listener reacts to a selection.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.prefectureSpinner, null, null, prefectureSpinnerSelectionChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.graduationYearSpinner, null, null, graduationYearSpinnerSelectionChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.graduationMonthSpinner, null, null, graduationMonthSpinnerSelectionChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lastName
        flag 1 (0x2L): viewModel.firstName
        flag 2 (0x4L): viewModel.lastNameKana
        flag 3 (0x8L): viewModel.firstNameKana
        flag 4 (0x10L): viewModel.lastNameEmpty
        flag 5 (0x20L): viewModel.firstNameEmpty
        flag 6 (0x40L): viewModel.lastNameKanaValid
        flag 7 (0x80L): viewModel.firstNameKanaValid
        flag 8 (0x100L): viewModel.prefectureSelect
        flag 9 (0x200L): viewModel.graduationDateText
        flag 10 (0x400L): viewModel.addressLine1
        flag 11 (0x800L): viewModel.addressLine1Empty
        flag 12 (0x1000L): viewModel.postalCode
        flag 13 (0x2000L): viewModel.postalCodeInvalid
        flag 14 (0x4000L): viewModel.prefectureLabel
        flag 15 (0x8000L): viewModel.addressSummary
        flag 16 (0x10000L): viewModel.addressLine2
        flag 17 (0x20000L): viewModel.addressLines0
        flag 18 (0x40000L): viewModel.addressLines1
        flag 19 (0x80000L): viewModel.addressLines2
        flag 20 (0x100000L): viewModel.hasAddressError
        flag 21 (0x200000L): viewModel.schoolPosition
        flag 22 (0x400000L): viewModel.isHighSchool
        flag 23 (0x800000L): viewModel.highSchoolName
        flag 24 (0x1000000L): viewModel.highSchoolNameBlank
        flag 25 (0x2000000L): viewModel.graduationYearSelect
        flag 26 (0x4000000L): viewModel.graduationMonthSelect
        flag 27 (0x8000000L): viewModel.canSubmit
        flag 28 (0x10000000L): viewModel.isDefaultAddress
        flag 29 (0x20000000L): viewModel
        flag 30 (0x40000000L): null
    flag mapping end*/
}
