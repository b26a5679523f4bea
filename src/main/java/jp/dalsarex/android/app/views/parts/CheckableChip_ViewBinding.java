/*
 * Finds the chip's text view and delete button in a source view and stores them in the chip's
 * fields, then clears them on unbind, which may run only once.
 */
package jp.dalsarex.android.app.views.parts;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CheckableChip_ViewBinding implements Unbinder {
  private CheckableChip target;

  @UiThread
  public CheckableChip_ViewBinding(CheckableChip target) {
    // With one argument, the views are looked up inside the chip itself.
    this(target, target);
  }

  @UiThread
  public CheckableChip_ViewBinding(CheckableChip target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type, and names the field in its message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckableChip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.deleteButton = null;
  }
}
