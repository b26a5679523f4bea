/*
 * Fills AmountPickerDialogFragment's four digit pickers and unit label from the dialog's inflated
 * view. No listeners are installed here, because the fragment handles its own button clicks.
 * unbind nulls those fields and throws if it is called twice.
 */
package jp.dalsarex.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AmountPickerDialogFragment_ViewBinding implements Unbinder {
  private AmountPickerDialogFragment target;

  @UiThread
  public AmountPickerDialogFragment_ViewBinding(AmountPickerDialogFragment target, View source) {
    this.target = target;

    target.thousandsPlacePicker = Utils.findRequiredViewAsType(source, R.id.thousands_place_picker, "field 'thousandsPlacePicker'", NumberPicker.class);
    target.hundredsPlacePicker = Utils.findRequiredViewAsType(source, R.id.hundreds_place_picker, "field 'hundredsPlacePicker'", NumberPicker.class);
    target.tensPlacePicker = Utils.findRequiredViewAsType(source, R.id.tens_place_picker, "field 'tensPlacePicker'", NumberPicker.class);
    target.onesPlacePicker = Utils.findRequiredViewAsType(source, R.id.ones_place_picker, "field 'onesPlacePicker'", NumberPicker.class);
    target.unitTextView = Utils.findRequiredViewAsType(source, R.id.unit_text_view, "field 'unitTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountPickerDialogFragment target = this.target;
    // Stops a second release; the fragment nulls its unbinder after the first call, so this is
    // normally not reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thousandsPlacePicker = null;
    target.hundredsPlacePicker = null;
    target.tensPlacePicker = null;
    target.onesPlacePicker = null;
    target.unitTextView = null;
  }
}
