/*
 * Binds FsScheduleInputViewModel to its form layout. Each observed LiveData is read in
 * executeBindings and pushed into a view or an included binding, and edits to the text fields, the
 * switch and the spinner flow back through inverse listeners. A LiveData change sets one dirty bit
 * through onFieldChange, setViewModel adds BIT_VIEW_MODEL, and invalidateAll replaces the flags
 * with BIT_ALL. executeBindings runs only the blocks whose bit is set, then flushes the five
 * included bindings. Listeners and fixed labels are attached only on a BIT_ALL pass, which the
 * constructor triggers, and clicks return through onItemClick with source ids 1 and 2.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleLearningMaterial;
import jp.dalsarex.android.app.entity.network.forschool.ScheduleType;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleInputViewModel;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.view.listener.PositionClickListener;

/**
 * Binds FsScheduleInputViewModel to fs_fragment_schedule_input, with five included bindings: the
 * start row (endField, slot 20) and end row (inputField, 21) of date and time, the material
 * thumbnail (22), and the duration row (endPicker, 23) and amount row (startPicker, 24). Each
 * observed LiveData owns one local field id and the dirty bit of the same number; bit 23 is the
 * viewModel variable and bit 24 a full invalidation.
 *
 * Two-way: title (endInputText), location (secondInputText), memo (inputText), allDay
 * (syncSwitch) and frequencySpinnerPosition (spinner). Clicks: thumbnailImage clears the material,
 * iconImage clears the recurrence end.
 */
