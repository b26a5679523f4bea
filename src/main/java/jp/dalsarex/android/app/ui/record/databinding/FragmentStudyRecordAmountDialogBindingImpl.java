/*
 * Binds the study-record amount dialog to a RecordAmountViewModel and a title string, in both
 * directions. Setters, LiveData callbacks and the chip and text listeners each OR a bit into
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits and refreshes
 * only the views whose masks they hit. Three MutableLiveData strings fill the three edit fields,
 * and user edits flow back into the same LiveData through the text watchers. The checked states of
 * the two chips are read straight from the views: the first shows or hides the title field, and
 * the second shows or hides the detail, spacer and memo group.
 */
package jp.dalsarex.android.app.ui.record.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.record.MeasurementNavIds;
import jp.dalsarex.android.app.ui.record.RecordAmountViewModel;
import jp.dalsarex.android.app.ui.record.RequestCodes;

/**
 * 勉強記録の入力の DataBinding.
 */
public class FragmentStudyRecordAmountDialogBindingImpl extends RecordChipsBinding {

    // START declarations
    private final TextInputLayout titleLayout;
    private final TextInputEditText titleEdit;
    private final TextInputLayout detailLayout;
    private final TextInputEditText detailEdit;
    private final Space spacer;
    private final TextInputLayout memoLayout;
    private final TextInputEditText memoEdit;
    private final TextView countText;
    private final LinearLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids of the chip group, the two chips and the two buttons to binding slots 9 to
     * 13. Slots 0 to 8, which the constructor reads into the private fields, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // END declarations

