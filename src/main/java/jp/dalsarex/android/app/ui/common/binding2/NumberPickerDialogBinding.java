/*
 * Abstract binding for a dialog with a title, three number pickers and OK and Cancel buttons,
 * backed by a TimePickerViewModel. The static bind methods wrap an already inflated view by
 * handing it to ViewDataBinding with the number_picker_dialog layout ID and casting the result to
 * this type.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.timepicker.TimePickerViewModel;

public abstract class NumberPickerDialogBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button okButton;

  public final NumberPicker firstPicker;

  public final TextView titleText;

  public final NumberPicker secondPicker;

  public final NumberPicker thirdPicker;

  /**
   * Held for subclasses, which read it when binding and when writing picker changes back.
   */
  protected TimePickerViewModel viewModel;

  protected NumberPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button okButton, NumberPicker firstPicker, TextView titleText,
      NumberPicker secondPicker, NumberPicker thirdPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.firstPicker = firstPicker;
    this.titleText = titleText;
    this.secondPicker = secondPicker;
    this.thirdPicker = thirdPicker;
  }

  public abstract void setViewModel(TimePickerViewModel viewModel);

  public static NumberPickerDialogBinding bind(View view) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumberPickerDialogBinding bind(View view, Object component) {
    // The mapper picks the binding class registered for the layout ID; the cast assumes that class
    // extends this one.
    return (NumberPickerDialogBinding)ViewDataBinding.bind(component, view, LayoutIds.number_picker_dialog);
  }
}
