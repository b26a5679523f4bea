/*
 * Wraps an inflated ConstraintLayout and exposes its button and edit text as final fields. The
 * static bind method is the only way to get an instance. It looks up both views under the root by
 * id and either returns a filled binding or throws, naming the first id that had no view.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.dalsarex.android.app.ui.examination.ExaminationIds;

public final class ButtonEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  private ButtonEditTextBinding(@NonNull ConstraintLayout root, @NonNull Button button,
      @NonNull EditText editText) {
    this.root = root;
    this.button = button;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonEditTextBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the missing view.
    // For example, a found button and a missing edit text leave the edit text's id here for the
    // exception message.
    int id;
    missingId: {
      id = ExaminationIds.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = ExaminationIds.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // both children were found.
      return new ButtonEditTextBinding((ConstraintLayout) rootView, button, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
