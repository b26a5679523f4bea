/*
 * Inflates or binds the schedule amount edit layout and exposes its amount text field and its
 * TextInputLayout. inflate inflates without attaching, then adds the root to the parent by hand
 * when asked. bind looks up each required child by id and fails on the first one not found.
 */
package jp.dalsarex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.R;

public final class FsDialogScheduleAmountEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editAmountText;

  @NonNull
  public final TextInputLayout textInputLayoutHour;

  private FsDialogScheduleAmountEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editAmountText, @NonNull TextInputLayout textInputLayoutHour) {
    this.rootView = rootView;
    this.editAmountText = editAmountText;
    this.textInputLayoutHour = textInputLayoutHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsDialogScheduleAmountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added afterwards when
   * attachToParent is true; that path needs a non-null parent.
   */
  @NonNull
  public static FsDialogScheduleAmountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fs_dialog_schedule_amount_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsDialogScheduleAmountEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The ids are checked in field order and id holds the one last tried, so breaking out leaves
    // the absent view's id for the message.
    missingId: {
      id = R.id.edit_amount_text;
      TextInputEditText editAmountText = rootView.findViewById(id);
      if (editAmountText == null) {
        break missingId;
      }

      id = R.id.text_input_layout_hour;
      TextInputLayout textInputLayoutHour = rootView.findViewById(id);
      if (textInputLayoutHour == null) {
        break missingId;
      }

      // Reached only when both views were found; the root is cast to ConstraintLayout.
      return new FsDialogScheduleAmountEditBinding((ConstraintLayout) rootView, editAmountText,
          textInputLayoutHour);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
