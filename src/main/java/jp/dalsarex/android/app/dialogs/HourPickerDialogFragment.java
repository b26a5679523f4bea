/*
 * Shows a dialog of up to four single-digit wheels that together edit a whole number of hours, and
 * hands the chosen value to the hosting context when the positive button is pressed. newInstance
 * stores the starting value and the digit count in the arguments. onCreateDialog reads them back,
 * binds the four pickers through ButterKnife, hides leading wheels beyond the digit count and
 * splits the value into one digit per wheel. onClick joins the digits again, but only when the
 * context attached in onAttach implements the nested listener interface. Bindings are released in
 * onDestroyView and the listener is cleared in onDetach.
 */
package jp.dalsarex.android.app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.dalsarex.android.app.R;

public class HourPickerDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    @BindView(R.id.thousand_hour_picker)
    NumberPicker thousandHourPicker;

    @BindView(R.id.hundred_hour_picker)
    NumberPicker hundredHourPicker;

    @BindView(R.id.ten_hour_picker)
    NumberPicker tenHourPicker;

    @BindView(R.id.hour_picker)
    NumberPicker hourPicker;

    private OnHourPickerDialogInteractionListener listener;

    private Unbinder unbinder;

    /**
     * The enum names, through toString, are the Bundle keys, so newInstance and onCreateDialog
     * always write and read the same key strings.
     */
    private enum ArgKey {
        HOUR,
        DIGIT_NUMBER
    }

    public static HourPickerDialogFragment newInstance(int hour, int digitNumber) {
        HourPickerDialogFragment fragment = new HourPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ArgKey.HOUR.toString(), hour);
        args.putInt(ArgKey.DIGIT_NUMBER.toString(), digitNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These defaults (value 0, all four wheels shown) apply only when the fragment has no
        // arguments bundle at all.
        int hour = 0;
        int digitNumber = 4;
        if (getArguments() != null) {
            hour = getArguments().getInt(ArgKey.HOUR.toString());
            digitNumber = getArguments().getInt(ArgKey.DIGIT_NUMBER.toString());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_hour_picker_dialog, null);

        // Binding has to come before any picker access below, because the picker fields stay null
        // until bind fills them from the inflated view.
        unbinder = ButterKnife.bind(this, view);

        // Wheels are hidden from the most significant end, so digitNumber 2 leaves only the tens
        // and ones wheels. Hidden wheels are still set to their digit below and still count in
        // onClick.
        if (digitNumber < 4) {
            thousandHourPicker.setVisibility(View.GONE);
        }

        if (digitNumber < 3) {
            hundredHourPicker.setVisibility(View.GONE);
        }

        if (digitNumber < 2) {
            tenHourPicker.setVisibility(View.GONE);
        }

        // Each wheel holds one decimal digit, 0 to 9. Blocking descendant focus stops the picker's
        // inner text field from taking focus, so values change by scrolling rather than typing.
        thousandHourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        thousandHourPicker.setMinValue(0);
        thousandHourPicker.setMaxValue(9);
        // Digits come from division and modulo, so hour 1234 sets the wheels to 1, 2, 3 and 4.
        thousandHourPicker.setValue(hour / 1000);

        hundredHourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hundredHourPicker.setMinValue(0);
        hundredHourPicker.setMaxValue(9);
        hundredHourPicker.setValue((hour % 1000) / 100);

        tenHourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        tenHourPicker.setMinValue(0);
        tenHourPicker.setMaxValue(9);
        tenHourPicker.setValue((hour % 100) / 10);

        hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(9);
        hourPicker.setValue(hour % 10);

        builder.setView(view);
        // The fragment handles both buttons itself, and only the positive one produces a result.
        builder.setPositiveButton(getString(R.string.do_setting), this);
        builder.setNegativeButton(R.string.cancel, this);
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the picker fields once the dialog view is gone. Resetting the reference
        // keeps a later call from unbinding twice, which the binding class rejects with an
        // exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case Dialog.BUTTON_POSITIVE:
                if (listener != null) {
                    // Rebuilds the number from the four wheels, so wheel values 0, 2, 5 and 7 give
                    // 257. The sum is only computed when a listener is present.
                    int hour = (thousandHourPicker.getValue()) * 1000 +
                            (hundredHourPicker.getValue()) * 100 +
                            (tenHourPicker.getValue()) * 10 +
                            (hourPicker.getValue());
                    listener.onHourPickerDialogPositiveButtonClick(hour);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves the listener null, and positive
        // clicks then report nothing.
        if (context instanceof OnHourPickerDialogInteractionListener) {
            listener = (OnHourPickerDialogInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnHourPickerDialogInteractionListener {
        void onHourPickerDialogPositiveButtonClick(int hour);
    }
}
