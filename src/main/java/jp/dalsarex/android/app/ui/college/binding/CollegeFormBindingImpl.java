package jp.dalsarex.android.app.ui.college.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeStrings;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressViewModel;
import jp.dalsarex.android.app.ui.common.extensions.ContentLoadingProgressBarExtensionsKt;
import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

/**
 * Binds a CollegeDocumentShippingAddressViewModel to the college form layout. Every LiveData the
 * layout reads has its own bit in dirtyFlags, and executeBindings only refreshes the views whose
 * bits are set. The flag mapping at the end of the class lists which property owns each bit.
 */
public class CollegeFormBindingImpl extends CollegeFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id. Each one is placed in
        // the slot of the bindings array given here.
        sViewsWithIds = new SparseIntArray();
        // Slots 37 to 60 belong to id-only views. Slots 0 to 36 are filled from the binding tags
        // on the views. The two ranges must not overlap, because both feed the same 61-slot array.
        sViewsWithIds.put(CollegeViewIds.last_name_label, 37);
        sViewsWithIds.put(CollegeViewIds.first_name_label, 38);
        sViewsWithIds.put(CollegeViewIds.name_label_barrier, 39);
        sViewsWithIds.put(CollegeViewIds.last_name_kana_label, 40);
        sViewsWithIds.put(CollegeViewIds.first_name_kana_label, 41);
        sViewsWithIds.put(CollegeViewIds.name_kana_label_barrier, 42);
        sViewsWithIds.put(CollegeViewIds.address_label, 43);
        sViewsWithIds.put(CollegeViewIds.postal_code_label, 44);
        sViewsWithIds.put(CollegeViewIds.address_note_label, 45);
        sViewsWithIds.put(CollegeViewIds.prefecture_label, 46);
        sViewsWithIds.put(CollegeViewIds.subject_label, 47);
        sViewsWithIds.put(CollegeViewIds.subject_input_layout, 48);
        sViewsWithIds.put(CollegeViewIds.email_input_layout, 49);
        sViewsWithIds.put(CollegeViewIds.address_line2_input_layout, 50);
        sViewsWithIds.put(CollegeViewIds.address_lines_label, 51);
        sViewsWithIds.put(CollegeViewIds.prefecture_note_label, 52);
        sViewsWithIds.put(CollegeViewIds.school_label, 53);
        sViewsWithIds.put(CollegeViewIds.prefecture_radio_primary, 54);
        sViewsWithIds.put(CollegeViewIds.prefecture_radio_secondary, 55);
        sViewsWithIds.put(CollegeViewIds.status_label, 56);
        sViewsWithIds.put(CollegeViewIds.status_input_layout, 57);
        sViewsWithIds.put(CollegeViewIds.school_position_label, 58);
        sViewsWithIds.put(CollegeViewIds.high_school_name_label, 59);
        sViewsWithIds.put(CollegeViewIds.guideline, 60);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * These three root views are not passed to the super constructor, so only this class holds
     * them.
     */
    private final ContentLoadingProgressBar progressBar;
    private final ScrollView scrollView;
        /**
         * Two-way binding for text fields: when the user edits, the field's current text is
         * written back into the view-model LiveData named in the first comment. That LiveData
         * change then triggers a rebind. TextViewBindingAdapter.setText skips text that is already
         * equal, so this round trip does not loop and does not move the cursor.
         */
        private InverseBindingListener nameTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.addressLine2.value
                String text = TextViewBindingAdapter.getTextString(nameText);
                // The view model is read when the event fires, not when the listener is created.
                // If no view model is set, or its LiveData is null, the edit is dropped and the
                // view model is not updated.
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> ViewModelAddressLine2 = viewModel.getAddressLine2();
                    if ((ViewModelAddressLine2) != (null)) {
                        ViewModelAddressLine2.setValue(text);
                    }
                }
            }
        };
        private InverseBindingListener phoneTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.lastNameKana.value
                String text = TextViewBindingAdapter.getTextString(phoneText);
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> ViewModelLastNameKana = viewModel.getLastNameKana();
                    if ((ViewModelLastNameKana) != (null)) {
                        ViewModelLastNameKana.setValue(text);
                    }
                }
            }
        };
        private InverseBindingListener addressTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.lastName.value
                String text = TextViewBindingAdapter.getTextString(addressText);
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> ViewModelLastName = viewModel.getLastName();
                    if ((ViewModelLastName) != (null)) {
                        ViewModelLastName.setValue(text);
                    }
                }
            }
        };
        private InverseBindingListener countTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.firstNameKana.value
                String text = TextViewBindingAdapter.getTextString(countText);
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> ViewModelFirstNameKana = viewModel.getFirstNameKana();
                    if ((ViewModelFirstNameKana) != (null)) {
                        ViewModelFirstNameKana.setValue(text);
                    }
                }
            }
        };
        private InverseBindingListener titleTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.firstName.value
                String text = TextViewBindingAdapter.getTextString(titleText);
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> ViewModelFirstName = viewModel.getFirstName();
                    if ((ViewModelFirstName) != (null)) {
                        ViewModelFirstName.setValue(text);
                    }
                }
            }
        };
        /**
         * Spinner listeners store the selected position, not the item. With no selection the
         * stored value is AdapterView.INVALID_POSITION (-1).
         */
        private InverseBindingListener selectedSpinnerListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.graduationMonthSelect.value
                int selectedItemPosition = selectedSpinner.getSelectedItemPosition();
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Integer> ViewModelGraduationMonthSelect = viewModel.getGraduationMonthSelect();
                    if ((ViewModelGraduationMonthSelect) != (null)) {
                        ViewModelGraduationMonthSelect.setValue(selectedItemPosition);
                    }
                }
            }
        };
        private InverseBindingListener indexSpinnerListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.graduationYearSelect.value
                int selectedItemPosition = indexSpinner.getSelectedItemPosition();
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Integer> ViewModelGraduationYearSelect = viewModel.getGraduationYearSelect();
                    if ((ViewModelGraduationYearSelect) != (null)) {
                        ViewModelGraduationYearSelect.setValue(selectedItemPosition);
                    }
                }
            }
        };
        private InverseBindingListener radioSpinnerListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.schoolPosition.value
                int selectedItemPosition = radioSpinner.getSelectedItemPosition();
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Integer> ViewModelSchoolPosition = viewModel.getSchoolPosition();
                    if ((ViewModelSchoolPosition) != (null)) {
                        ViewModelSchoolPosition.setValue(selectedItemPosition);
                    }
                }
            }
        };
        private InverseBindingListener noteTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.addressLine1.value
                String text = TextViewBindingAdapter.getTextString(noteText);
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> ViewModelAddressLine1 = viewModel.getAddressLine1();
                    if ((ViewModelAddressLine1) != (null)) {
                        ViewModelAddressLine1.setValue(text);
                    }
                }
            }
        };
        /**
         * This stores the checked RadioButton's view id, not an index. When the group is cleared
         * the stored value is -1.
         */
        private InverseBindingListener sortGroupListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.prefectureSelect.value
                int checkedRadioButtonId = sortGroup.getCheckedRadioButtonId();
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Integer> ViewModelPrefectureSelect = viewModel.getPrefectureSelect();
                    if ((ViewModelPrefectureSelect) != (null)) {
                        ViewModelPrefectureSelect.setValue(checkedRadioButtonId);
                    }
                }
            }
        };
        /**
         * The three address-line fields write into indexes 0, 1 and 2 of viewModel.addressLines.
         * getFromList returns null for an index past the end of the list, so a shorter list drops
         * the edit instead of throwing.
         */
        private InverseBindingListener remarkTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.addressLines.get(0).value
                String text = TextViewBindingAdapter.getTextString(remarkText);
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    List<MutableLiveData<String>> ViewModelAddressLines = viewModel.getAddressLines();
                    if ((ViewModelAddressLines) != (null)) {
                        MutableLiveData<String> ViewModelAddressLinesGet0 = ViewDataBinding.getFromList(ViewModelAddressLines, 0);
                        if ((ViewModelAddressLinesGet0) != (null)) {
                            ViewModelAddressLinesGet0.setValue(text);
                        }
                    }
                }
            }
        };
        private InverseBindingListener labelTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.addressLines.get(1).value
                String text = TextViewBindingAdapter.getTextString(labelText);
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    List<MutableLiveData<String>> ViewModelAddressLines = viewModel.getAddressLines();
                    if ((ViewModelAddressLines) != (null)) {
                        MutableLiveData<String> ViewModelAddressLinesGet1 = ViewDataBinding.getFromList(ViewModelAddressLines, 1);
                        if ((ViewModelAddressLinesGet1) != (null)) {
                            ViewModelAddressLinesGet1.setValue(text);
                        }
                    }
                }
            }
        };
        private InverseBindingListener hintTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.addressLines.get(2).value
                String text = TextViewBindingAdapter.getTextString(hintText);
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    List<MutableLiveData<String>> ViewModelAddressLines = viewModel.getAddressLines();
                    if ((ViewModelAddressLines) != (null)) {
                        MutableLiveData<String> ViewModelAddressLinesGet2 = ViewDataBinding.getFromList(ViewModelAddressLines, 2);
                        if ((ViewModelAddressLinesGet2) != (null)) {
                            ViewModelAddressLinesGet2.setValue(text);
                        }
                    }
                }
            }
        };
        private InverseBindingListener choiceTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.postalCode.value
                String text = TextViewBindingAdapter.getTextString(choiceText);
                CollegeDocumentShippingAddressViewModel viewModel = CollegeFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> ViewModelPostalCode = viewModel.getPostalCode();
                    if ((ViewModelPostalCode) != (null)) {
                        ViewModelPostalCode.setValue(text);
                    }
                }
            }
        };
    // dirty flag
    private  long dirtyFlags = -1L;
    /**
     * mapBindings walks the layout once and fills 61 slots, one for each view referenced by this
     * binding. The index layout follows sViewsWithIds and the binding tags.
     */
    public CollegeFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts below must match the parameter order of the CollegeFormBinding
     * constructor. Each index must point at the view of that type in the layout.
     */
    private CollegeFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of observable local fields, ids 0 to 29. It must match the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 30
            , (TextView) bindings[56]
            , (TextInputEditText) bindings[26]
            , (TextInputLayout) bindings[57]
            , (TextInputEditText) bindings[17]
            , (TextInputLayout) bindings[50]
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[49]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (Spinner) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[30]
            , (Spinner) bindings[31]
            , (TextView) bindings[32]
            , (Guideline) bindings[60]
            , (TextInputEditText) bindings[29]
            , (TextInputLayout) bindings[28]
            , (TextView) bindings[59]
            , (Spinner) bindings[27]
            , (TextView) bindings[58]
            , (TextView) bindings[44]
            , (TextView) bindings[43]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (Barrier) bindings[42]
            , (TextView) bindings[40]
            , (Barrier) bindings[39]
            , (TextView) bindings[37]
            , (TextView) bindings[41]
            , (TextView) bindings[38]
            , (TextView) bindings[47]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[48]
            , (TextView) bindings[35]
            , (RadioButton) bindings[55]
            , (RadioButton) bindings[54]
            , (RadioGroup) bindings[25]
            , (Button) bindings[36]
            , (TextView) bindings[53]
            , (TextView) bindings[52]
            , (TextView) bindings[46]
            , (TextView) bindings[45]
            , (TextView) bindings[24]
            , (TextInputEditText) bindings[19]
            , (TextInputLayout) bindings[18]
            , (TextInputEditText) bindings[21]
            , (TextInputLayout) bindings[20]
            , (TextView) bindings[51]
            , (TextInputEditText) bindings[23]
            , (TextInputLayout) bindings[22]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[13]
            );
        // The binding tags were only needed by mapBindings to locate the views. Clearing them
        // leaves the tags free for other use.
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.enabledLayout.setTag(null);
        this.addressText.setTag(null);
        this.visibleLayout.setTag(null);
        this.countText.setTag(null);
        this.loadingLayout.setTag(null);
        this.titleText.setTag(null);
        this.errorLayout.setTag(null);
        this.selectedSpinner.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.indexSpinner.setTag(null);
        this.phoneLayout.setTag(null);
        this.messageText.setTag(null);
        this.savingLayout.setTag(null);
        this.radioSpinner.setTag(null);
        this.noteText.setTag(null);
        this.dirtyLayout.setTag(null);
        this.subjectText.setTag(null);
        this.checkedView.setTag(null);
        this.sortGroup.setTag(null);
        this.submitButton.setTag(null);
        this.enabledView.setTag(null);
        this.remarkText.setTag(null);
        this.remarkLayout.setTag(null);
        this.labelText.setTag(null);
        this.addressLayout.setTag(null);
        this.hintText.setTag(null);
        this.hintLayout.setTag(null);
        this.choiceText.setTag(null);
        this.validLayout.setTag(null);
        // Slots 0 to 2 are the root LinearLayout, the progress bar and the scroll view, which
        // executeBindings toggles.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        // This stores the binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind. Without it, no values and no two-way listeners would be
        // applied until some LiveData changed.
        invalidateAll();
    }

    /**
     * Forces every binding to run again. Bit 31 is part of every mask in executeBindings, so one
     * bit is enough, and it alone installs the text and selection listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Pending bits are lost, but the full rebind covers
                // them anyway.
                dirtyFlags = 0x80000000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning a rebind has been requested but executeBindings
     * has not yet taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable is accepted. Any other id returns false and changes nothing, so
     * the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (CollegeBindingConstants.viewModel == variableId) {
            setViewModel((CollegeDocumentShippingAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 30. Every mask in executeBindings includes bit 30, so all
     * LiveData are read again and re-registered against the new model. Passing null unregisters
     * the observers and resets the views to null, false or 0 values.
     */
    @Override
    public void setViewModel(CollegeDocumentShippingAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // dirtyFlags is only read or changed while holding the instance lock. A change that
            // arrives while executeBindings runs adds bits for the next pass instead of being
            // lost.
            dirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(CollegeBindingConstants.viewModel);
        // Schedules executeBindings; the view model's values are not applied inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id that executeBindings passes to
        // updateLiveDataRegistration. The flag mapping at the end gives the property behind each
        // id; for example, 4 is viewModel.addressLine2 and 13 is viewModel.canSubmit. An id with
        // no case reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDirtyFlag((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeEditableFlag((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeCheckedFlag((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeNameText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVisibleFlag((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeChoiceText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeAddressText((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangePhoneText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeDateFlag((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeNoteText((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeHintText((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeSelectedIndex((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeBusyFlag((MediatorLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeSpinnerIndex((MutableLiveData<Integer>) object, fieldId);
            case 15 :
                return onChangeStatusText((LiveData<String>) object, fieldId);
            case 16 :
                return onChangeSubjectText((LiveData<String>) object, fieldId);
            case 17 :
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeRemarkText((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeRadioIndex((MutableLiveData<Integer>) object, fieldId);
            case 20 :
                return onChangeCountText((MutableLiveData<String>) object, fieldId);
            case 21 :
                return onChangeViewModelFlag((MediatorLiveData<Boolean>) object, fieldId);
            case 22 :
                return onChangeSortIndex((MutableLiveData<Integer>) object, fieldId);
            case 23 :
                return onChangeSavingFlag((LiveData<Boolean>) object, fieldId);
            case 24 :
                return onChangeValidFlag((LiveData<Boolean>) object, fieldId);
            case 25 :
                return onChangeLoadingFlag((LiveData<Boolean>) object, fieldId);
            case 26 :
                return onChangeErrorFlag((LiveData<Boolean>) object, fieldId);
            case 27 :
                return onChangeEmailText((LiveData<String>) object, fieldId);
            case 28 :
                return onChangeMessageText((LiveData<String>) object, fieldId);
            case 29 :
                return onChangeEnabledFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks one bit, equal to 1 shifted left by its local field id; for
     * example, id 7 sets 0x80. A LiveData change arrives with the _all field id. Any other id sets
     * nothing and returns false, so no rebind is requested.
     */
    private boolean onChangeLabelText(MutableLiveData<String> ViewModelLabelText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirtyFlag(LiveData<Boolean> ViewModelDirtyFlag, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditableFlag(LiveData<Boolean> ViewModelEditableFlag, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedFlag(MutableLiveData<Boolean> ViewModelCheckedFlag, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameText(MutableLiveData<String> ViewModelNameText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(LiveData<Boolean> ViewModelVisibleFlag, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoiceText(MutableLiveData<String> ViewModelChoiceText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressText(MutableLiveData<String> ViewModelAddressText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneText(MutableLiveData<String> ViewModelPhoneText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateFlag(LiveData<Boolean> ViewModelDateFlag, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteText(MutableLiveData<String> ViewModelNoteText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(MutableLiveData<String> ViewModelHintText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIndex(MutableLiveData<Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusyFlag(MediatorLiveData<Boolean> ViewModelBusyFlag, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpinnerIndex(MutableLiveData<Integer> ViewModelSpinnerIndex, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusText(LiveData<String> ViewModelStatusText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectText(LiveData<String> ViewModelSubjectText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemarkText(MutableLiveData<String> ViewModelRemarkText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRadioIndex(MutableLiveData<Integer> ViewModelRadioIndex, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountText(MutableLiveData<String> ViewModelCountText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(MediatorLiveData<Boolean> ViewModelViewModelFlag, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortIndex(MutableLiveData<Integer> ViewModelSortIndex, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSavingFlag(LiveData<Boolean> ViewModelSavingFlag, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidFlag(LiveData<Boolean> ViewModelValidFlag, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(LiveData<Boolean> ViewModelLoadingFlag, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorFlag(LiveData<Boolean> ViewModelErrorFlag, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailText(LiveData<String> ViewModelEmailText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageText(LiveData<String> ViewModelMessageText, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(LiveData<Boolean> ViewModelEnabledFlag, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the LiveData whose bits are set, then it writes to the
     * views guarded by the same masks. A view whose bit is clear keeps its current value, because
     * its local still holds the default null, false or 0 and is never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // The flags are copied and cleared in one locked step. A change that lands during the rest
        // of this method sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // A single read of the field, so a view model swapped mid-bind cannot mix values from two
        // models in one pass.
        CollegeDocumentShippingAddressViewModel viewModel = this.viewModel;
        Boolean viewModelDirtyFlagValue = null;
        Boolean viewModelEnabledFlagValue = null;
        String viewModelAddressLinesGet0Value = null;
        Boolean viewModelCheckedFlagValue = null;
        String viewModelPostalCodeValue = null;
        String viewModelLastNameValue = null;
        String viewModelLastNameKanaValue = null;
        Boolean viewModelDateFlagValue = null;
        // Primitive locals get false or 0 when their LiveData is absent or holds null, because of
        // safeUnbox below.
        boolean viewModelCanSubmitValue = false;
        int viewModelGraduationYearSelectValue = 0;
        int viewModelSchoolPositionValue = 0;
        String viewModelFirstNameKanaValue = null;
        String viewModelAddressLinesGet2Value = null;
        List<String> viewModelGraduationMonthItems = null;
        int viewModelPrefectureSelectValue = 0;
        Boolean viewModelHighSchoolNameBlankValue = null;
        Boolean viewModelPostalCodeValidValue = null;
        String viewModelEmailTextValue = null;
        String viewModelHighSchoolNameValue = null;
        Boolean viewModelPrefectureLabelValue = null;
        List<String> viewModelSchoolPositionItems = null;
        String viewModelStatusTextValue = null;
        String viewModelSubjectTextValue = null;
        String viewModelFirstNameValue = null;
        Boolean viewModelLoadingFlagValue = null;
        // !viewModel.dateFlag.value
        boolean viewModelDateFlagNotSet = false;
        int viewModelGraduationMonthSelectValue = 0;
        Boolean viewModelErrorFlagValue = null;
        String viewModelAddressLine1Value = null;
        String viewModelAddressLinesGet1Value = null;
        List<String> viewModelGraduationYearItems = null;
        Boolean viewModelEditableFlagValue = null;
        Boolean viewModelHasAddressErrorValue = null;
        String viewModelAddressLine2Value = null;

        // 0xffffffffL covers bits 0 to 31, so any pending bit enters the read phase.
        if ((dirtyFlagsLocal & 0xffffffffL) != 0) {
            // Each mask is 0xc0000000, meaning a new view model (bit 30) or a full rebind (bit
            // 31), plus the bit of one LiveData. For example, after only lastName changes,
            // dirtyFlagsLocal is 0x80, and only the 0xc0000080 blocks run.
            if ((dirtyFlagsLocal & 0xc0000002L) != 0) {
                LiveData<Boolean> viewModelDirtyFlag = null;
                if (viewModel != null) {
                    // read viewModel.dirtyFlag
                    viewModelDirtyFlag = viewModel.getDirtyFlag();
                }
                // This registers an observer on the LiveData under local field id 1, replacing any
                // earlier one for that id. A null LiveData only removes the observer. The id must
                // equal the onFieldChange case and the bit tested above.
                updateLiveDataRegistration(1, viewModelDirtyFlag);
                if (viewModelDirtyFlag != null) {
                    viewModelDirtyFlagValue = viewModelDirtyFlag.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc0000004L) != 0) {
                LiveData<Boolean> viewModelEditableFlag = null;
                if (viewModel != null) {
                    // read viewModel.editableFlag
                    viewModelEditableFlag = viewModel.getEditableFlag();
                }
                updateLiveDataRegistration(2, viewModelEditableFlag);
                if (viewModelEditableFlag != null) {
                    viewModelEditableFlagValue = viewModelEditableFlag.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc0000008L) != 0) {
                LiveData<Boolean> viewModelCheckedFlag = null;
                if (viewModel != null) {
                    // read viewModel.checkedFlag
                    viewModelCheckedFlag = viewModel.getCheckedFlag();
                }
                updateLiveDataRegistration(3, viewModelCheckedFlag);
                if (viewModelCheckedFlag != null) {
                    viewModelCheckedFlagValue = viewModelCheckedFlag.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc0000010L) != 0) {
                LiveData<String> viewModelAddressLine2 = null;
                if (viewModel != null) {
                    // read viewModel.addressLine2
                    viewModelAddressLine2 = viewModel.getAddressLine2();
                }
                updateLiveDataRegistration(4, viewModelAddressLine2);
                if (viewModelAddressLine2 != null) {
                    viewModelAddressLine2Value = viewModelAddressLine2.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc0000020L) != 0) {
                LiveData<Boolean> viewModelPrefectureLabel = null;
                if (viewModel != null) {
                    // read viewModel.prefectureLabel
                    viewModelPrefectureLabel = viewModel.getPrefectureLabel();
                }
                updateLiveDataRegistration(5, viewModelPrefectureLabel);
                if (viewModelPrefectureLabel != null) {
                    viewModelPrefectureLabelValue = viewModelPrefectureLabel.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc0000040L) != 0) {
                LiveData<String> viewModelPostalCode = null;
                if (viewModel != null) {
                    // read viewModel.postalCode
                    viewModelPostalCode = viewModel.getPostalCode();
                }
                updateLiveDataRegistration(6, viewModelPostalCode);
                if (viewModelPostalCode != null) {
                    viewModelPostalCodeValue = viewModelPostalCode.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc0000080L) != 0) {
                LiveData<String> viewModelLastName = null;
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(7, viewModelLastName);
                if (viewModelLastName != null) {
                    viewModelLastNameValue = viewModelLastName.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc0000100L) != 0) {
                LiveData<String> viewModelLastNameKana = null;
                if (viewModel != null) {
                    // read viewModel.lastNameKana
                    viewModelLastNameKana = viewModel.getLastNameKana();
                }
                updateLiveDataRegistration(8, viewModelLastNameKana);
                if (viewModelLastNameKana != null) {
                    viewModelLastNameKanaValue = viewModelLastNameKana.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc0000200L) != 0) {
                LiveData<Boolean> viewModelDateFlag = null;
                if (viewModel != null) {
                    // read viewModel.dateFlag
                    viewModelDateFlag = viewModel.getDateFlag();
                }
                updateLiveDataRegistration(9, viewModelDateFlag);
                if (viewModelDateFlag != null) {
                    viewModelDateFlagValue = viewModelDateFlag.getValue();
                }
                // safeUnbox turns a null value into false. A missing or unset dateFlag therefore
                // shows the scroll view.
                viewModelDateFlagNotSet = !ViewDataBinding.safeUnbox(viewModelDateFlagValue);
            }
            if ((dirtyFlagsLocal & 0xc0000400L) != 0) {
                LiveData<String> viewModelAddressLine1 = null;
                if (viewModel != null) {
                    // read viewModel.addressLine1
                    viewModelAddressLine1 = viewModel.getAddressLine1();
                }
                updateLiveDataRegistration(10, viewModelAddressLine1);
                if (viewModelAddressLine1 != null) {
                    viewModelAddressLine1Value = viewModelAddressLine1.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc0001000L) != 0) {
                LiveData<Integer> viewModelGraduationMonthSelect = null;
                if (viewModel != null) {
                    // read viewModel.graduationMonthSelect
                    viewModelGraduationMonthSelect = viewModel.getGraduationMonthSelect();
                }
                updateLiveDataRegistration(12, viewModelGraduationMonthSelect);
                // A null or missing selection becomes position 0.
                viewModelGraduationMonthSelectValue = ViewDataBinding.safeUnbox(viewModelGraduationMonthSelect != null ? viewModelGraduationMonthSelect.getValue() : null);
            }
            if ((dirtyFlagsLocal & 0xc0002000L) != 0) {
                LiveData<Boolean> viewModelCanSubmit = null;
                if (viewModel != null) {
                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.getCanSubmit();
                }
                updateLiveDataRegistration(13, viewModelCanSubmit);
                viewModelCanSubmitValue = ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? viewModelCanSubmit.getValue() : null);
            }
            if ((dirtyFlagsLocal & 0xc0004000L) != 0) {
                LiveData<Integer> viewModelGraduationYearSelect = null;
                if (viewModel != null) {
                    // read viewModel.graduationYearSelect
                    viewModelGraduationYearSelect = viewModel.getGraduationYearSelect();
                }
                updateLiveDataRegistration(14, viewModelGraduationYearSelect);
                viewModelGraduationYearSelectValue = ViewDataBinding.safeUnbox(viewModelGraduationYearSelect != null ? viewModelGraduationYearSelect.getValue() : null);
            }
            if ((dirtyFlagsLocal & 0xc0008000L) != 0) {
                LiveData<String> viewModelStatusText = null;
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
                updateLiveDataRegistration(15, viewModelStatusText);
                if (viewModelStatusText != null) {
                    viewModelStatusTextValue = viewModelStatusText.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc0010000L) != 0) {
                LiveData<String> viewModelSubjectText = null;
                if (viewModel != null) {
                    // read viewModel.subjectText
                    viewModelSubjectText = viewModel.getSubjectText();
                }
                updateLiveDataRegistration(16, viewModelSubjectText);
                if (viewModelSubjectText != null) {
                    viewModelSubjectTextValue = viewModelSubjectText.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc0020000L) != 0) {
                LiveData<String> viewModelFirstName = null;
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(17, viewModelFirstName);
                if (viewModelFirstName != null) {
                    viewModelFirstNameValue = viewModelFirstName.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc0080000L) != 0) {
                LiveData<Integer> viewModelSchoolPosition = null;
                if (viewModel != null) {
                    // read viewModel.schoolPosition
                    viewModelSchoolPosition = viewModel.getSchoolPosition();
                }
                updateLiveDataRegistration(19, viewModelSchoolPosition);
                viewModelSchoolPositionValue = ViewDataBinding.safeUnbox(viewModelSchoolPosition != null ? viewModelSchoolPosition.getValue() : null);
            }
            if ((dirtyFlagsLocal & 0xc0100000L) != 0) {
                LiveData<String> viewModelFirstNameKana = null;
                if (viewModel != null) {
                    // read viewModel.firstNameKana
                    viewModelFirstNameKana = viewModel.getFirstNameKana();
                }
                updateLiveDataRegistration(20, viewModelFirstNameKana);
                if (viewModelFirstNameKana != null) {
                    viewModelFirstNameKanaValue = viewModelFirstNameKana.getValue();
                }
            }
            // The address list is fetched once for its three entries, under the combined bits 0,
            // 11 and 18. Each entry is then re-read only when its own bit is set: bit 0 for index
            // 1, bit 11 for index 2, bit 18 for index 0.
            if ((dirtyFlagsLocal & 0xc0040801L) != 0) {
                List<MutableLiveData<String>> viewModelAddressLines = null;
                if (viewModel != null) {
                    // read viewModel.addressLines
                    viewModelAddressLines = viewModel.getAddressLines();
                }
                // Index 1 of the list is observed under local field id 0. A list with fewer than
                // two entries leaves the field null and unobserved.
                if ((dirtyFlagsLocal & 0xc0000001L) != 0) {
                    LiveData<String> viewModelAddressLinesGet1 = null;
                    if (viewModelAddressLines != null) {
                        viewModelAddressLinesGet1 = ViewDataBinding.getFromList(viewModelAddressLines, 1);
                    }
                    updateLiveDataRegistration(0, viewModelAddressLinesGet1);
                    if (viewModelAddressLinesGet1 != null) {
                        viewModelAddressLinesGet1Value = viewModelAddressLinesGet1.getValue();
                    }
                }
                if ((dirtyFlagsLocal & 0xc0000800L) != 0) {
                    LiveData<String> viewModelAddressLinesGet2 = null;
                    if (viewModelAddressLines != null) {
                        viewModelAddressLinesGet2 = ViewDataBinding.getFromList(viewModelAddressLines, 2);
                    }
                    updateLiveDataRegistration(11, viewModelAddressLinesGet2);
                    if (viewModelAddressLinesGet2 != null) {
                        viewModelAddressLinesGet2Value = viewModelAddressLinesGet2.getValue();
                    }
                }
                if ((dirtyFlagsLocal & 0xc0040000L) != 0) {
                    LiveData<String> viewModelAddressLinesGet0 = null;
                    if (viewModelAddressLines != null) {
                        viewModelAddressLinesGet0 = ViewDataBinding.getFromList(viewModelAddressLines, 0);
                    }
                    updateLiveDataRegistration(18, viewModelAddressLinesGet0);
                    if (viewModelAddressLinesGet0 != null) {
                        viewModelAddressLinesGet0Value = viewModelAddressLinesGet0.getValue();
                    }
                }
            }
            if ((dirtyFlagsLocal & 0xc0200000L) != 0) {
                LiveData<Boolean> viewModelHasAddressError = null;
                if (viewModel != null) {
                    // read viewModel.hasAddressError
                    viewModelHasAddressError = viewModel.getHasAddressError();
                }
                updateLiveDataRegistration(21, viewModelHasAddressError);
                if (viewModelHasAddressError != null) {
                    viewModelHasAddressErrorValue = viewModelHasAddressError.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc0400000L) != 0) {
                LiveData<Integer> viewModelPrefectureSelect = null;
                if (viewModel != null) {
                    // read viewModel.prefectureSelect
                    viewModelPrefectureSelect = viewModel.getPrefectureSelect();
                }
                updateLiveDataRegistration(22, viewModelPrefectureSelect);
                viewModelPrefectureSelectValue = ViewDataBinding.safeUnbox(viewModelPrefectureSelect != null ? viewModelPrefectureSelect.getValue() : null);
            }
            // The item lists are plain values, not LiveData, and are never observed. They refresh
            // only when the view model is replaced or everything is invalidated. With a null view
            // model they stay null.
            if ((dirtyFlagsLocal & 0xc0000000L) != 0 && viewModel != null) {
                viewModelGraduationYearItems = viewModel.getGraduationYearItems();
                viewModelSchoolPositionItems = viewModel.getSchoolPositionItems();
                viewModelGraduationMonthItems = viewModel.getGraduationMonthItems();
            }
            if ((dirtyFlagsLocal & 0xc0800000L) != 0) {
                LiveData<Boolean> viewModelHighSchoolNameBlank = null;
                if (viewModel != null) {
                    // read viewModel.highSchoolNameBlank
                    viewModelHighSchoolNameBlank = viewModel.getHighSchoolNameBlank();
                }
                updateLiveDataRegistration(23, viewModelHighSchoolNameBlank);
                if (viewModelHighSchoolNameBlank != null) {
                    viewModelHighSchoolNameBlankValue = viewModelHighSchoolNameBlank.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc1000000L) != 0) {
                LiveData<Boolean> viewModelPostalCodeValid = null;
                if (viewModel != null) {
                    // read viewModel.postalCodeValid
                    viewModelPostalCodeValid = viewModel.getPostalCodeValid();
                }
                updateLiveDataRegistration(24, viewModelPostalCodeValid);
                if (viewModelPostalCodeValid != null) {
                    viewModelPostalCodeValidValue = viewModelPostalCodeValid.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc2000000L) != 0) {
                LiveData<Boolean> viewModelLoadingFlag = null;
                if (viewModel != null) {
                    // read viewModel.loadingFlag
                    viewModelLoadingFlag = viewModel.getLoadingFlag();
                }
                updateLiveDataRegistration(25, viewModelLoadingFlag);
                if (viewModelLoadingFlag != null) {
                    viewModelLoadingFlagValue = viewModelLoadingFlag.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc4000000L) != 0) {
                LiveData<Boolean> viewModelErrorFlag = null;
                if (viewModel != null) {
                    // read viewModel.errorFlag
                    viewModelErrorFlag = viewModel.getErrorFlag();
                }
                updateLiveDataRegistration(26, viewModelErrorFlag);
                if (viewModelErrorFlag != null) {
                    viewModelErrorFlagValue = viewModelErrorFlag.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0xc8000000L) != 0) {
                LiveData<String> viewModelEmailText = null;
                if (viewModel != null) {
                    // read viewModel.emailText
                    viewModelEmailText = viewModel.getEmailText();
                }
                updateLiveDataRegistration(27, viewModelEmailText);
                if (viewModelEmailText != null) {
                    viewModelEmailTextValue = viewModelEmailText.getValue();
                }
            }
            // 0xd0000000 is bit 28 (highSchoolName) plus bits 30 and 31.
            if ((dirtyFlagsLocal & 0xd0000000L) != 0) {
                LiveData<String> viewModelHighSchoolName = null;
                if (viewModel != null) {
                    // read viewModel.highSchoolName
                    viewModelHighSchoolName = viewModel.getHighSchoolName();
                }
                updateLiveDataRegistration(28, viewModelHighSchoolName);
                if (viewModelHighSchoolName != null) {
                    viewModelHighSchoolNameValue = viewModelHighSchoolName.getValue();
                }
            }
            // 0xe0000000 is bit 29 (enabledFlag) plus bits 30 and 31.
            if ((dirtyFlagsLocal & 0xe0000000L) != 0) {
                LiveData<Boolean> viewModelEnabledFlag = null;
                if (viewModel != null) {
                    // read viewModel.enabledFlag
                    viewModelEnabledFlag = viewModel.getEnabledFlag();
                }
                updateLiveDataRegistration(29, viewModelEnabledFlag);
                if (viewModelEnabledFlag != null) {
                    viewModelEnabledFlagValue = viewModelEnabledFlag.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlagsLocal & 0xc0008000L) != 0) {
            // The write phase: each condition repeats the mask of the read that filled its local.
            // A write guarded by a wider mask than its read would push a default null or 0 into
            // the view.
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusTextValue);
        }
        if ((dirtyFlagsLocal & 0xc0000010L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelAddressLine2Value);
        }
        // Listeners are attached only on a full rebind, which happens at construction or after
        // invalidateAll. Replacing the view model does not reattach them, because each listener
        // already reads this.viewModel when it fires.
        if ((dirtyFlagsLocal & 0x80000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneText, null, null, null, phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.addressText, null, null, null, addressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.countText, null, null, null, countTextListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleTextListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.selectedSpinner, null, null, selectedSpinnerListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.indexSpinner, null, null, indexSpinnerListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.radioSpinner, null, null, radioSpinnerListener);
            TextViewBindingAdapter.setTextWatcher(this.noteText, null, null, null, noteTextListener);
            RadioGroupBindingAdapter.setListeners(this.sortGroup, null, sortGroupListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkText, null, null, null, remarkTextListener);
            TextViewBindingAdapter.setTextWatcher(this.labelText, null, null, null, labelTextListener);
            TextViewBindingAdapter.setTextWatcher(this.hintText, null, null, null, hintTextListener);
            TextViewBindingAdapter.setTextWatcher(this.choiceText, null, null, null, choiceTextListener);
        }
        if ((dirtyFlagsLocal & 0xc8000000L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, viewModelEmailTextValue);
        }
        if ((dirtyFlagsLocal & 0xc0000100L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelLastNameKanaValue);
        }
        if ((dirtyFlagsLocal & 0xe0000000L) != 0) {
            TextInputLayout layout = this.enabledLayout;
            // The error text is looked up from the layout's own resources on every pass through
            // this block.
            TextInputLayoutExtensionsKt.setErrorState(layout, viewModelEnabledFlagValue, layout.getResources().getString(CollegeStrings.kana_error));
        }
        if ((dirtyFlagsLocal & 0xc0000080L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelLastNameValue);
        }
        if ((dirtyFlagsLocal & 0xc0000020L) != 0) {
            TextInputLayout layout = this.visibleLayout;
            TextInputLayoutExtensionsKt.setErrorState(layout, viewModelPrefectureLabelValue, layout.getResources().getString(CollegeStrings.name_error));
        }
        if ((dirtyFlagsLocal & 0xc0100000L) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelFirstNameKanaValue);
        }
        if ((dirtyFlagsLocal & 0xc2000000L) != 0) {
            TextInputLayout layout = this.loadingLayout;
            TextInputLayoutExtensionsKt.setErrorState(layout, viewModelLoadingFlagValue, layout.getResources().getString(CollegeStrings.kana_error));
        }
        if ((dirtyFlagsLocal & 0xc0020000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelFirstNameValue);
        }
        if ((dirtyFlagsLocal & 0xc4000000L) != 0) {
            TextInputLayout layout = this.errorLayout;
            TextInputLayoutExtensionsKt.setErrorState(layout, viewModelErrorFlagValue, layout.getResources().getString(CollegeStrings.name_error));
        }
        // The entries are set before the selection positions that follow, so those positions index
        // into the new lists. Replacing a spinner's adapter can reset its selection.
        if ((dirtyFlagsLocal & 0xc0000000L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.selectedSpinner, viewModelGraduationMonthItems);
            AbsSpinnerBindingAdapter.setEntries(this.indexSpinner, viewModelGraduationYearItems);
            AbsSpinnerBindingAdapter.setEntries(this.radioSpinner, viewModelSchoolPositionItems);
        }
        if ((dirtyFlagsLocal & 0xc0001000L) != 0) {
            // Applied whenever graduationMonthSelect changes or a full rebind occurs. A position
            // outside the current entries comes straight from the view model.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.selectedSpinner, viewModelGraduationMonthSelectValue);
        }
        if ((dirtyFlagsLocal & 0xc0000004L) != 0) {
            // One flag controls the visibility of all six views together.
            ViewVisibilityKt.setVisibleIf(this.selectedSpinner, viewModelEditableFlagValue);
            ViewVisibilityKt.setVisibleIf(this.nameLayout, viewModelEditableFlagValue);
            ViewVisibilityKt.setVisibleIf(this.emailLayout, viewModelEditableFlagValue);
            ViewVisibilityKt.setVisibleIf(this.indexSpinner, viewModelEditableFlagValue);
            ViewVisibilityKt.setVisibleIf(this.phoneLayout, viewModelEditableFlagValue);
            ViewVisibilityKt.setVisibleIf(this.savingLayout, viewModelEditableFlagValue);
        }
        if ((dirtyFlagsLocal & 0xc0004000L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.indexSpinner, viewModelGraduationYearSelectValue);
        }
        if ((dirtyFlagsLocal & 0xd0000000L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelHighSchoolNameValue);
        }
        if ((dirtyFlagsLocal & 0xc0800000L) != 0) {
            TextInputLayout layout = this.savingLayout;
            TextInputLayoutExtensionsKt.setErrorState(layout, viewModelHighSchoolNameBlankValue, layout.getResources().getString(CollegeStrings.high_school_name_error));
        }
        if ((dirtyFlagsLocal & 0xc0080000L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.radioSpinner, viewModelSchoolPositionValue);
        }
        if ((dirtyFlagsLocal & 0xc0000400L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, viewModelAddressLine1Value);
        }
        if ((dirtyFlagsLocal & 0xc0000002L) != 0) {
            TextInputLayout layout = this.dirtyLayout;
            TextInputLayoutExtensionsKt.setErrorState(layout, viewModelDirtyFlagValue, layout.getResources().getString(CollegeStrings.address_line1_error));
        }
        if ((dirtyFlagsLocal & 0xc0000200L) != 0) {
            // The progress bar and the scroll view take opposite values of dateFlag, so only one
            // of them is shown. With a null dateFlag the scroll view side is shown.
            ContentLoadingProgressBarExtensionsKt.setVisibleIf(this.progressBar, viewModelDateFlagValue);
            ViewVisibilityKt.setVisibleIf(this.scrollView, viewModelDateFlagNotSet);
        }
        if ((dirtyFlagsLocal & 0xc0010000L) != 0) {
            TextViewBindingAdapter.setText(this.subjectText, viewModelSubjectTextValue);
        }
        if ((dirtyFlagsLocal & 0xc0000008L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.checkedView, viewModelCheckedFlagValue);
        }
        if ((dirtyFlagsLocal & 0xc0400000L) != 0) {
            // The value is a RadioButton view id, as stored by sortGroupListener. A null LiveData
            // value becomes 0 here.
            RadioGroupBindingAdapter.setCheckedButton(this.sortGroup, viewModelPrefectureSelectValue);
        }
        if ((dirtyFlagsLocal & 0xc0002000L) != 0) {
            // The button follows canSubmit directly. Null or missing means disabled.
            this.submitButton.setEnabled(viewModelCanSubmitValue);
        }
        // One flag sets the visibility of enabledView and the error state of three layouts. All
        // three layouts show the same message, looked up through the same string id.
        if ((dirtyFlagsLocal & 0xc0200000L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.enabledView, viewModelHasAddressErrorValue);
            TextInputLayout layout = this.remarkLayout;
            Resources resources = layout.getResources();
            int addressErrorId = CollegeStrings.address_error;
            TextInputLayoutExtensionsKt.setErrorState(layout, viewModelHasAddressErrorValue, resources.getString(addressErrorId));
            TextInputLayout addressLayout = this.addressLayout;
            TextInputLayoutExtensionsKt.setErrorState(addressLayout, viewModelHasAddressErrorValue, addressLayout.getResources().getString(addressErrorId));
            TextInputLayout hintLayout = this.hintLayout;
            TextInputLayoutExtensionsKt.setErrorState(hintLayout, viewModelHasAddressErrorValue, hintLayout.getResources().getString(addressErrorId));
        }
        if ((dirtyFlagsLocal & 0xc0040000L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, viewModelAddressLinesGet0Value);
        }
        if ((dirtyFlagsLocal & 0xc0000001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelAddressLinesGet1Value);
        }
        if ((dirtyFlagsLocal & 0xc0000800L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelAddressLinesGet2Value);
        }
        if ((dirtyFlagsLocal & 0xc0000040L) != 0) {
            TextViewBindingAdapter.setText(this.choiceText, viewModelPostalCodeValue);
        }
        if ((dirtyFlagsLocal & 0xc1000000L) != 0) {
            TextInputLayout validLayout = this.validLayout;
            TextInputLayoutExtensionsKt.setErrorState(validLayout, viewModelPostalCodeValidValue, validLayout.getResources().getString(CollegeStrings.postal_code_error));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.addressLines.get(1)
        flag 1 (0x2L): viewModel.dirtyFlag
        flag 2 (0x4L): viewModel.editableFlag
        flag 3 (0x8L): viewModel.checkedFlag
        flag 4 (0x10L): viewModel.addressLine2
        flag 5 (0x20L): viewModel.prefectureLabel
        flag 6 (0x40L): viewModel.postalCode
        flag 7 (0x80L): viewModel.lastName
        flag 8 (0x100L): viewModel.lastNameKana
        flag 9 (0x200L): viewModel.dateFlag
        flag 10 (0x400L): viewModel.addressLine1
        flag 11 (0x800L): viewModel.addressLines.get(2)
        flag 12 (0x1000L): viewModel.graduationMonthSelect
        flag 13 (0x2000L): viewModel.canSubmit
        flag 14 (0x4000L): viewModel.graduationYearSelect
        flag 15 (0x8000L): viewModel.statusText
        flag 16 (0x10000L): viewModel.subjectText
        flag 17 (0x20000L): viewModel.firstName
        flag 18 (0x40000L): viewModel.addressLines.get(0)
        flag 19 (0x80000L): viewModel.schoolPosition
        flag 20 (0x100000L): viewModel.firstNameKana
        flag 21 (0x200000L): viewModel.hasAddressError
        flag 22 (0x400000L): viewModel.prefectureSelect
        flag 23 (0x800000L): viewModel.highSchoolNameBlank
        flag 24 (0x1000000L): viewModel.postalCodeValid
        flag 25 (0x2000000L): viewModel.loadingFlag
        flag 26 (0x4000000L): viewModel.errorFlag
        flag 27 (0x8000000L): viewModel.emailText
        flag 28 (0x10000000L): viewModel.highSchoolName
        flag 29 (0x20000000L): viewModel.enabledFlag
        flag 30 (0x40000000L): viewModel
        flag 31 (0x80000000L): null
    flag mapping end*/
}