public class FsFragmentScheduleInputBindingImpl extends FsFragmentScheduleInputBinding
        implements PositionClickListener.ItemClickListener {

    /**
     * Each id is used three ways: as the LiveData registration slot, as the bit position 1L << id
     * in the dirty flags, and in the dirty() test, so one number must stay consistent across all
     * three.
     */
    private static final int FIELD_TITLE = 0;
    private static final int FIELD_LOCATION = 1;
    private static final int FIELD_MEMO = 2;
    private static final int FIELD_ALL_DAY = 3;
    private static final int FIELD_START_DATE_LABEL = 4;
    private static final int FIELD_START_TIME_LABEL = 5;
    private static final int FIELD_END_DATE_LABEL = 6;
    private static final int FIELD_END_TIME_LABEL = 7;
    private static final int FIELD_END_AFTER_START = 8;
    private static final int FIELD_DATE_ERROR_MESSAGE = 9;
    private static final int FIELD_RECURRENCE_LABELS = 10;
    private static final int FIELD_FREQUENCY_POSITION = 11;
    private static final int FIELD_RECURRENCE_UNTIL_LABEL = 12;
    private static final int FIELD_RECURRENCE_UNTIL_VALID = 13;
    private static final int FIELD_MATERIAL_NAME = 14;
    private static final int FIELD_MATERIAL_SELECTED = 15;
    private static final int FIELD_LEARNING_MATERIAL = 16;
    private static final int FIELD_DURATION_LABEL = 17;
    private static final int FIELD_AMOUNT_LABEL = 18;
    private static final int FIELD_LOADING = 19;
    private static final int FIELD_CAN_SUBMIT = 20;
    private static final int FIELD_VALIDATION_ENABLED = 21;
    private static final int FIELD_SCHEDULE_TYPE = 22;
    /**
     * Passed to the base constructor as the number of observer slots, and onFieldChange rejects
     * any id at or above it; a new field would land on bit 23 and collide with BIT_VIEW_MODEL
     * unless both bit constants move up.
     */
    private static final int FIELD_COUNT = 23;

    /**
     * Both bits sit above every field bit, so dirty() can test them in the same mask as a field,
     * and a long leaves room up to bit 63.
     */
    private static final long BIT_VIEW_MODEL = 1L << 23;
    private static final long BIT_ALL = 1L << 24;

    /** 35 view slots: 0 to 19 by binding tag, 20 to 24 included layouts, 25 to 34 by id. */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The first argument is the index of the parent view, here mboundView3, which receives the
        // two date-time rows bound into slots 20 and 21.
        sIncludes.setIncludes(3,
                new String[]{"fs_part_schedule_edit_date_time_row", "fs_part_schedule_edit_date_time_row"},
                new int[]{20, 21},
                new int[]{R.layout.fs_part_schedule_edit_date_time_row, R.layout.fs_part_schedule_edit_date_time_row});
        // Index 12 is linearContainer, the parent of the thumbnail binding in slot 22.
        sIncludes.setIncludes(12,
                new String[]{"learning_material_thumbnail"},
                new int[]{22},
                new int[]{R.layout.learning_material_thumbnail});
        // Index 16 is motionLayout, the parent of the two edit rows in slots 23 and 24.
        sIncludes.setIncludes(16,
                new String[]{"fs_part_schedule_edit_row", "fs_part_schedule_edit_row"},
                new int[]{23, 24},
                new int[]{R.layout.fs_part_schedule_edit_row, R.layout.fs_part_schedule_edit_row});
        // These views are only looked up by id and never bound, so they take the slots after the
        // included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.summary_layout, 27);
        sViewsWithIds.put(R.id.recurrence_motion, 28);
        sViewsWithIds.put(R.id.recurrence_hint_text, 29);
        sViewsWithIds.put(R.id.recurrence_until_title, 30);
        sViewsWithIds.put(R.id.material_clear_layout, 31);
        sViewsWithIds.put(R.id.location_layout, 32);
        sViewsWithIds.put(R.id.description_layout, 33);
        sViewsWithIds.put(R.id.schedule_caution_text, 34);
    }

    /**
     * Slots 0 to 3 are not passed to the base constructor, so they are kept here; of these, only
     * mboundView1 is written to again, by the loading block.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ContentLoadingProgressBar mboundView1;
    @NonNull
    private final ScrollView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    /**
     * Built once in the constructor and attached to their views only on a BIT_ALL pass of
     * executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    // viewModel.title <-> endInputText.text
    private final InverseBindingListener endInputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mViewModel is read when the edit happens, so a listener attached once writes to
            // whichever view model is current; with no view model or no title LiveData, the edit
            // is dropped.
            FsScheduleInputViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getTitle() != null) {
                // With a lifecycle owner set, this value comes back as a change on FIELD_TITLE and
                // rebinds endInputText.
                viewModel.getTitle().setValue(TextViewBindingAdapter.getTextString(endInputText));
            }
        }
    };

    // viewModel.location <-> secondInputText.text
    private final InverseBindingListener secondInputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The same null guards as the title listener apply, so a location edit without a
            // LiveData to receive it is dropped.
            FsScheduleInputViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getLocation() != null) {
                viewModel.getLocation().setValue(TextViewBindingAdapter.getTextString(secondInputText));
            }
        }
    };

    // viewModel.memo <-> inputText.text
    private final InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The same null guards apply here, so a memo edit is dropped when there is no memo
            // LiveData.
            FsScheduleInputViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getMemo() != null) {
                viewModel.getMemo().setValue(TextViewBindingAdapter.getTextString(inputText));
            }
        }
    };

    // viewModel.allDay <-> syncSwitch.checked
    private final InverseBindingListener syncSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            FsScheduleInputViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getAllDay() != null) {
                // isChecked returns a primitive, so allDay only ever receives true or false from
                // this side, never null.
                viewModel.getAllDay().setValue(syncSwitch.isChecked());
            }
        }
    };

    // viewModel.frequencySpinnerPosition <-> spinner.selectedItemPosition
    private final InverseBindingListener spinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            FsScheduleInputViewModel viewModel = mViewModel;
            // Read before the guards, because getSelectedItemPosition returns -1 when nothing is
            // selected.
            int position = spinner.getSelectedItemPosition();
            // The position >= 0 test keeps that -1 out of the LiveData; for example, clearing the
            // entries leaves the stored position unchanged.
            if (viewModel != null && viewModel.getFrequencySpinnerPosition() != null && position >= 0) {
                viewModel.getFrequencySpinnerPosition().setValue(position);
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll replaces them with BIT_ALL, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public FsFragmentScheduleInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 35-slot array using tags, the include
        // table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FsFragmentScheduleInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FIELD_COUNT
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
        // Clears the binding tags that mapBindings used to find these views, so they no longer
        // show up as bound views.
        this.captionText.setTag(null);
        this.descriptionText.setTag(null);
        this.divider.setTag(null);
        this.endInputText.setTag(null);
        // Links the included binding as a child of this one.
        setContainedBinding(this.endField);
        setContainedBinding(this.endPicker);
        this.footerText.setTag(null);
        this.iconImage.setTag(null);
        setContainedBinding(this.inputField);
        this.inputText.setTag(null);
        this.linearContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ContentLoadingProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.motionLayout.setTag(null);
        setContainedBinding(this.progressIndicator);
        this.saveButton.setTag(null);
        this.secondInputText.setTag(null);
        this.separatorView.setTag(null);
        this.spinner.setTag(null);
        setContainedBinding(this.startPicker);
        this.syncSwitch.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // Listeners: 1 clears the material (thumbnailImage), 2 clears the recurrence end (iconImage).
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Runs last, so every view, listener and callback already exists when the first pass reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment discards any pending bits, but BIT_ALL passes every dirty() test, so no
        // update is lost.
        synchronized (this) {
            mDirtyFlags = BIT_ALL;
        }
        // The children are invalidated as well, so their own bindings also rerun when this binding
        // flushes them.
        endField.invalidateAll();
        inputField.invalidateAll();
        progressIndicator.invalidateAll();
        endPicker.invalidateAll();
        startPicker.invalidateAll();
        // Schedules a pass rather than running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, so a flush also covers the child rows.
        return endField.hasPendingBindings()
            || inputField.hasPendingBindings()
            || progressIndicator.hasPendingBindings()
            || endPicker.hasPendingBindings()
            || startPicker.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id comes from the ui.common BR class; any other id returns false to tell the caller
        // the variable is not held here.
        if (jp.dalsarex.android.app.ui.common.BR.viewModel == variableId) {
            setViewModel((FsScheduleInputViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FsScheduleInputViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // BIT_VIEW_MODEL passes every dirty() test, so every LiveData is read again and
            // registered again from the new model.
            mDirtyFlags |= BIT_VIEW_MODEL;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.common.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children receive the same owner, so their own LiveData bindings can observe.
        endField.setLifecycleOwner(lifecycleOwner);
        inputField.setLifecycleOwner(lifecycleOwner);
        progressIndicator.setLifecycleOwner(lifecycleOwner);
        endPicker.setLifecycleOwner(lifecycleOwner);
        startPicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole value changed, and any other fieldId is ignored. For example,
        // a change on localFieldId 14 sets 0x4000, and only the material name block runs.
        if (localFieldId < 0 || localFieldId >= FIELD_COUNT || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The lock pairs with the one in executeBindings, which reads and clears the flags.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** True when the field's bit, the viewModel bit or the full-invalidation bit is set. */
    private static boolean dirty(long flags, int field) {
        // For field 5 the mask is 0x20 | 0x800000 | 0x1000000, so the block runs on its own bit,
        // on a new view model or on invalidateAll.
        return (flags & ((1L << field) | BIT_VIEW_MODEL | BIT_ALL)) != 0;
    }

    /** Registers the LiveData under the field id and returns its current value (null when absent). */
    @Nullable
    private <T> T read(int field, @Nullable LiveData<T> liveData) {
        // A null LiveData is still registered, which drops the earlier observer in that slot, so a
        // missing source stops updates as well as returning null.
        updateLiveDataRegistration(field, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets a new bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FsScheduleInputViewModel viewModel = mViewModel;
        // Without a view model, every read returns null: the text fields are cleared, the boxed
        // flags unbox to false, and all registrations are dropped.
        boolean hasViewModel = viewModel != null;

        if (dirty(dirtyFlags, FIELD_TITLE)) {
            TextViewBindingAdapter.setText(this.endInputText,
                read(FIELD_TITLE, hasViewModel ? viewModel.getTitle() : null));
        }
        if (dirty(dirtyFlags, FIELD_LOCATION)) {
            TextViewBindingAdapter.setText(this.secondInputText,
                read(FIELD_LOCATION, hasViewModel ? viewModel.getLocation() : null));
        }
        if (dirty(dirtyFlags, FIELD_MEMO)) {
            TextViewBindingAdapter.setText(this.inputText,
                read(FIELD_MEMO, hasViewModel ? viewModel.getMemo() : null));
        }
        if (dirty(dirtyFlags, FIELD_ALL_DAY)) {
            // safeUnbox turns a null value into false, so a missing allDay leaves the switch off
            // and the time subtitles visible.
            boolean allDay = ViewDataBinding.safeUnbox((Boolean) read(FIELD_ALL_DAY, hasViewModel ? viewModel.getAllDay() : null));
            CompoundButtonBindingAdapter.setChecked(this.syncSwitch, allDay);
            // Times are hidden for an all-day schedule.
            this.endField.setSubtitleVisible(!allDay);
            this.inputField.setSubtitleVisible(!allDay);
        }
        if (dirty(dirtyFlags, FIELD_START_DATE_LABEL)) {
            this.endField.setTitleText(read(FIELD_START_DATE_LABEL, hasViewModel ? viewModel.getStartDateLabel() : null));
        }
        if (dirty(dirtyFlags, FIELD_START_TIME_LABEL)) {
            this.endField.setSubtitleText(read(FIELD_START_TIME_LABEL, hasViewModel ? viewModel.getStartTimeLabel() : null));
        }
        if (dirty(dirtyFlags, FIELD_END_DATE_LABEL)) {
            this.inputField.setTitleText(read(FIELD_END_DATE_LABEL, hasViewModel ? viewModel.getEndDateLabel() : null));
        }
        if (dirty(dirtyFlags, FIELD_END_TIME_LABEL)) {
            this.inputField.setSubtitleText(read(FIELD_END_TIME_LABEL, hasViewModel ? viewModel.getEndTimeLabel() : null));
        }
        if (dirty(dirtyFlags, FIELD_END_AFTER_START)) {
            Boolean endAfterStart = read(FIELD_END_AFTER_START, hasViewModel ? viewModel.getEndAfterStart() : null);
            // The date error shows once the check has run and failed.
            ViewVisibilityKt.setVisibleIf(this.titleText, endAfterStart != null && !endAfterStart);
        }
        if (dirty(dirtyFlags, FIELD_DATE_ERROR_MESSAGE)) {
            TextViewBindingAdapter.setText(this.titleText,
                read(FIELD_DATE_ERROR_MESSAGE, hasViewModel ? viewModel.getDateErrorMessage() : null));
        }
        if (dirty(dirtyFlags, FIELD_RECURRENCE_LABELS)) {
            // A null list is passed on to setEntries as is.
            List<String> labels = read(FIELD_RECURRENCE_LABELS, hasViewModel ? viewModel.getRecurrenceLabels() : null);
            // Must stay before the position block, because it sets that block's bit in the local
            // flags, not in mDirtyFlags. For example, new labels with an unchanged position still
            // reapply the selection.
            AbsSpinnerBindingAdapter.setEntries(this.spinner, labels);
            // New entries reset the adapter, so the selection is applied again below.
            dirtyFlags |= 1L << FIELD_FREQUENCY_POSITION;
        }
        if (dirty(dirtyFlags, FIELD_FREQUENCY_POSITION)) {
            // A null position unboxes to 0, which selects the first entry when the adapter has
            // one.
            int position = ViewDataBinding.safeUnbox((Integer) read(FIELD_FREQUENCY_POSITION, hasViewModel ? viewModel.getFrequencySpinnerPosition() : null));
            // The selection is skipped when there is no adapter or the position is past its last
            // entry. For example, position 3 with 2 labels leaves the spinner as it was.
            if (this.spinner.getAdapter() != null && position < this.spinner.getAdapter().getCount()) {
                AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, position);
            }
        }
        if (dirty(dirtyFlags, FIELD_RECURRENCE_UNTIL_LABEL)) {
            TextViewBindingAdapter.setText(this.captionText,
                read(FIELD_RECURRENCE_UNTIL_LABEL, hasViewModel ? viewModel.getRecurrenceUntilLabel() : null));
        }
        if (dirty(dirtyFlags, FIELD_RECURRENCE_UNTIL_VALID)) {
            Boolean valid = read(FIELD_RECURRENCE_UNTIL_VALID, hasViewModel ? viewModel.getRecurrenceUntilValid() : null);
            // Only an explicit false shows footerText, and a null value hides it.
            ViewVisibilityKt.setVisibleIf(this.footerText, valid != null && !valid);
        }
        if (dirty(dirtyFlags, FIELD_MATERIAL_NAME)) {
            TextViewBindingAdapter.setText(this.descriptionText,
                read(FIELD_MATERIAL_NAME, hasViewModel ? viewModel.getMaterialName() : null));
        }
        // Both values feed all three visibility calls, so a change to either one reads and
        // registers both again. With selected and enabled, thumbnailImage shows. With selected and
        // not enabled, divider shows. With nothing selected, both are hidden, along with the
        // progressIndicator root.
        if (dirty(dirtyFlags, FIELD_MATERIAL_SELECTED) || dirty(dirtyFlags, FIELD_VALIDATION_ENABLED)) {
            boolean materialSelected = ViewDataBinding.safeUnbox((Boolean) read(FIELD_MATERIAL_SELECTED, hasViewModel ? viewModel.getMaterialSelected() : null));
            boolean validationEnabled = ViewDataBinding.safeUnbox((Boolean) read(FIELD_VALIDATION_ENABLED, hasViewModel ? viewModel.getValidationEnabled() : null));
            // The clear button shows for a removable material; the overlay (divider) that explains
            // why it cannot be removed shows for a material the loaded schedule already had.
            ViewVisibilityKt.setVisibleIf(this.thumbnailImage, materialSelected && validationEnabled);
            ViewVisibilityKt.setVisibleIf(this.divider, materialSelected && !validationEnabled);
            ViewVisibilityKt.setVisibleIf(this.progressIndicator.getRoot(), materialSelected);
        }
        if (dirty(dirtyFlags, FIELD_LEARNING_MATERIAL)) {
            FsScheduleLearningMaterial material =
                read(FIELD_LEARNING_MATERIAL, hasViewModel ? viewModel.getLearningMaterial() : null);
            // A null material clears both the title and the subtitle of the thumbnail binding; the
            // title receives the image URL.
            this.progressIndicator.setTitle(material != null ? material.getDisplayImageUrl() : null);
            this.progressIndicator.setSubtitle(material != null ? material.getMaterialTitle() : null);
        }
        if (dirty(dirtyFlags, FIELD_DURATION_LABEL)) {
            this.endPicker.setValue(read(FIELD_DURATION_LABEL, hasViewModel ? viewModel.getDurationLabel() : null));
        }
        if (dirty(dirtyFlags, FIELD_AMOUNT_LABEL)) {
            this.startPicker.setValue(read(FIELD_AMOUNT_LABEL, hasViewModel ? viewModel.getAmountLabel() : null));
        }
        if (dirty(dirtyFlags, FIELD_LOADING)) {
            Boolean loading = read(FIELD_LOADING, hasViewModel ? viewModel.getLoading() : null);
            // The raw Boolean is passed on, so null reaches setProgressShown unchanged.
            ProgressBarUtils.setProgressShown(this.mboundView1, loading);
        }
        if (dirty(dirtyFlags, FIELD_CAN_SUBMIT)) {
            // A null canSubmit unboxes to false, which disables saveButton.
            this.saveButton.setEnabled(ViewDataBinding.safeUnbox((Boolean) read(FIELD_CAN_SUBMIT, hasViewModel ? viewModel.getCanSubmit() : null)));
        }
        if (dirty(dirtyFlags, FIELD_SCHEDULE_TYPE)) {
            // A null type hides separatorView and leaves the spinner enabled.
            ScheduleType type = read(FIELD_SCHEDULE_TYPE, hasViewModel ? viewModel.getScheduleType() : null);
            // One occurrence of a series cannot change the rule; the overlay explains that on tap.
            ViewVisibilityKt.setVisibleIf(this.separatorView, type == ScheduleType.RECURRING_EXCEPTION);
            this.spinner.setEnabled(type != ScheduleType.RECURRING_EXCEPTION);
        }
        // This block runs only when BIT_ALL is set, not when the view model changes; the listeners
        // still reach the new model because they read mViewModel when an event fires.
        if ((dirtyFlags & BIT_ALL) != 0) {
            // The labels come from the root view's resources, so they follow the current
            // configuration.
            this.endField.setDetailText(getRoot().getResources().getString(R.string.for_school_schedule_edit_hint_start));
            this.endField.setTitleVisible(Boolean.TRUE);
            this.inputField.setDetailText(getRoot().getResources().getString(R.string.for_school_schedule_edit_hint_end));
            this.inputField.setTitleVisible(Boolean.TRUE);
            this.endPicker.setLabel(getRoot().getResources().getString(R.string.for_school_schedule_edit_hint_duration));
            this.startPicker.setLabel(getRoot().getResources().getString(R.string.for_school_schedule_edit_hint_amount));
            this.progressIndicator.setCount(1);
            this.thumbnailImage.setOnClickListener(mCallback1);
            this.iconImage.setOnClickListener(mCallback2);
            // The null arguments leave only the inverse listener, so each text change writes back
            // to the view model.
            TextViewBindingAdapter.setTextWatcher(this.endInputText, null, null, null, endInputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondInputText, null, null, null, secondInputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputTextandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.syncSwitch, null, syncSwitchandroidCheckedAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, spinnerandroidSelectedItemPositionAttrChanged);
        }
        // The child bindings are flushed after the setters above, so the values take effect in
        // this pass.
        executeBindingsOn(endField);
        executeBindingsOn(inputField);
        executeBindingsOn(progressIndicator);
        executeBindingsOn(endPicker);
        executeBindingsOn(startPicker);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        FsScheduleInputViewModel viewModel = mViewModel;
        // Clicks that arrive with no view model are ignored.
        if (viewModel == null) {
            return;
        }
        // The ids match the ones given to the PositionClickListener instances in the constructor;
        // any other id does nothing.
        switch (sourceId) {
            case 1: {
                viewModel.clearMaterialCode();
                break;
            }
            case 2: {
                viewModel.clearRecurrenceUntil();
                break;
            }
        }
    }
}
