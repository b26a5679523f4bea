/*
 * Dialog for picking an amount from 0 to 9999 with one picker per decimal digit, next to a unit
 * label. newInstance stores the starting amount and unit as fragment arguments. onCreateDialog
 * splits the amount into the four digit pickers. The OK button joins the digits back together and
 * reports the result to the host, but only if the host implements
 * OnAmountPickerDialogClickListener. The listener is set in onAttach and cleared in onDetach, and
 * the view bindings are released in onDestroyView.
 */
package jp.dalsarex.android.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class AmountPickerDialogFragment extends DialogFragment
    implements DialogInterface.OnClickListener {

  private static final String ARG_AMOUNT = "arg_amount";
  private static final String ARG_UNIT = "arg_unit";

  /**
   * Hosts implement this to receive the amount picked when OK is tapped; Cancel reports nothing.
   */
  public interface OnAmountPickerDialogClickListener {

    void onAmountPickerDialogPositiveButtonClick(int amount);
  }

  @BindView(R.id.thousands_place_picker)
  NumberPicker thousandsPlacePicker;

  @BindView(R.id.hundreds_place_picker)
  NumberPicker hundredsPlacePicker;

  @BindView(R.id.tens_place_picker)
  NumberPicker tensPlacePicker;

  @BindView(R.id.ones_place_picker)
  NumberPicker onesPlacePicker;

  @BindView(R.id.unit_text_view)
  AppCompatTextView unitTextView;

  /**
   * Non-null only between onAttach and onDetach, and only when the host implements the callback
   * interface.
   */
  private OnAmountPickerDialogClickListener listener;

  private Unbinder unbinder;

  /**
   * Values go into the arguments Bundle rather than fields, so they are still there when the
   * framework recreates the fragment.
   */
  public static AmountPickerDialogFragment newInstance(int amount, String unit) {
    AmountPickerDialogFragment dialog = new AmountPickerDialogFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_AMOUNT, amount);
    args.putString(ARG_UNIT, unit);
    dialog.setArguments(args);
    return dialog;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without arguments the pickers start at 0000 and the unit label is empty.
    int amount = 0;
    String unit = "";
    if (getArguments() != null) {
      amount = getArguments().getInt(ARG_AMOUNT);
      unit = getArguments().getString(ARG_UNIT);
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_amount_picker_dialog, null);
    // The binding is kept so onDestroyView can release the picker references.
    unbinder = ButterKnife.bind(this, view);

    // Blocking descendant focus keeps each picker's text field from taking focus, so digits change
    // only by scrolling the wheel.
    thousandsPlacePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    thousandsPlacePicker.setMinValue(0);
    thousandsPlacePicker.setMaxValue(9);
    // The four pickers split the amount into its digits, which assumes it lies in 0 to 9999; for
    // example 1234 gives 1234/1000 = 1, (1234 % 1000)/100 = 2, (1234 % 100)/10 = 3 and 1234 % 10 =
    // 4.
    thousandsPlacePicker.setValue(amount / 1000);

    hundredsPlacePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    hundredsPlacePicker.setMinValue(0);
    hundredsPlacePicker.setMaxValue(9);
    hundredsPlacePicker.setValue((amount % 1000) / 100);

    tensPlacePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    tensPlacePicker.setMinValue(0);
    tensPlacePicker.setMaxValue(9);
    tensPlacePicker.setValue((amount % 100) / 10);

    onesPlacePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    onesPlacePicker.setMinValue(0);
    onesPlacePicker.setMaxValue(9);
    onesPlacePicker.setValue(amount % 10);

    unitTextView.setText(unit);

    builder.setView(view);
    // This fragment handles both buttons; onClick acts only on the positive one, so Cancel just
    // closes the dialog.
    builder.setPositiveButton("OK", this);
    builder.setNegativeButton(R.string.cancel, this);
    return builder.create();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        // Without a listener, OK only closes the dialog.
        if (listener != null) {
          int amount;
          // The inverse of the split in onCreateDialog: digits 1, 2, 3, 4 give 1000 + 200 + 30 + 4
          // = 1234.
          amount = thousandsPlacePicker.getValue() * 1000;
          amount += hundredsPlacePicker.getValue() * 100;
          amount += tensPlacePicker.getValue() * 10;
          amount += onesPlacePicker.getValue();

          listener.onAmountPickerDialogPositiveButtonClick(amount);
        }
        break;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // A host that does not implement the interface leaves listener null, and the dialog still
    // works but reports nothing.
    if (context instanceof OnAmountPickerDialogClickListener) {
      this.listener = (OnAmountPickerDialogClickListener) context;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();

    // Cleared so a detached fragment keeps no reference to its former host.
    this.listener = null;
  }
}
