package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleLearningMaterial;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleInputViewModel;
import jp.dalsarex.android.app.view.listener.PositionClickListener;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

/**
 * Binds FsScheduleInputViewModel to this layout, with five included bindings: two date-time rows,
 * two edit rows and one thumbnail. Each observed LiveData owns one bit of mDirtyFlags, and
 * executeBindings rewrites only the views fed by set bits.
 */
public class ScheduleEditForSchoolBinding extends FsFragmentScheduleInputBinding implements PositionClickListener.ItemClickListener {
    
    /**
     * 35 is the number of view slots, 0 through 34, that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(35);
    private static final SparseIntArray VIEWS_WITH_IDS;

    // Two-way binding: switch -> viewModel.switchChecked
    private InverseBindingListener switchCheckedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This also fires when executeBindings sets the switch to a differing switchChecked
            // value. With a null view model or LiveData the value is dropped. setValue needs the
            // main thread, where the view listener runs.
            boolean checked = syncSwitch.isChecked();
            FsScheduleInputViewModel viewModel = ScheduleEditForSchoolBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelSwitchChecked = viewModel.getSwitchChecked();
                if (viewModelSwitchChecked != null) {
                    viewModelSwitchChecked.setValue(checked);
                }
            }
        }
    };
    // Two-way binding: inputText -> viewModel.endDateText
    private InverseBindingListener endTimeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is dropped while the view model or endDateText is null.
            String text = TextViewBindingAdapter.getTextString(inputText);
            FsScheduleInputViewModel viewModel = ScheduleEditForSchoolBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEndDateText = viewModel.getEndDateText();
                if (viewModelEndDateText != null) {
                    viewModelEndDateText.setValue(text);
                }
            }
        }
    };
    // Two-way binding: secondInputText -> viewModel.recurrenceText
    private InverseBindingListener startTimeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(secondInputText);
            FsScheduleInputViewModel viewModel = ScheduleEditForSchoolBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRecurrenceText = viewModel.getRecurrenceText();
                if (viewModelRecurrenceText != null) {
                    viewModelRecurrenceText.setValue(text);
                }
            }
        }
    };
    // Two-way binding: spinner selection -> viewModel.recurrenceIndex
    private InverseBindingListener spinnerSelectedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With nothing selected this is AdapterView.INVALID_POSITION (-1), which is stored as
            // is.
            int selectedItemPosition = spinner.getSelectedItemPosition();
            FsScheduleInputViewModel viewModel = ScheduleEditForSchoolBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelRecurrenceIndex = viewModel.getRecurrenceIndex();
                if (viewModelRecurrenceIndex != null) {
                    viewModelRecurrenceIndex.setValue(selectedItemPosition);
                }
            }
        }
    };
    // Two-way binding: endInputText -> viewModel.summaryText
    private InverseBindingListener locationTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(endInputText);
            FsScheduleInputViewModel viewModel = ScheduleEditForSchoolBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSummaryText = viewModel.getSummaryText();
                if (viewModelSummaryText != null) {
                    viewModelSummaryText.setValue(text);
                }
            }
        }
    };

    /**
     * Bits 0–26 match the local field ids dispatched in onFieldChange. Bit 27 (0x8000000) marks a
     * new view model, and bit 28 (0x10000000) marks a full invalidation. Starting at -1 sets every
     * bit, but the constructor's invalidateAll() overwrites it with bit 28 alone.
     */
    private long mDirtyFlags = -1L;
    
