/*
 * Keeps three number pickers and two text fields in step with five LiveData fields of a
 * time-picker view model, in both directions. setViewModel stores the model and sets bit 0x20.
 * Each executeBindings pass re-reads all five LiveData fields and re-registers them in slots 0-4.
 * onFieldChange then maps a change in slot n to dirty bit 1<<n. The next pass copies values into
 * the views and sets picker or text visibility. On a full rebind it also attaches listeners that
 * write user edits back into the view model's current LiveData.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleTimePickerViewModel;

/**
 * Binds fs_dialog_schedule_duration_edit (forschool/schedule/FsScheduleDurationPickerDialog): the
 * hour and two minute-digit pickers and, for all-day input, the hour and minute texts, each two-way
 * with the view model's LiveData. Local fields 0-4: hourValue, minuteTens, minuteOnes, hourText,
 * minuteText; dirty bit 0x20: viewModel, 0x40: full rebind.
 */
public class FsDialogScheduleDurationEditBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1-7 match the bindings[] reads in the constructor; the count 8 passed to mapBindings
    // covers these plus the root at 0.
    sViewsWithIds.put(R.id.hour_picker, 1);
    sViewsWithIds.put(R.id.minute_tens_picker, 2);
    sViewsWithIds.put(R.id.minute_ones_picker, 3);
    sViewsWithIds.put(R.id.hour_edit, 4);
    sViewsWithIds.put(R.id.minute_edit, 5);
    sViewsWithIds.put(R.id.save_button, 6);
    sViewsWithIds.put(R.id.cancel_button, 7);
  }

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minuteTensPicker;

  @NonNull
  public final NumberPicker minuteOnesPicker;

  @NonNull
  public final EditText hourEdit;

  @NonNull
  public final EditText minuteEdit;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton cancelButton;

  @Nullable
  private FsScheduleTimePickerViewModel mViewModel;

  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to 0x40.
   */
  private long mDirtyFlags = -1;

  public FsDialogScheduleDurationEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FsDialogScheduleDurationEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields, one for each LiveData registered as slots 0-4 in executeBindings;
    // onFieldChange accepts the same range.
    super(bindingComponent, root, 5);
    this.hourPicker = (NumberPicker) bindings[1];
    this.minuteTensPicker = (NumberPicker) bindings[2];
    this.minuteOnesPicker = (NumberPicker) bindings[3];
    this.hourEdit = (EditText) bindings[4];
    this.minuteEdit = (EditText) bindings[5];
    this.saveButton = (MaterialButton) bindings[6];
    this.cancelButton = (MaterialButton) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 87 is BR.viewModel.
    if (87 == variableId) {
      setViewModel((FsScheduleTimePickerViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable FsScheduleTimePickerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Nullable
  public FsScheduleTimePickerViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId is not checked. Example: a change in minuteOnes (slot 2) sets 1 << 2 = 0x4; ids
    // outside 0-4 return false and set no bit.
    if (localFieldId >= 0 && localFieldId < 5) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final FsScheduleTimePickerViewModel viewModel = mViewModel;
    // When the view model is null, all five are null and null is registered in each slot.
    MutableLiveData<Integer> hourValue = viewModel != null ? viewModel.getHourValue() : null;
    MutableLiveData<Integer> minuteTens = viewModel != null ? viewModel.getMinuteTens() : null;
    MutableLiveData<Integer> minuteOnes = viewModel != null ? viewModel.getMinuteOnes() : null;
    MutableLiveData<String> hourText = viewModel != null ? viewModel.getHourText() : null;
    MutableLiveData<String> minuteText = viewModel != null ? viewModel.getMinuteText() : null;
    updateLiveDataRegistration(0, hourValue);
    updateLiveDataRegistration(1, minuteTens);
    updateLiveDataRegistration(2, minuteOnes);
    updateLiveDataRegistration(3, hourText);
    updateLiveDataRegistration(4, minuteText);
    // Mask 0x61 is hourValue, the view model or a full rebind. The Integer is unboxed for the
    // comparison, so a picker already showing the value is not set again, and a null value leaves
    // it unchanged.
    if ((dirtyFlags & 0x61L) != 0 && hourValue != null && hourValue.getValue() != null
        && hourPicker.getValue() != hourValue.getValue()) {
      hourPicker.setValue(hourValue.getValue());
    }
    if ((dirtyFlags & 0x62L) != 0 && minuteTens != null && minuteTens.getValue() != null
        && minuteTensPicker.getValue() != minuteTens.getValue()) {
      minuteTensPicker.setValue(minuteTens.getValue());
    }
    if ((dirtyFlags & 0x64L) != 0 && minuteOnes != null && minuteOnes.getValue() != null
        && minuteOnesPicker.getValue() != minuteOnes.getValue()) {
      minuteOnesPicker.setValue(minuteOnes.getValue());
    }
    // Unlike the pickers, there is no equality or null-value check here, so a null String is
    // passed through to the adapter.
    if ((dirtyFlags & 0x68L) != 0 && hourText != null) {
      TextViewBindingAdapter.setText(hourEdit, hourText.getValue());
    }
    if ((dirtyFlags & 0x70L) != 0 && minuteText != null) {
      TextViewBindingAdapter.setText(minuteEdit, minuteText.getValue());
    }
    // isInputAsText is read directly and not observed, so visibility refreshes only on a view
    // model change or a full rebind. Example: true hides the three pickers and shows both texts; a
    // null view model shows the pickers.
    if ((dirtyFlags & 0x60L) != 0) {
      boolean asText = viewModel != null && viewModel.isInputAsText();
      hourPicker.setVisibility(asText ? View.GONE : View.VISIBLE);
      minuteTensPicker.setVisibility(asText ? View.GONE : View.VISIBLE);
      minuteOnesPicker.setVisibility(asText ? View.GONE : View.VISIBLE);
      hourEdit.setVisibility(asText ? View.VISIBLE : View.GONE);
      minuteEdit.setVisibility(asText ? View.VISIBLE : View.GONE);
    }
    // Attached only on a full rebind. The lambdas read mViewModel when an event fires, so after a
    // later setViewModel the writes go to the new model without reattaching.
    if ((dirtyFlags & 0x40L) != 0) {
      // Inverse bindings: picker and text changes go back into the view model.
      hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> write(mViewModel != null ? mViewModel.getHourValue() : null, newVal));
      minuteTensPicker.setOnValueChangedListener((picker, oldVal, newVal) -> write(mViewModel != null ? mViewModel.getMinuteTens() : null, newVal));
      minuteOnesPicker.setOnValueChangedListener((picker, oldVal, newVal) -> write(mViewModel != null ? mViewModel.getMinuteOnes() : null, newVal));
      // The last argument is the inverse-binding listener; each text change sends the whole
      // current string of the field to the matching LiveData.
      TextViewBindingAdapter.setTextWatcher(hourEdit, null, null, null,
          () -> writeText(mViewModel != null ? mViewModel.getHourText() : null, TextViewBindingAdapter.getTextString(hourEdit)));
      TextViewBindingAdapter.setTextWatcher(minuteEdit, null, null, null,
          () -> writeText(mViewModel != null ? mViewModel.getMinuteText() : null, TextViewBindingAdapter.getTextString(minuteEdit)));
    }
  }

  /**
   * The value is dropped when there is no target. MutableLiveData.setValue must run on the main
   * thread.
   */
  private static void write(@Nullable MutableLiveData<Integer> target, int value) {
    if (target != null) {
      target.setValue(value);
    }
  }

  private static void writeText(@Nullable MutableLiveData<String> target, String value) {
    if (target != null) {
      target.setValue(value);
    }
  }

  @NonNull
  public static FsDialogScheduleDurationEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FsDialogScheduleDurationEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as fs_dialog_schedule_duration_edit and casts the result to this type.
    return (FsDialogScheduleDurationEditBinding) bind(component, view, R.layout.fs_dialog_schedule_duration_edit);
  }
}
