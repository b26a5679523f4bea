/*
 * Shows a dialog of seven digit wheels for entering a postal code as a string of seven digits, and
 * passes the result to the hosting context when the positive button is pressed. newInstance stores
 * the starting code only when it is non-empty. onCreateDialog pads or defaults that code, binds
 * the wheel list through ButterKnife and sets wheel i to character i. onClick concatenates the
 * wheel values, and only reports them if the context attached in onAttach implements the nested
 * listener interface.
 */
package jp.dalsarex.android.app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;
import java.util.Locale;

import jp.dalsarex.android.app.R;

public class PostalCodePickerDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    private enum ArgKey {
        POSTAL_CODE
    }

    private OnPostalCodePickerDialogClickListener listener;

    @BindViews({R.id.postal_code_picker_1, R.id.postal_code_picker_2, R.id.postal_code_picker_3,
            R.id.postal_code_picker_4, R.id.postal_code_picker_5, R.id.postal_code_picker_6,
            R.id.postal_code_picker_7})
    List<NumberPicker> postalCodePickers;

    private Unbinder unbinder;

    public static PostalCodePickerDialogFragment newInstance(@Nullable String postalCode) {
        PostalCodePickerDialogFragment fragment = new PostalCodePickerDialogFragment();
        // A null or empty code stores no arguments, and onCreateDialog then falls back to all
        // zeros.
        if (!TextUtils.isEmpty(postalCode)) {
            Bundle args = new Bundle();
            args.putString(ArgKey.POSTAL_CODE.toString(), postalCode);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String postalCode = null;
        if (getArguments() != null) {
            postalCode = getArguments().getString(ArgKey.POSTAL_CODE.toString());
        }

        // The same default covers a fragment created without newInstance or with an empty stored
        // string.
        if (TextUtils.isEmpty(postalCode)) {
            postalCode = "0000000";
        }
        // Shorter codes are padded on the right, so "123" becomes "1230000". Only the first seven
        // characters are read below.
        while (postalCode.length() < 7) {
            postalCode += "0";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("郵便番号を入力");
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_postal_code_picker_dialog, null);

        unbinder = ButterKnife.bind(this, view);

        // The list follows the id order given in @BindViews, so picker i shows character i of the
        // code.
        for (int i = 0; i < 7; i++) {
            final NumberPicker postalCodePicker = postalCodePickers.get(i);
            postalCodePicker.setMinValue(0);
            postalCodePicker.setMaxValue(9);
            // getNumericValue turns a digit character such as '5' into the int 5.
            postalCodePicker.setValue(Character.getNumericValue(postalCode.charAt(i)));
        }

        builder.setView(view);
        builder.setPositiveButton(android.R.string.ok, this);
        builder.setNegativeButton(android.R.string.cancel, this);
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the picker list after the view is destroyed. Clearing the reference prevents a
        // second unbind, which would throw.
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
                    // Each digit is formatted separately and joined without a separator, so wheels
                    // 1,0,0,0,0,0,1 give "1000001" and leading zeros survive.
                    String postalCode = String.format(Locale.getDefault(),
                            "%d%d%d%d%d%d%d",
                            postalCodePickers.get(0).getValue(),
                            postalCodePickers.get(1).getValue(),
                            postalCodePickers.get(2).getValue(),
                            postalCodePickers.get(3).getValue(),
                            postalCodePickers.get(4).getValue(),
                            postalCodePickers.get(5).getValue(),
                            postalCodePickers.get(6).getValue());
                    listener.onPostalCodePickerDialogPositiveButtonClick(postalCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing the interface receives codes, and otherwise positive clicks are
        // ignored.
        if (context instanceof OnPostalCodePickerDialogClickListener) {
            listener = (OnPostalCodePickerDialogClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnPostalCodePickerDialogClickListener {
        void onPostalCodePickerDialogPositiveButtonClick(String postalCode);
    }
}
