/*
 * Finds the four views the duration dialog marks with @BindView in the inflated layout and assigns
 * them to its fields. unbind nulls them again so the fragment keeps no views after its view is
 * gone.
 */
package jp.dalsarex.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DurationPickerDialogFragment_ViewBinding implements Unbinder {
  private DurationPickerDialogFragment target;

  @UiThread
  public DurationPickerDialogFragment_ViewBinding(DurationPickerDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", AppCompatTextView.class);
    target.hourPicker = Utils.findRequiredViewAsType(source, R.id.hour_picker, "field 'hourPicker'", NumberPicker.class);
    target.tenMinutePicker = Utils.findRequiredViewAsType(source, R.id.ten_minute_picker, "field 'tenMinutePicker'", NumberPicker.class);
    target.minutePicker = Utils.findRequiredViewAsType(source, R.id.minute_picker, "field 'minutePicker'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DurationPickerDialogFragment target = this.target;
    // A second unbind throws, which is why the fragment clears its unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
    target.hourPicker = null;
    target.tenMinutePicker = null;
    target.minutePicker = null;
  }
}
