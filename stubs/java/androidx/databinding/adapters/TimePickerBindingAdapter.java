// Stand-in for androidx.databinding.adapters.TimePickerBindingAdapter (databinding-adapters, not
// served): android:hour / android:minute and their two-way write-back.
package androidx.databinding.adapters;

import android.widget.TimePicker;
import android.widget.TimePicker.OnTimeChangedListener;

import androidx.databinding.InverseBindingListener;

public class TimePickerBindingAdapter {
    /**
     * Below API 23 the library uses getCurrentHour, getCurrentMinute and their setters, but this
     * stub always calls getHour, setHour, getMinute and setMinute, which exist only from API 23.
     */
    public static void setHour(TimePicker view, int hour) {
        if (view.getHour() != hour) {
            view.setHour(hour);
        }
    }

    public static void setMinute(TimePicker view, int minute) {
        if (view.getMinute() != minute) {
            view.setMinute(minute);
        }
    }

    public static int getHour(TimePicker view) {
        return view.getHour();
    }

    public static int getMinute(TimePicker view) {
        return view.getMinute();
    }

    public static void setListeners(TimePicker view, final OnTimeChangedListener listener,
            final InverseBindingListener hourChange, final InverseBindingListener minuteChange) {
        if (hourChange == null && minuteChange == null) {
            view.setOnTimeChangedListener(listener);
        } else {
            view.setOnTimeChangedListener(new OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker picker, int hourOfDay, int minute) {
                    if (listener != null) {
                        listener.onTimeChanged(picker, hourOfDay, minute);
                    }
                    if (hourChange != null) {
                        hourChange.onChange();
                    }
                    if (minuteChange != null) {
                        minuteChange.onChange();
                    }
                }
            });
        }
    }
}