    private InverseBindingListener checkedListener = new InverseBindingListener() {
        // Attached to firstChip in executeBindings. Bit 32 makes the next pass reread
        // firstChip.isChecked() and reapply titleLayout visibility. 32 lies outside mask 151, so
        // the LiveData blocks are skipped.
        @Override
        public void onChange() {
            synchronized (FragmentStudyRecordAmountDialogBindingImpl.this) {
                dirtyFlags |= 32L;
            }
            requestRebind();
        }
    };
    /**
     * Same as checkedListener for secondChip, but bit 64 drives the visibility of detailLayout,
     * spacer and memoLayout.
     */
    private InverseBindingListener secondCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentStudyRecordAmountDialogBindingImpl.this) {
                dirtyFlags |= 64L;
            }
            requestRebind();
        }
    };
    /**
     * Pushes the titleEdit text into getAmountText(). If the view model or that LiveData is null,
     * the edit is dropped. Setting the LiveData brings a rebind of titleEdit, and
     * TextViewBindingAdapter.setText skips text whose contents match what is shown, which stops
     * the round trip from looping.
     */
    private InverseBindingListener titleTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String edit = TextViewBindingAdapter.getTextString(titleEdit);
            // control this.titleEdit
            RecordAmountViewModel vm = viewModel;
            boolean vmNotNull = (vm != null);
            if (vmNotNull) {
                {
                    androidx.lifecycle.MutableLiveData<String> amtText = vm.getAmountText();
                    boolean obvNotNull = (amtText != null);
                    if (obvNotNull) {
                        {
                            // call: this.viewModel.getAmountText().setValue(edit)
                            amtText.setValue(edit);
                        }
                    }
                }
            }
        }
    };
    /**
     * Pushes detailEdit text into getSub1Text(), with the same null handling as the title watcher.
     */
    private InverseBindingListener detailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String edit = TextViewBindingAdapter.getTextString(detailEdit);
            // control this.detailEdit
            RecordAmountViewModel vm = viewModel;
            boolean vmNotNull = (vm != null);
            if (vmNotNull) {
                {
                    androidx.lifecycle.MutableLiveData<String> detailTxt = vm.getSub1Text();
                    boolean obvNotNull = (detailTxt != null);
                    if (obvNotNull) {
                        {
                            // call: this.viewModel.getSub1Text().setValue(edit)
                            detailTxt.setValue(edit);
                        }
                    }
                }
            }
        }
    };
    /**
     * Pushes memoEdit text into getSub2Text(), with the same null handling as the title watcher.
     */
    private InverseBindingListener memoTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String memo = TextViewBindingAdapter.getTextString(memoEdit);
            // control this.memoEdit
            RecordAmountViewModel vm = viewModel;
            boolean vmNotNull = (vm != null);
            if (vmNotNull) {
                {
                    androidx.lifecycle.MutableLiveData<String> memoTxt = vm.getSub2Text();
                    boolean obvNotNull = (memoTxt != null);
                    if (obvNotNull) {
                        {
                            // call: this.viewModel.getSub2Text().setValue(memo)
                            memoTxt.setValue(memo);
                        }
                    }
                }
            }
        }
    };

    /**
     * Bits: 1 is the sub2 LiveData, 2 the amount-text LiveData, 4 the sub1 LiveData, 8 title, 16
     * viewModel, 32 and 64 the two chips, and 128 a full rebind. It starts at -1 (all bits), but
     * the constructor's invalidateAll replaces that with 128. Every read and write holds the lock
     * on this.
     */
    private long dirtyFlags = -1L;


    // START constructors
    public FragmentStudyRecordAmountDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array from the root: slots 9 to 13 come through
        // sViewsWithIds, and slots 0 to 8 are the views captured below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStudyRecordAmountDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches LiveData registration slots 0 to 2. Slots 12, 13, 10, 9
        // and 11 become the cancel button, OK button, first chip, chip group and second chip held
        // by the base type.
        super(bindingComponent, root, 3
                , (Button) bindings[12]
                , (Button) bindings[13]
                , (Chip) bindings[10]
                , (ChipGroup) bindings[9]
                , (Chip) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (TextInputLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.titleEdit = (TextInputEditText) bindings[2];
        this.titleEdit.setTag(null);
        this.detailLayout = (TextInputLayout) bindings[3];
        this.detailLayout.setTag(null);
        this.detailEdit = (TextInputEditText) bindings[4];
        this.detailEdit.setTag(null);
        this.spacer = (Space) bindings[5];
        this.spacer.setTag(null);
        this.memoLayout = (TextInputLayout) bindings[6];
        this.memoLayout.setTag(null);
        this.memoEdit = (TextInputEditText) bindings[7];
        this.memoEdit.setTag(null);
        this.countText = (TextView) bindings[8];
        this.countText.setTag(null);
        // Links this binding to the root view so that the root can be mapped back to it later.
        setRootTag(root);
        // Sets bit 128, so the first pass attaches every listener and binds every view.
        invalidateAll();
    }
    // END constructors

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 128 is inside every mask tested in executeBindings, so
            // the other bits would add nothing.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        // The id is the slot given to updateLiveDataRegistration. Slot 0 holds getSub2Text() and
        // sets bit 1. Slot 1 holds getAmountText() and sets bit 2, which is the bit the
        // amount-text block (mask 146) tests. Slot 2 holds getSub1Text() and sets bit 4, tested by
        // the sub1 block (mask 148). Each change therefore refreshes the field it came from.
        switch (id) {
            case 0:
                return onChangeMemoText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeDetailText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // views are being updated then sets a fresh bit and schedules another pass instead of
        // being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        RecordAmountViewModel viewModel = this.viewModel;
        String memoTextCurrentVal = null;
        String detailTextCurrentVal = null;
        boolean secondChipCurrentVal = false;
        boolean firstChipCurrentVal = false;
        String titleTextCurrentVal = null;

        if ((dirtyFlags & 160L) != 0) {
            {
                boolean chipCheck = this.firstChip.isChecked();
                // call: this.firstChip.isChecked()
                firstChipCurrentVal = chipCheck;
            }
        }
        if ((dirtyFlags & 192L) != 0) {
            {
                boolean secondChipCheck = this.secondChip.isChecked();
                // call: this.secondChip.isChecked()
                secondChipCurrentVal = secondChipCheck;
            }
        }
        // 151 = 128|16|4|2|1. Example: setViewModel sets 16, so all three inner blocks run. Each
        // one re-registers its slot against the new view model's LiveData (or against null, which
        // drops the old observation) and reads the current value.
        if ((dirtyFlags & 151L) != 0) {
            if ((dirtyFlags & 145L) != 0) {
                androidx.lifecycle.MutableLiveData<String> memoText = viewModel != null ? viewModel.getSub2Text() : null;
                // LiveData changes reach onFieldChange only once a lifecycle owner has been set on
                // this binding.
                updateLiveDataRegistration(0, memoText);
                if (memoText != null) {
                    memoTextCurrentVal = memoText.getValue();
                }
            }
            if ((dirtyFlags & 148L) != 0) {
                androidx.lifecycle.MutableLiveData<String> detailText = viewModel != null ? viewModel.getSub1Text() : null;
                updateLiveDataRegistration(2, detailText);
                if (detailText != null) {
                    detailTextCurrentVal = detailText.getValue();
                }
            }
            if ((dirtyFlags & 146L) != 0) {
                androidx.lifecycle.MutableLiveData<String> titleTxt = viewModel != null ? viewModel.getAmountText() : null;
                updateLiveDataRegistration(1, titleTxt);
                if (titleTxt != null) {
                    titleTextCurrentVal = titleTxt.getValue();
                }
            }
        }

        // Listeners are attached only on a full rebind. The null first argument means no extra
        // callback, only the inverse listener that feeds dirtyFlags or the view model.
        if ((dirtyFlags & 128L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.firstChip, null, this.checkedListener);
            CompoundButtonBindingAdapter.setListeners(this.secondChip, null, this.secondCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, this.titleTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.detailEdit, null, null, null, this.detailTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.memoEdit, null, null, null, this.memoTextWatcher);
        }
        if ((dirtyFlags & 160L) != 0) {
            {
                // call: ViewVisibilityKt.setVisibleIf(this.titleLayout, firstChipCurrentVal)
                ViewVisibilityKt.setVisibleIf(this.titleLayout, firstChipCurrentVal);
            }
        }
        // When the view model or its LiveData is null, titleTextCurrentVal stays null and the
        // field is cleared.
        if ((dirtyFlags & 146L) != 0) {
            {
                // call: TextViewBindingAdapter.setText(this.titleEdit, titleTextCurrentVal)
                TextViewBindingAdapter.setText(this.titleEdit, titleTextCurrentVal);
            }
        }
        // One chip drives three views: detailLayout, spacer and memoLayout follow secondChip's
        // checked state together.
        if ((dirtyFlags & 192L) != 0) {
            {
                // call: ViewVisibilityKt.setVisibleIf(this.detailLayout, secondChipCurrentVal)
                ViewVisibilityKt.setVisibleIf(this.detailLayout, secondChipCurrentVal);
                {
                    // call: ViewVisibilityKt.setVisibleIf(this.spacer, secondChipCurrentVal)
                    ViewVisibilityKt.setVisibleIf(this.spacer, secondChipCurrentVal);
                }
                {
                    // call: ViewVisibilityKt.setVisibleIf(this.memoLayout, secondChipCurrentVal)
                    ViewVisibilityKt.setVisibleIf(this.memoLayout, secondChipCurrentVal);
                }
            }
        }
        if ((dirtyFlags & 148L) != 0) {
            {
                // call: TextViewBindingAdapter.setText(this.detailEdit, detailTextCurrentVal)
                TextViewBindingAdapter.setText(this.detailEdit, detailTextCurrentVal);
            }
        }
        if ((dirtyFlags & 145L) != 0) {
            {
                // call: TextViewBindingAdapter.setText(this.memoEdit, memoTextCurrentVal)
                TextViewBindingAdapter.setText(this.memoEdit, memoTextCurrentVal);
            }
        }
        // countText shows the plain title variable (mask 136 = 128|8), not LiveData, so it changes
        // only through setTitle or a full rebind.
        if ((dirtyFlags & 136L) != 0) {
            {
                // call: TextViewBindingAdapter.setText(this.countText, title)
                TextViewBindingAdapter.setText(this.countText, title);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // An unknown id returns false, so the caller learns that the variable is not part of this
        // layout. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean didSetValue = true;
        if (RequestCodes.REQUEST_CODE_SEVENTY_NINE == variableId) {
            setTitle((String) value);
        }
        else if (RequestCodes.REQUEST_CODE_EIGHTY_SEVEN == variableId) {
            setViewModel((RecordAmountViewModel) value);
        }
        else {
            didSetValue = false;
        }

        return didSetValue;
    }

    @Override
    public void setViewModel(RecordAmountViewModel viewModel) {
        // Stores the view model, then sets bit 16. The next pass re-registers all three LiveData
        // slots against it. notifyPropertyChanged tells observers of this binding that the
        // variable changed.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(RequestCodes.REQUEST_CODE_EIGHTY_SEVEN);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // Bit 8 reaches only the countText block.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(RequestCodes.REQUEST_CODE_SEVENTY_NINE);
        super.requestRebind();
    }

    private boolean onChangeDetailText(androidx.lifecycle.MutableLiveData<String> text, int fieldId) {
        // Only a notification whose field id equals RequestCodes.REQUEST_CODE_ZERO marks the bit.
        // Any other id returns false, and no rebind follows.
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMemoText(androidx.lifecycle.MutableLiveData<String> text, int fieldId) {
        // Slot 0 (getSub2Text) change: sets bit 1, which refreshes memoEdit through mask 145.
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<String> text, int fieldId) {
        // Slot 2 (getSub1Text) change: sets bit 4, which refreshes detailEdit through mask 148.
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }


    // START static initializer block
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds.put(MeasurementNavIds.chipGroup, 9);
        sViewsWithIds.put(MeasurementNavIds.firstChip, 10);
        sViewsWithIds.put(MeasurementNavIds.secondChip, 11);
        sViewsWithIds.put(MeasurementNavIds.cancelButton, 12);
        sViewsWithIds.put(MeasurementNavIds.okButton, 13);
    }
    // END static initializer block
}
