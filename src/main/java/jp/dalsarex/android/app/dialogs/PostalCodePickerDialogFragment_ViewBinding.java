/*
 * Fills PostalCodePickerDialogFragment's picker list with the seven NumberPicker views of the
 * inflated layout, and nulls the list again on unbind. Each view is looked up by id with a type
 * check before being placed in the list. One instance can unbind only once.
 */
package jp.dalsarex.android.app.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class PostalCodePickerDialogFragment_ViewBinding implements Unbinder {
  private PostalCodePickerDialogFragment target;

  @UiThread
  public PostalCodePickerDialogFragment_ViewBinding(PostalCodePickerDialogFragment target,
      View source) {
    this.target = target;

    // The list order is postal_code_picker_1 through _7, which the fragment relies on when
    // indexing digits 0 to 6. Every lookup carries the same field name because all seven views
    // fill one list field.
    target.postalCodePickers = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.postal_code_picker_1, "field 'postalCodePickers'", NumberPicker.class), 
        Utils.findRequiredViewAsType(source, R.id.postal_code_picker_2, "field 'postalCodePickers'", NumberPicker.class), 
        Utils.findRequiredViewAsType(source, R.id.postal_code_picker_3, "field 'postalCodePickers'", NumberPicker.class), 
        Utils.findRequiredViewAsType(source, R.id.postal_code_picker_4, "field 'postalCodePickers'", NumberPicker.class), 
        Utils.findRequiredViewAsType(source, R.id.postal_code_picker_5, "field 'postalCodePickers'", NumberPicker.class), 
        Utils.findRequiredViewAsType(source, R.id.postal_code_picker_6, "field 'postalCodePickers'", NumberPicker.class), 
        Utils.findRequiredViewAsType(source, R.id.postal_code_picker_7, "field 'postalCodePickers'", NumberPicker.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PostalCodePickerDialogFragment target = this.target;
    // Clearing target before nulling the list makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postalCodePickers = null;
  }
}
