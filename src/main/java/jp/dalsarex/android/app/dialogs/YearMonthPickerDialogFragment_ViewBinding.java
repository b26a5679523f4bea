/*
 * Links the year and month picker fields of YearMonthPickerDialogFragment to views in an inflated
 * layout, and clears them on unbind. Each view is looked up by id with a type check. One instance
 * can unbind only once.
 */
package jp.dalsarex.android.app.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class YearMonthPickerDialogFragment_ViewBinding implements Unbinder {
  private YearMonthPickerDialogFragment target;

  @UiThread
  public YearMonthPickerDialogFragment_ViewBinding(YearMonthPickerDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a NumberPicker.
    target.yearNumberPicker = Utils.findRequiredViewAsType(source, R.id.year_number_picker, "field 'yearNumberPicker'", NumberPicker.class);
    target.monthNumberPicker = Utils.findRequiredViewAsType(source, R.id.month_number_picker, "field 'monthNumberPicker'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearMonthPickerDialogFragment target = this.target;
    // A repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearNumberPicker = null;
    target.monthNumberPicker = null;
  }
}
