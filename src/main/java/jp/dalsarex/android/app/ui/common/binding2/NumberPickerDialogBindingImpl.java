/*
 * Keeps a three-picker time dialog and a TimePickerViewModel in sync in both directions. Five
 * LiveData from the view model are observed in local slots 0 to 4, each with its own dirty bit
 * from 0x1 to 0x10; setViewModel raises 0x20 and invalidateAll raises 0x40. executeBindings
 * re-reads a value only when its own bit, 0x20 or 0x40 is set, then pushes it into a picker or
 * text view. In the other direction, three InverseBindingListeners attached on a full rebind copy
 * each picker's value back into the matching MutableLiveData.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.NumberPickerBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.ui.common.BindingVariables;
import jp.dalsarex.android.app.ui.common.ViewIds;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.common.timepicker.TimePickerViewModel;
import jp.dalsarex.android.app.ui.common.util.NonNullLiveData;

public class NumberPickerDialogBindingImpl extends NumberPickerDialogBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

  static {
    // Both buttons have no expressions, so they are found by ID into slots 6 and 7.
    VIEW_IDS.put(ViewIds.cancel_button, 6);
    VIEW_IDS.put(ViewIds.ok_button, 7);
  }

  private final android.widget.LinearLayout mboundView1;

  private final android.widget.TextView mboundView2;

  /**
   * Runs when the third picker changes and writes its value into minuteTens; when there is no view
   * model or the LiveData is null, the change is dropped.
   */
  private InverseBindingListener thirdPickerandroidValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.minuteTens
            int thirdPickerandroidValue = thirdPicker.getValue();
            TimePickerViewModel viewModel = NumberPickerDialogBindingImpl.this.viewModel;
            MutableLiveData<java.lang.Integer> viewModelMinuteTens = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelMinuteTensJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMinuteTens = viewModel.getMinuteTens();

                viewModelMinuteTensJavaLangObjectNull = (viewModelMinuteTens) != (null);
                if (viewModelMinuteTensJavaLangObjectNull) {

                    // Setting the LiveData notifies the observer in slot 4, which raises 0x10 and
                    // rebinds the third picker with the same value.
                    viewModelMinuteTens.setValue(((java.lang.Integer) (thirdPickerandroidValue)));
                }
            }
        }
    };
  /**
   * Same inverse path, for the first picker and hour, which is observed in slot 0.
   */
  private InverseBindingListener firstPickerandroidValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hour
            int firstPickerandroidValue = firstPicker.getValue();
            TimePickerViewModel viewModel = NumberPickerDialogBindingImpl.this.viewModel;
            MutableLiveData<java.lang.Integer> viewModelHour = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelHourJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHour = viewModel.getHour();

                viewModelHourJavaLangObjectNull = (viewModelHour) != (null);
                if (viewModelHourJavaLangObjectNull) {

                    viewModelHour.setValue(((java.lang.Integer) (firstPickerandroidValue)));
                }
            }
        }
    };
  /**
   * Same inverse path, for the second picker and minuteOnes, which is observed in slot 2.
   */
  private InverseBindingListener secondPickerandroidValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.minuteOnes
            int secondPickerandroidValue = secondPicker.getValue();
            boolean viewModelMinuteOnesJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            TimePickerViewModel viewModel = NumberPickerDialogBindingImpl.this.viewModel;
            MutableLiveData<java.lang.Integer> viewModelMinuteOnes = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMinuteOnes = viewModel.getMinuteOnes();

                viewModelMinuteOnesJavaLangObjectNull = (viewModelMinuteOnes) != (null);
                if (viewModelMinuteOnesJavaLangObjectNull) {

                    viewModelMinuteOnes.setValue(((java.lang.Integer) (secondPickerandroidValue)));
                }
            }
        }
    };

  private long mDirtyFlags = -1L;

  public NumberPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root, two text views and three pickers carry binding tags (slots 0 to 5),
    // and the two buttons come from the ID map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private NumberPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of LiveData slots this binding observes; their order matches the cases
    // in onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.NumberPicker) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.NumberPicker) bindings[5]
        , (android.widget.NumberPicker) bindings[4]
        );
    this.firstPicker.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[1];
    this.mboundView2.setTag(null);
    this.titleText.setTag(null);
    this.secondPicker.setTag(null);
    this.thirdPicker.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-rebind bit and the only one that attaches the picker listeners. It is
        // part of every mask in executeBindings, so all five values are re-read.
        mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      // Another type fails the cast with ClassCastException. Null is accepted and, on the next
      // rebind, sets the pickers to 0 and both texts to null.
      setViewModel((TimePickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(TimePickerViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x20 is in all five value masks, so swapping the view model re-reads and re-registers
        // every LiveData.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot maps to one bit. A change reported for any property ID other than _all returns
    // false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstValue((MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        // Slot 1 is registered with the view model's getMessage LiveData, and its bit 0x2 drives
        // titleText.
        return onChangeTitle((NonNullLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeSecondValue((MutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        // Slot 3 is registered with getTitle, and its bit 0x8 drives the text view taken from slot
        // 1.
        return onChangeLabel((NonNullLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeThirdValue((MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstValue(MutableLiveData<java.lang.Integer> FirstValue, int fieldId) {
      if (fieldId == BindingVariables._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    return false;
  }
  private boolean onChangeTitle(NonNullLiveData<java.lang.String> Title, int fieldId) {
      if (fieldId == BindingVariables._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    return false;
  }
  private boolean onChangeSecondValue(MutableLiveData<java.lang.Integer> SecondValue, int fieldId) {
      if (fieldId == BindingVariables._all) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    return false;
  }
  private boolean onChangeLabel(NonNullLiveData<java.lang.String> Label, int fieldId) {
      if (fieldId == BindingVariables._all) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    return false;
  }
  private boolean onChangeThirdValue(MutableLiveData<java.lang.Integer> ThirdValue, int fieldId) {
      if (fieldId == BindingVariables._all) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
    dirtyFlags = mDirtyFlags;
    // Because the flags are copied and zeroed under the lock, a change that arrives during this
    // pass raises fresh bits for the next pass.
    mDirtyFlags = 0;
    }
    TimePickerViewModel viewModel = this.viewModel;
    NonNullLiveData<java.lang.String> viewModelCaption = null;
    MutableLiveData<java.lang.Integer> viewModelHour = null;
    int viewModelHourValue = 0;
    boolean isViewModelCaptionVisible = false;
    java.lang.String viewModelCaptionJavaLangString = null;
    NonNullLiveData<java.lang.String> viewModelLabel = null;
    MutableLiveData<java.lang.Integer> viewModelMinuteOnes = null;
    boolean isViewModelLabelVisible = false;
    MutableLiveData<java.lang.Integer> viewModelMinuteTens = null;
    int viewModelMinuteTensValue = 0;
    java.lang.String viewModelTitleJavaLangString = null;
    int viewModelMinuteOnesValue = 0;

    // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {


        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    viewModelHour = viewModel.getHour();
                }
                // Re-registering slot 0 moves the observer from any earlier LiveData to this one;
                // passing null just removes it.
                updateLiveDataRegistration(0, viewModelHour);

                // A null LiveData or a null value unboxes to 0, so the first picker then shows 0.
                viewModelHourValue = ViewDataBinding.safeUnbox(viewModelHour != null ? viewModelHour.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    viewModelCaption = viewModel.getMessage();
                }
                // Slot 1 follows the message LiveData, matching onChangeTitle's bit 0x2.
                updateLiveDataRegistration(1, viewModelCaption);

                if (viewModelCaption != null) {
                    viewModelCaptionJavaLangString = viewModelCaption.getValue();
                }

                // a null text counts as not empty, so the view stays visible
                isViewModelCaptionVisible = !(viewModelCaptionJavaLangString != null ? viewModelCaptionJavaLangString.isEmpty() : false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    viewModelMinuteOnes = viewModel.getMinuteOnes();
                }
                // Slot 2 follows minuteOnes, matching onChangeSecondValue's bit 0x4.
                updateLiveDataRegistration(2, viewModelMinuteOnes);

                viewModelMinuteOnesValue = ViewDataBinding.safeUnbox(viewModelMinuteOnes != null ? viewModelMinuteOnes.getValue() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    viewModelLabel = viewModel.getTitle();
                }
                // Slot 3 follows getTitle, matching onChangeLabel's bit 0x8.
                updateLiveDataRegistration(3, viewModelLabel);

                if (viewModelLabel != null) {
                    viewModelTitleJavaLangString = viewModelLabel.getValue();
                }

                // An empty label hides its view: a title of "" makes isEmpty true, so
                // isViewModelLabelVisible becomes false.
                isViewModelLabelVisible = !(viewModelTitleJavaLangString != null ? viewModelTitleJavaLangString.isEmpty() : false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    viewModelMinuteTens = viewModel.getMinuteTens();
                }
                // Slot 4 follows minuteTens, matching onChangeThirdValue's bit 0x10.
                updateLiveDataRegistration(4, viewModelMinuteTens);

                viewModelMinuteTensValue = ViewDataBinding.safeUnbox(viewModelMinuteTens != null ? viewModelMinuteTens.getValue() : null);
        }
    }

    // Values are pushed only for the parts that are dirty, so a change to minuteOnes alone leaves
    // the first picker untouched.
    if ((dirtyFlags & 0x61L) != 0) {

        // NumberPickerBindingAdapter.setValue writes only when the value differs, which ends the
        // round trip started by an inverse listener.
        NumberPickerBindingAdapter.setValue(this.firstPicker, viewModelHourValue);
    }
    // Listeners are attached only on a full rebind; the constructor's invalidateAll forces the
    // first one.
    if ((dirtyFlags & 0x40L) != 0) {

        // With a null OnValueChangeListener, the adapter forwards each value change to the inverse
        // listener, which writes the value back to the view model.
        NumberPickerBindingAdapter.setListeners(this.firstPicker, (null), firstPickerandroidValueAttrChanged);
        NumberPickerBindingAdapter.setListeners(this.secondPicker, (null), secondPickerandroidValueAttrChanged);
        NumberPickerBindingAdapter.setListeners(this.thirdPicker, (null), thirdPickerandroidValueAttrChanged);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleJavaLangString);
        ViewVisibilityKt.setVisibleIf(this.mboundView2, isViewModelLabelVisible);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, viewModelCaptionJavaLangString);
        ViewVisibilityKt.setVisibleIf(this.titleText, isViewModelCaptionVisible);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        NumberPickerBindingAdapter.setValue(this.secondPicker, viewModelMinuteOnesValue);
    }
    // Bit 0x10 (minuteTens) drives the third picker, while 0x4 (minuteOnes) drives the second.
    if ((dirtyFlags & 0x70L) != 0) {

        NumberPickerBindingAdapter.setValue(this.thirdPicker, viewModelMinuteTensValue);
    }
  }
}
