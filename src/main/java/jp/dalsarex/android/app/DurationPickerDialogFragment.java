/*
 * Shows an alert dialog where the user picks a duration as hours plus minutes, with the minutes
 * split into a tens wheel (0–5) and a units wheel (0–9). The factory methods store the start
 * values and limits in the fragment arguments. onCreateDialog reads them back, binds the layout's
 * views and configures the three pickers. When cut-off is on, it also narrows the minute wheels
 * depending on the chosen hour. Pressing OK joins the wheels back into an hour and a minute and
 * hands them to the host activity, which is picked up in onAttach and released in onDetach.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class DurationPickerDialogFragment extends DialogFragment implements Dialog.OnClickListener {
    /**
     * Argument keys: newInstance writes these and onCreateDialog reads the same keys, so they must
     * change together.
     */
    private static final String ARG_HOUR = "arg_hour";
    private static final String ARG_MINUTE = "arg_minute";
    private static final String ARG_MAX_HOUR = "arg_max_hour";
    private static final String ARG_MIN_TEN_MINUTE = "arg_min_ten_minute";
    private static final String ARG_CUT_OFF = "arg_cut_off";
    private static final String ARG_MESSAGE = "arg_message";
    /**
     * Set in onAttach only when the host implements the interface; while it is null, OK just
     * closes the dialog.
     */
    private OnDurationPickerDialogClickListener listener;
    @BindView(R.id.message_text_view) AppCompatTextView messageTextView;
    @BindView(R.id.hour_picker) NumberPicker hourPicker;
    @BindView(R.id.ten_minute_picker) NumberPicker tenMinutePicker;
    @BindView(R.id.minute_picker) NumberPicker minutePicker;
    /**
     * Kept so onDestroyView can clear the bound view fields.
     */
    private Unbinder unbinder;

    public interface OnDurationPickerDialogClickListener {
        /**
         * positiveMinute is tens wheel times ten plus units wheel, so 4 and 5 give 45, within
         * 0–59.
         */
        void onDurationPickerDialogPositiveButtonClick(int positiveHour, int positiveMinute);
    }

    public static DurationPickerDialogFragment newInstance(int hour, int minute) {
        // Defaults are hours 0–23, no floor on the tens of minutes, no cut-off and no message.
        return newInstance(hour, minute, 23, 0, false, null);
    }

    /**
     * maxHour is the top of the hour wheel. With cutOff, choosing maxHour forces the minutes to 0
     * and choosing hour 0 raises the tens floor to minTenMinute, so maxHour 3 and minTenMinute 1
     * allow 0:10 up to 3:00.
     */
    public static DurationPickerDialogFragment newInstance(
            int hour, int minute, int maxHour, int minTenMinute, boolean cutOff, String message
    ) {
        DurationPickerDialogFragment picker = new DurationPickerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_HOUR, hour);
        bundle.putInt(ARG_MINUTE, minute);
        bundle.putInt(ARG_MAX_HOUR, maxHour);
        bundle.putInt(ARG_MIN_TEN_MINUTE, minTenMinute);
        bundle.putBoolean(ARG_CUT_OFF, cutOff);
        bundle.putString(ARG_MESSAGE, message);
        // Values live in the arguments bundle so they are still there when the fragment is
        // re-created.
        picker.setArguments(bundle);
        return picker;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 引数取得
        int hour = 0, minute = 0, maxHour = 0, minTenMinute = 0;
        boolean cutOff = false;
        String message = null;
        // Without arguments every limit stays 0, so the hour wheel offers only 0.
        if (getArguments() != null) {
            hour = getArguments().getInt(ARG_HOUR);
            minute = getArguments().getInt(ARG_MINUTE);
            maxHour = getArguments().getInt(ARG_MAX_HOUR);
            minTenMinute = getArguments().getInt(ARG_MIN_TEN_MINUTE);
            cutOff = getArguments().getBoolean(ARG_CUT_OFF);
            message = getArguments().getString(ARG_MESSAGE);
        }

        // Viewを組み立ててセット、アラートのボタンを設定
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_duration_picker_dialog, null);
        // Fills the @BindView fields from the inflated layout; every picker call below depends on
        // it.
        unbinder = ButterKnife.bind(this, view);
        // A null or empty message hides the text view completely (GONE), so it takes no space.
        if (TextUtils.isEmpty(message)) {
            messageTextView.setVisibility(View.GONE);
        } else {
            messageTextView.setVisibility(View.VISIBLE);
            messageTextView.setText(message);
        }
        // Blocks focus on the picker's inner text field, so values change by scrolling rather than
        // by typing.
        hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(maxHour);
        hourPicker.setValue(hour);
        // cutOff指定時、選択された時間に応じて分の選択肢を制限
        if (cutOff) {
            final int minTenMinuteCapture = minTenMinute;
            // This fires only when the user turns the hour wheel, not on setValue, so the start
            // hour's limits are applied again further down.
            hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // At the top hour both minute wheels collapse to 0..0; with maxHour 3 the only
                    // choice at that hour is 3:00.
                    if (newVal == picker.getMaxValue()) {
                        tenMinutePicker.setMinValue(0);
                        tenMinutePicker.setMaxValue(0);
                        minutePicker.setMinValue(0);
                        minutePicker.setMaxValue(0);
                    } else if (newVal == 0) {
                        tenMinutePicker.setMinValue(minTenMinuteCapture);
                        tenMinutePicker.setMaxValue(5);
                        minutePicker.setMinValue(0);
                        minutePicker.setMaxValue(9);
                    } else {
                        tenMinutePicker.setMinValue(0);
                        tenMinutePicker.setMaxValue(5);
                        minutePicker.setMinValue(0);
                        minutePicker.setMaxValue(9);
                    }
                }
            });
        }
        tenMinutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        tenMinutePicker.setMinValue(0);
        tenMinutePicker.setMaxValue(5);
        // Splits the minute into digits, e.g. 45 gives tens 4 and units 5.
        tenMinutePicker.setValue(minute / 10);
        minutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(9);
        minutePicker.setValue(minute % 10);
        // cutOff指定時、初期の時間に応じて分の選択肢を制限
        if (cutOff && hour == maxHour) {
            // 最大時間選択時
            tenMinutePicker.setMinValue(0);
            tenMinutePicker.setMaxValue(0);
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(0);
        } else if (cutOff && hour == 0) {
            // 0時間選択時
            tenMinutePicker.setMinValue(minTenMinute);
            tenMinutePicker.setMaxValue(5);
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(9);
        }
        // Both buttons call onClick on this fragment, and the dialog closes after either one.
        builder.setView(view);
        builder.setPositiveButton("OK", this);
        builder.setNegativeButton(R.string.cancel, this);

        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because unbinding twice throws, and unbinder stays null until onCreateDialog has
        // run.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only OK produces a result; Cancel just closes the dialog.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (listener != null) {
                    // Reads the wheels when OK is pressed, so any limits in force at that moment
                    // already shape the values.
                    int hour = hourPicker.getValue();
                    int minute = tenMinutePicker.getValue() * 10 + minutePicker.getValue();
                    listener.onDurationPickerDialogPositiveButtonClick(hour, minute);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Hosts that don't implement the interface leave listener null and get no result.
        if (context instanceof OnDurationPickerDialogClickListener)
            listener = (OnDurationPickerDialogClickListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }
}
