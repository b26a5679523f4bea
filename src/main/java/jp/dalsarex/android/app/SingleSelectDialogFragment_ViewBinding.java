/*
 * Binds a dialog fragment's title text view and radio group from a given root view and clears them
 * on unbind. There is no one-argument constructor, so the caller must pass the fragment's inflated
 * view.
 */
package jp.dalsarex.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SingleSelectDialogFragment_ViewBinding implements Unbinder {
  private SingleSelectDialogFragment target;

  @UiThread
  public SingleSelectDialogFragment_ViewBinding(SingleSelectDialogFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSelectDialogFragment target = this.target;
    // Nulling target before the fields makes a repeated unbind throw here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.radioGroup = null;
  }
}
