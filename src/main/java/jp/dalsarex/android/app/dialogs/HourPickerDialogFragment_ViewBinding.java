/*
 * Links the four picker fields of HourPickerDialogFragment to the matching views in the inflated
 * dialog layout, and clears them again. The constructor looks up each view by id and checks its
 * type. unbind nulls the fields, and one instance can unbind only once.
 */
package jp.dalsarex.android.app.dialogs;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class HourPickerDialogFragment_ViewBinding implements Unbinder {
  private HourPickerDialogFragment target;

  @UiThread
  public HourPickerDialogFragment_ViewBinding(HourPickerDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or is not a NumberPicker,
    // and the quoted field name identifies which lookup failed.
    target.thousandHourPicker = Utils.findRequiredViewAsType(source, R.id.thousand_hour_picker, "field 'thousandHourPicker'", NumberPicker.class);
    target.hundredHourPicker = Utils.findRequiredViewAsType(source, R.id.hundred_hour_picker, "field 'hundredHourPicker'", NumberPicker.class);
    target.tenHourPicker = Utils.findRequiredViewAsType(source, R.id.ten_hour_picker, "field 'tenHourPicker'", NumberPicker.class);
    target.hourPicker = Utils.findRequiredViewAsType(source, R.id.hour_picker, "field 'hourPicker'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HourPickerDialogFragment target = this.target;
    // A second unbind fails at once instead of quietly doing nothing. The fragment avoids this by
    // dropping its Unbinder reference after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thousandHourPicker = null;
    target.hundredHourPicker = null;
    target.tenHourPicker = null;
    target.hourPicker = null;
  }
}