    private final LinearLayout rootLayout;
    private final ContentLoadingProgressBar progressBar;
    private final ScrollView scrollView;
    private final LinearLayout bodyLayout;
    
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    static {
        // Indices 20 and 21 are the two date-time rows included under slot 3, 22 is the thumbnail
        // under slot 12, and 23 and 24 are the edit rows under slot 16. They must match the casts
        // in the private constructor.
        INCLUDES.setIncludes(3,
                new String[]{"fs_part_schedule_edit_date_time_row", "fs_part_schedule_edit_date_time_row"},
                new int[]{20, 21},
                new int[]{R.layout.fs_part_schedule_edit_date_time_row, R.layout.fs_part_schedule_edit_date_time_row});
        INCLUDES.setIncludes(12,
                new String[]{"learning_material_thumbnail"},
                new int[]{22},
                new int[]{R.layout.learning_material_thumbnail});
        INCLUDES.setIncludes(16,
                new String[]{"fs_part_schedule_edit_row", "fs_part_schedule_edit_row"},
                new int[]{23, 24},
                new int[]{R.layout.fs_part_schedule_edit_row, R.layout.fs_part_schedule_edit_row});
        // Slots 25–34 are views found by id only. Together with slots 0–24 they make up the 35
        // slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 25);
        VIEWS_WITH_IDS.put(R.id.toolbar, 26);
        VIEWS_WITH_IDS.put(R.id.summary_layout, 27);
        VIEWS_WITH_IDS.put(R.id.recurrence_motion, 28);
        VIEWS_WITH_IDS.put(R.id.recurrence_hint_text, 29);
        VIEWS_WITH_IDS.put(R.id.recurrence_until_title, 30);
        VIEWS_WITH_IDS.put(R.id.material_clear_layout, 31);
        VIEWS_WITH_IDS.put(R.id.location_layout, 32);
        VIEWS_WITH_IDS.put(R.id.description_layout, 33);
        VIEWS_WITH_IDS.put(R.id.schedule_caution_text, 34);
    }
    
    public ScheduleEditForSchoolBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, INCLUDES, VIEWS_WITH_IDS));
    }

    private ScheduleEditForSchoolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the count of local field ids, 0 through 26, that onFieldChange dispatches. The
        // bindings indices cast here must match the slots declared in the static block.
        super(bindingComponent, root, 27
            , (SwitchMaterial) bindings[5]
            , (AppBarLayout) bindings[25]
            , (TextView) bindings[6]
            , (TextInputEditText) bindings[18]
            , (TextInputLayout) bindings[33]
            , (FsPartScheduleEditDateTimeRowBinding) bindings[21]
            , (TextInputEditText) bindings[17]
            , (TextInputLayout) bindings[32]
            , (View) bindings[15]
            , (ImageView) bindings[14]
            , (FrameLayout) bindings[31]
            , (LearningMaterialThumbnailBinding) bindings[22]
            , (LinearLayout) bindings[12]
            , (MotionLayout) bindings[16]
            , (TextView) bindings[13]
            , (FsPartScheduleEditRowBinding) bindings[24]
            , (FsPartScheduleEditRowBinding) bindings[23]
            , (View) bindings[10]
            , (TextView) bindings[29]
            , (MotionLayout) bindings[28]
            , (Spinner) bindings[7]
            , (ImageView) bindings[9]
            , (TextView) bindings[30]
            , (Button) bindings[19]
            , (TextView) bindings[34]
            , (FsPartScheduleEditDateTimeRowBinding) bindings[20]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[27]
            , (Toolbar) bindings[26]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            );
        // The tags mapBindings used to find these views are cleared once the views are held.
        // Included bindings are attached with setContainedBinding instead.
        this.syncSwitch.setTag(null);
        this.titleText.setTag(null);
        this.inputText.setTag(null);
        setContainedBinding(this.inputField);
        this.secondInputText.setTag(null);
        this.divider.setTag(null);
        this.thumbnailImage.setTag(null);
        setContainedBinding(this.progressIndicator);
        this.linearContainer.setTag(null);
        this.motionLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[3];
        this.bodyLayout.setTag(null);
        setContainedBinding(this.startPicker);
        setContainedBinding(this.endPicker);
        this.separatorView.setTag(null);
        this.spinner.setTag(null);
        this.iconImage.setTag(null);
        this.saveButton.setTag(null);
        setContainedBinding(this.endField);
        this.endInputText.setTag(null);
        this.captionText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the ones _internalCallbackOnItemClick switches on, so a new id
        // needs a case there.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        // This sets bit 28, so the first pass installs the listeners and reads every value.
        invalidateAll();
    }

    /**
     * Reached from onFieldChange for local id 15. It sets bit 15, which the outer read mask in
     * executeBindings leaves out.
     */
    private boolean onChangeEndDateTimeRow(FsPartScheduleEditDateTimeRowBinding EndDateTimeRow, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks this binding dirty. Any other id
        // returns false and requests nothing. Every handler below follows the same rule with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnail(LearningMaterialThumbnailBinding Thumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountRow(FsPartScheduleEditRowBinding AmountRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDurationRow(FsPartScheduleEditRowBinding DurationRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartDateTimeRow(FsPartScheduleEditDateTimeRowBinding StartDateTimeRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchChecked(MutableLiveData<Boolean> SwitchChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecurrenceVisible(MutableLiveData<Boolean> RecurrenceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnailVisible(LiveData<Boolean> ThumbnailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndTimeText(LiveData<String> EndTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndDateText(MutableLiveData<String> EndDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialTitle(LiveData<String> MaterialTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionText(LiveData<String> DescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCautionText(LiveData<String> CautionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationHintText(LiveData<String> LocationHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartText(LiveData<String> StartText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(LiveData<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountText(LiveData<String> AmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearningMaterialsList(LiveData<List<String>> LearningMaterialsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecurrenceIndex(MutableLiveData<Integer> RecurrenceIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDurationVisible(LiveData<Boolean> DurationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllDayEnabled(LiveData<Boolean> AllDayEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearningMaterial(LiveData<FsScheduleLearningMaterial> LearningMaterial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecurrenceText(MutableLiveData<String> RecurrenceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUntilText(LiveData<String> UntilText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledState(MediatorLiveData<Boolean> EnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryText(MutableLiveData<String> SummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
     
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLearningMaterialsList((LiveData) object, fieldId);
            case 1 :
                return onChangeDescriptionText((LiveData) object, fieldId);
            case 2 :
                return onChangeIsLoading((LiveData) object, fieldId);
            case 3 :
                return onChangeLocationHintText((LiveData) object, fieldId);
            case 4 :
                return onChangeTitleText((LiveData) object, fieldId);
            case 5 :
                return onChangeUntilText((LiveData) object, fieldId);
            case 6 :
                return onChangeEnabledState((MediatorLiveData) object, fieldId);
            case 7 :
                return onChangeSwitchChecked((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeAmountRow((FsPartScheduleEditRowBinding) object, fieldId);
            case 9 :
                return onChangeAllDayEnabled((LiveData) object, fieldId);
            case 10 :
                return onChangeAmountText((LiveData) object, fieldId);
            case 11 :
                return onChangeEndTimeText((LiveData) object, fieldId);
            case 12 :
                return onChangeRecurrenceVisible((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeEndDateText((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeStartText((LiveData) object, fieldId);
            case 15 :
                return onChangeEndDateTimeRow((FsPartScheduleEditDateTimeRowBinding) object, fieldId);
            case 16 :
                return onChangeRecurrenceText((MutableLiveData) object, fieldId);
            case 17 :
                return onChangeThumbnail((LearningMaterialThumbnailBinding) object, fieldId);
            case 18 :
                return onChangeCautionText((LiveData) object, fieldId);
            case 19 :
                return onChangeMaterialTitle((LiveData) object, fieldId);
            case 20 :
                return onChangeStartDateTimeRow((FsPartScheduleEditDateTimeRowBinding) object, fieldId);
            case 21 :
                return onChangeDurationVisible((LiveData) object, fieldId);
            case 22 :
                return onChangeThumbnailVisible((LiveData) object, fieldId);
            case 23 :
                return onChangeRecurrenceIndex((MutableLiveData) object, fieldId);
            case 24 :
                return onChangeLearningMaterial((LiveData) object, fieldId);
            case 25 :
                return onChangeDurationRow((FsPartScheduleEditRowBinding) object, fieldId);
            case 26 :
                return onChangeSummaryText((MutableLiveData) object, fieldId);
            default :
                return false;
        }
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to each included binding lets their own LiveData observers follow the
        // same lifecycle. An included binding added later needs the same call.
        super.setLifecycleOwner(lifecycleOwner);
        this.endField.setLifecycleOwner(lifecycleOwner);
        this.inputField.setLifecycleOwner(lifecycleOwner);
        this.progressIndicator.setLifecycleOwner(lifecycleOwner);
        this.endPicker.setLifecycleOwner(lifecycleOwner);
        this.startPicker.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 87 is the viewModel variable id
        if (87 == variableId) {
            setViewModel((FsScheduleInputViewModel) variable);
            variableSet = true;
        }
        else {
            // Other ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(FsScheduleInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 27 lies in every read mask, so the next pass re-reads every LiveData from the
            // new model and moves all registrations to it.
            mDirtyFlags |= 0x8000000L;
        }
        // Observers of this binding's viewModel property are told of the change before
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    // Routes clicks: 1 = iconImage, 2 = thumbnailImage
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, View callbackArg_0) {
        // Clicks arriving before a view model is set are ignored.
        switch(sourceId) {
            case 1: {
                FsScheduleInputViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onIconClick();
                }
                break;
            }
            case 2: {
                FsScheduleInputViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onThumbnailClick();
                }
                break;
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change arriving while the views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // With a null view model every LiveData is null: texts bind as null, booleans as false and
        // the spinner index as 0.
        FsScheduleInputViewModel viewModel = this.mViewModel;
        List<String> learningMaterialsListEntries;
        String viewModelDescriptionTextGetValue;
        boolean viewModelIsLoadingInverseBoolean;
        String viewModelLocationHintTextGetValue;
        String viewModelTitleTextGetValue;
        String viewModelUntilTextGetValue;
        boolean viewModelEnabledStateUnboxed;
        Boolean viewModelSwitchCheckedGetValue;
        boolean viewModelSwitchCheckedUnboxed;
        boolean viewModelSwitchCheckedInverseBoolean;
        boolean viewModelAllDayEnabledInverseBoolean;
        String viewModelAmountTextGetValue;
        String viewModelEndTimeTextGetValue;
        boolean viewModelRecurrenceVisibleInverseBoolean;
        String viewModelEndDateTextGetValue;
        String viewModelStartTextGetValue;
        String viewModelRecurrenceTextGetValue;
        String viewModelCautionTextGetValue;
        String viewModelMaterialTitleGetValue;
        Boolean viewModelDurationVisibleGetValue;
        boolean viewModelDurationVisibleInverseBoolean;
        boolean viewModelThumbnailVisibleUnboxed;
        boolean viewModelThumbnailVisibleInverseBoolean;
        int viewModelRecurrenceIndexUnboxed;
        String viewModelLearningMaterialName;
        String viewModelSummaryTextGetValue;

        // The mask 0x1ded7eff covers bits 0–28 except 8, 15, 17, 20 and 25, which are the bits the
        // included row and thumbnail bindings set. When only those bits are dirty, no view-model
        // value is read. The pass then only forwards to the included bindings at the end.
        if ((dirtyFlags & 0x1ded7effL) != 0L) {
            // Each read block tests its own bit together with 0x18000000, which is bits 27 and 28.
            // A new view model or invalidateAll() therefore re-reads and re-registers every
            // LiveData. Example: 0x18000001 is bit 0 (learningMaterialsList) plus those two bits.
            if ((dirtyFlags & 0x18000001L) != 0L) {
                LiveData<List<String>> learningMaterialsList = viewModel != null ? viewModel.getLearningMaterialsList() : null;
                // Registering a null LiveData drops the observer held under this id. Swapping or
                // clearing the view model therefore stops updates from the previous one.
                updateLiveDataRegistration(0, learningMaterialsList);
                learningMaterialsListEntries = learningMaterialsList != null ? learningMaterialsList.getValue() : null;
            } else {
                learningMaterialsListEntries = null;
            }
            if ((dirtyFlags & 0x18000002L) != 0L) {
                LiveData<String> descriptionText = viewModel != null ? viewModel.getDescriptionText() : null;
                updateLiveDataRegistration(1, descriptionText);
                viewModelDescriptionTextGetValue = descriptionText != null ? descriptionText.getValue() : null;
            } else {
                viewModelDescriptionTextGetValue = null;
            }
            if ((dirtyFlags & 0x18000004L) != 0L) {
                LiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(2, isLoading);
                viewModelIsLoadingInverseBoolean = !ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            } else {
                viewModelIsLoadingInverseBoolean = false;
            }
            if ((dirtyFlags & 0x18000008L) != 0L) {
                LiveData<String> locationHintText = viewModel != null ? viewModel.getLocationHintText() : null;
                updateLiveDataRegistration(3, locationHintText);
                viewModelLocationHintTextGetValue = locationHintText != null ? locationHintText.getValue() : null;
            } else {
                viewModelLocationHintTextGetValue = null;
            }
            if ((dirtyFlags & 0x18000010L) != 0L) {
                LiveData<String> titleText = viewModel != null ? viewModel.getTitleText() : null;
                updateLiveDataRegistration(4, titleText);
                viewModelTitleTextGetValue = titleText != null ? titleText.getValue() : null;
            } else {
                viewModelTitleTextGetValue = null;
            }
            if ((dirtyFlags & 0x18000020L) != 0L) {
                LiveData<String> untilText = viewModel != null ? viewModel.getUntilText() : null;
                updateLiveDataRegistration(5, untilText);
                viewModelUntilTextGetValue = untilText != null ? untilText.getValue() : null;
            } else {
                viewModelUntilTextGetValue = null;
            }
            if ((dirtyFlags & 0x18000040L) != 0L) {
                LiveData<Boolean> enabledState = viewModel != null ? viewModel.getEnabledState() : null;
                updateLiveDataRegistration(6, enabledState);
                viewModelEnabledStateUnboxed = ViewDataBinding.safeUnbox(enabledState != null ? enabledState.getValue() : null);
            } else {
                viewModelEnabledStateUnboxed = false;
            }
            if ((dirtyFlags & 0x18000080L) != 0L) {
                LiveData<Boolean> switchChecked = viewModel != null ? viewModel.getSwitchChecked() : null;
                updateLiveDataRegistration(7, switchChecked);
                viewModelSwitchCheckedGetValue = switchChecked != null ? switchChecked.getValue() : null;
                viewModelSwitchCheckedUnboxed = ViewDataBinding.safeUnbox(viewModelSwitchCheckedGetValue);
                viewModelSwitchCheckedInverseBoolean = !viewModelSwitchCheckedUnboxed;
            } else {
                viewModelSwitchCheckedGetValue = null;
                viewModelSwitchCheckedUnboxed = false;
                viewModelSwitchCheckedInverseBoolean = false;
            }
            if ((dirtyFlags & 0x18000200L) != 0L) {
                LiveData<Boolean> allDayEnabled = viewModel != null ? viewModel.getAllDayEnabled() : null;
                updateLiveDataRegistration(9, allDayEnabled);
                viewModelAllDayEnabledInverseBoolean = !ViewDataBinding.safeUnbox(allDayEnabled != null ? allDayEnabled.getValue() : null);
            } else {
                viewModelAllDayEnabledInverseBoolean = false;
            }
            if ((dirtyFlags & 0x18000400L) != 0L) {
                LiveData<String> amountText = viewModel != null ? viewModel.getAmountText() : null;
                updateLiveDataRegistration(10, amountText);
                viewModelAmountTextGetValue = amountText != null ? amountText.getValue() : null;
            } else {
                viewModelAmountTextGetValue = null;
            }
            if ((dirtyFlags & 0x18000800L) != 0L) {
                LiveData<String> endTimeText = viewModel != null ? viewModel.getEndTimeText() : null;
                updateLiveDataRegistration(11, endTimeText);
                viewModelEndTimeTextGetValue = endTimeText != null ? endTimeText.getValue() : null;
            } else {
                viewModelEndTimeTextGetValue = null;
            }
            if ((dirtyFlags & 0x18001000L) != 0L) {
                LiveData<Boolean> recurrenceVisible = viewModel != null ? viewModel.getRecurrenceVisible() : null;
                updateLiveDataRegistration(12, recurrenceVisible);
                viewModelRecurrenceVisibleInverseBoolean = !ViewDataBinding.safeUnbox(recurrenceVisible != null ? recurrenceVisible.getValue() : null);
            } else {
                viewModelRecurrenceVisibleInverseBoolean = false;
            }
            if ((dirtyFlags & 0x18002000L) != 0L) {
                LiveData<String> endDateText = viewModel != null ? viewModel.getEndDateText() : null;
                updateLiveDataRegistration(13, endDateText);
                viewModelEndDateTextGetValue = endDateText != null ? endDateText.getValue() : null;
            } else {
                viewModelEndDateTextGetValue = null;
            }
            if ((dirtyFlags & 0x18004000L) != 0L) {
                LiveData<String> startText = viewModel != null ? viewModel.getStartText() : null;
                updateLiveDataRegistration(14, startText);
                viewModelStartTextGetValue = startText != null ? startText.getValue() : null;
            } else {
                viewModelStartTextGetValue = null;
            }
            if ((dirtyFlags & 0x18010000L) != 0L) {
                LiveData<String> recurrenceText = viewModel != null ? viewModel.getRecurrenceText() : null;
                updateLiveDataRegistration(16, recurrenceText);
                viewModelRecurrenceTextGetValue = recurrenceText != null ? recurrenceText.getValue() : null;
            } else {
                viewModelRecurrenceTextGetValue = null;
            }
            if ((dirtyFlags & 0x18040000L) != 0L) {
                LiveData<String> cautionText = viewModel != null ? viewModel.getCautionText() : null;
                updateLiveDataRegistration(18, cautionText);
                viewModelCautionTextGetValue = cautionText != null ? cautionText.getValue() : null;
            } else {
                viewModelCautionTextGetValue = null;
            }
            if ((dirtyFlags & 0x18080000L) != 0L) {
                LiveData<String> materialTitle = viewModel != null ? viewModel.getMaterialTitle() : null;
                updateLiveDataRegistration(19, materialTitle);
                viewModelMaterialTitleGetValue = materialTitle != null ? materialTitle.getValue() : null;
            } else {
                viewModelMaterialTitleGetValue = null;
            }
            if ((dirtyFlags & 0x18200000L) != 0L) {
                LiveData<Boolean> durationVisible = viewModel != null ? viewModel.getDurationVisible() : null;
                updateLiveDataRegistration(21, durationVisible);
                viewModelDurationVisibleGetValue = durationVisible != null ? durationVisible.getValue() : null;
                viewModelDurationVisibleInverseBoolean = !ViewDataBinding.safeUnbox(viewModelDurationVisibleGetValue);
            } else {
                viewModelDurationVisibleGetValue = null;
                viewModelDurationVisibleInverseBoolean = false;
            }
            if ((dirtyFlags & 0x18400000L) != 0L) {
                LiveData<Boolean> thumbnailVisible = viewModel != null ? viewModel.getThumbnailVisible() : null;
                updateLiveDataRegistration(22, thumbnailVisible);
                viewModelThumbnailVisibleUnboxed = ViewDataBinding.safeUnbox(thumbnailVisible != null ? thumbnailVisible.getValue() : null);
                viewModelThumbnailVisibleInverseBoolean = !viewModelThumbnailVisibleUnboxed;
            } else {
                viewModelThumbnailVisibleUnboxed = false;
                viewModelThumbnailVisibleInverseBoolean = false;
            }
            if ((dirtyFlags & 0x18800000L) != 0L) {
                LiveData<Integer> recurrenceIndex = viewModel != null ? viewModel.getRecurrenceIndex() : null;
                updateLiveDataRegistration(23, recurrenceIndex);
                viewModelRecurrenceIndexUnboxed = ViewDataBinding.safeUnbox(recurrenceIndex != null ? recurrenceIndex.getValue() : null);
            } else {
                viewModelRecurrenceIndexUnboxed = 0;
            }
            if ((dirtyFlags & 0x19000000L) != 0L) {
                LiveData<FsScheduleLearningMaterial> learningMaterial = viewModel != null ? viewModel.getLearningMaterial() : null;
                updateLiveDataRegistration(24, learningMaterial);
                FsScheduleLearningMaterial viewModelLearningMaterialGetValue = learningMaterial != null ? learningMaterial.getValue() : null;
                viewModelLearningMaterialName = viewModelLearningMaterialGetValue != null ? viewModelLearningMaterialGetValue.getName() : null;
            } else {
                viewModelLearningMaterialName = null;
            }
            if ((dirtyFlags & 0x1c000000L) != 0L) {
                LiveData<String> summaryText = viewModel != null ? viewModel.getSummaryText() : null;
                updateLiveDataRegistration(26, summaryText);
                viewModelSummaryTextGetValue = summaryText != null ? summaryText.getValue() : null;
            } else {
                viewModelSummaryTextGetValue = null;
            }
        } else {
            viewModelThumbnailVisibleUnboxed = false;
            viewModelEndTimeTextGetValue = null;
            viewModelEndDateTextGetValue = null;
            viewModelMaterialTitleGetValue = null;
            viewModelRecurrenceTextGetValue = null;
            viewModelLearningMaterialName = null;
            viewModelDurationVisibleGetValue = null;
            viewModelCautionTextGetValue = null;
            viewModelUntilTextGetValue = null;
            viewModelSwitchCheckedUnboxed = false;
            viewModelSwitchCheckedGetValue = null;
            viewModelDescriptionTextGetValue = null;
            viewModelLocationHintTextGetValue = null;
            viewModelAmountTextGetValue = null;
            viewModelSwitchCheckedInverseBoolean = false;
            viewModelIsLoadingInverseBoolean = false;
            viewModelDurationVisibleInverseBoolean = false;
            viewModelSummaryTextGetValue = null;
            viewModelRecurrenceVisibleInverseBoolean = false;
            viewModelTitleTextGetValue = null;
            viewModelStartTextGetValue = null;
            viewModelAllDayEnabledInverseBoolean = false;
            viewModelEnabledStateUnboxed = false;
            viewModelRecurrenceIndexUnboxed = 0;
            learningMaterialsListEntries = null;
            viewModelThumbnailVisibleInverseBoolean = false;
        }
        // syncSwitch gets the unboxed value, in which null reads as false.
        // inputField.setTitleVisible gets the Boolean itself, so it sees null while switchChecked
        // is unset. Both subtitles show only when the switch is off.
        if ((dirtyFlags & 0x18000080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.syncSwitch, viewModelSwitchCheckedUnboxed);
            this.inputField.setTitleVisible(viewModelSwitchCheckedGetValue);
            this.inputField.setSubtitleVisible(viewModelSwitchCheckedInverseBoolean);
            this.endField.setSubtitleVisible(viewModelSwitchCheckedInverseBoolean);
        }
        // one-time setup of listeners and static texts
        if ((dirtyFlags & 0x10000000L) != 0L) {
            // Only bit 28 reaches this block, so listeners are installed once per invalidateAll(),
            // not on every setViewModel(). The callbacks read this.mViewModel when they fire, so
            // they follow a later view model without being reinstalled.
            CompoundButtonBindingAdapter.setListeners(this.syncSwitch, null, this.switchCheckedCallback);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.endTimeCallback);
            this.inputField.setDetailText(getRoot().getResources().getString(R.string.for_school_schedule_edit_hint_end));
            TextViewBindingAdapter.setTextWatcher(this.secondInputText, null, null, null, this.startTimeCallback);
            this.thumbnailImage.setOnClickListener(this.secondClickListener);
            this.progressIndicator.setSize(3);
            this.startPicker.setHint(getRoot().getResources().getString(R.string.for_school_schedule_edit_hint_amount));
            this.endPicker.setHint(getRoot().getResources().getString(R.string.for_school_schedule_edit_hint_duration));
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, this.spinnerSelectedCallback);
            this.iconImage.setOnClickListener(this.firstClickListener);
            this.endField.setTitleVisible(Boolean.TRUE);
            this.endField.setDetailText(getRoot().getResources().getString(R.string.for_school_schedule_edit_hint_start));
            TextViewBindingAdapter.setTextWatcher(this.endInputText, null, null, null, this.locationTextCallback);
        }
        if ((dirtyFlags & 0x18000800L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelEndTimeTextGetValue);
        }
        // A null or false isLoading keeps titleText visible; true hides it.
        if ((dirtyFlags & 0x18000004L) != 0L) {
            ViewVisibilityKt.setVisibleIf(this.titleText, viewModelIsLoadingInverseBoolean);
        }
        if ((dirtyFlags & 0x18002000L) != 0L) {
            // Writing here fires the text watcher, which pushes the same text back into
            // endDateText. The rebind that follows stops because TextViewBindingAdapter.setText
            // leaves a field alone when its text is unchanged.
            TextViewBindingAdapter.setText(this.inputText, viewModelEndDateTextGetValue);
        }
        if ((dirtyFlags & 0x18080000L) != 0L) {
            this.inputField.setSubtitleText(viewModelMaterialTitleGetValue);
        }
        if ((dirtyFlags & 0x18000002L) != 0L) {
            this.inputField.setTitle(viewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x18010000L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInputText, viewModelRecurrenceTextGetValue);
        }
        // divider shows when recurrenceVisible is false or null.
        if ((dirtyFlags & 0x18001000L) != 0L) {
            ViewVisibilityKt.setVisibleIf(this.divider, viewModelRecurrenceVisibleInverseBoolean);
        }
        if ((dirtyFlags & 0x18000020L) != 0L) {
            this.progressIndicator.setImage(viewModelUntilTextGetValue);
        }
        // The material's name feeds both progressIndicator's title and descriptionText. A null
        // material or name passes null to both.
        if ((dirtyFlags & 0x19000000L) != 0L) {
            this.progressIndicator.setTitle(viewModelLearningMaterialName);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelLearningMaterialName);
        }
        // progressBar receives the raw durationVisible value, which may be null. scrollView shows
        // only when durationVisible is false or null, so true shows the progress bar and hides the
        // scroll view.
        if ((dirtyFlags & 0x18200000L) != 0L) {
            ProgressBarUtils.setProgressShown(this.progressBar, viewModelDurationVisibleGetValue);
            ViewVisibilityKt.setVisibleIf(this.scrollView, viewModelDurationVisibleInverseBoolean);
        }
        if ((dirtyFlags & 0x18040000L) != 0L) {
            this.startPicker.setText(viewModelCautionTextGetValue);
        }
        if ((dirtyFlags & 0x18000008L) != 0L) {
            this.endPicker.setText(viewModelLocationHintTextGetValue);
        }
        // A true thumbnailVisible hides separatorView and enables captionText. Null counts as
        // false.
        if ((dirtyFlags & 0x18400000L) != 0L) {
            ViewVisibilityKt.setVisibleIf(this.separatorView, viewModelThumbnailVisibleInverseBoolean);
            this.captionText.setEnabled(viewModelThumbnailVisibleUnboxed);
        }
        if ((dirtyFlags & 0x18000001L) != 0L) {
            // The entries are set before the selection below in the same pass, so recurrenceIndex
            // is applied to the new list.
            AbsSpinnerBindingAdapter.setEntries(this.spinner, learningMaterialsListEntries);
        }
        // A null recurrenceIndex unboxes to 0, so the first entry is selected while the index is
        // unset.
        if ((dirtyFlags & 0x18800000L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, viewModelRecurrenceIndexUnboxed);
        }
        if ((dirtyFlags & 0x18000040L) != 0L) {
            this.saveButton.setEnabled(viewModelEnabledStateUnboxed);
        }
        if ((dirtyFlags & 0x18004000L) != 0L) {
            this.endField.setSubtitleText(viewModelStartTextGetValue);
        }
        if ((dirtyFlags & 0x18000010L) != 0L) {
            this.endField.setTitle(viewModelTitleTextGetValue);
        }
        // 0x1c000000 is bit 26 (summaryText) plus bits 27 and 28. An edit to the summary alone
        // refreshes only endInputText.
        if ((dirtyFlags & 0x1c000000L) != 0L) {
            TextViewBindingAdapter.setText(this.endInputText, viewModelSummaryTextGetValue);
        }
        if ((dirtyFlags & 0x18000400L) != 0L) {
            TextViewBindingAdapter.setText(this.captionText, viewModelAmountTextGetValue);
        }
        // footerText shows when allDayEnabled is false or null.
        if ((dirtyFlags & 0x18000200L) != 0L) {
            ViewVisibilityKt.setVisibleIf(this.footerText, viewModelAllDayEnabledInverseBoolean);
        }
        // Included bindings run after this binding has pushed its values into them, so their views
        // reflect this pass. They run even when none of this binding's own bits were dirty.
        ViewDataBinding.executeBindingsOn(this.endField);
        ViewDataBinding.executeBindingsOn(this.inputField);
        ViewDataBinding.executeBindingsOn(this.progressIndicator);
        ViewDataBinding.executeBindingsOn(this.endPicker);
        ViewDataBinding.executeBindingsOn(this.startPicker);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.endField.hasPendingBindings()) {
            return true;
        }
        if (this.inputField.hasPendingBindings()) {
            return true;
        }
        if (this.progressIndicator.hasPendingBindings()) {
            return true;
        }
        if (this.endPicker.hasPendingBindings()) {
            return true;
        }
        if (this.startPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Pending bits are replaced by bit 28, which lies in
            // every read mask, so no pending update is skipped.
            mDirtyFlags = 0x10000000L;
        }
        this.endField.invalidateAll();
        this.inputField.invalidateAll();
        this.progressIndicator.invalidateAll();
        this.endPicker.invalidateAll();
        this.startPicker.invalidateAll();
        requestRebind();
    }
}
