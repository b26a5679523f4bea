// Stand-in for androidx.databinding.adapters.DatePickerBindingAdapter (databinding-adapters, not
// served): android:year / android:month / android:day and their two-way write-back.
package androidx.databinding.adapters;

import android.widget.DatePicker;
import android.widget.DatePicker.OnDateChangedListener;

import androidx.databinding.InverseBindingListener;

public class DatePickerBindingAdapter {
    /** The tag key under which a DatePicker keeps the listener set here (the library's R.id.onDateChanged). */
    private static final int TAG_KEY_DATE_CHANGED = 0x7e0d0003;

    /** A year or day of 0 keeps the picker's own; month is 0-based as in DatePicker. */
    public static void setListeners(DatePicker view, int year, int month, int day,
            OnDateChangedListener listener, InverseBindingListener yearChanged,
            InverseBindingListener monthChanged, InverseBindingListener dayChanged) {
        if (year == 0) {
            year = view.getYear();
        }
        if (day == 0) {
            day = view.getDayOfMonth();
        }
        if (yearChanged == null && monthChanged == null && dayChanged == null) {
            view.init(year, month, day, listener);
        } else {
            DateChangedListener oldListener = (DateChangedListener) view.getTag(TAG_KEY_DATE_CHANGED);
            if (oldListener == null) {
                oldListener = new DateChangedListener();
                view.setTag(TAG_KEY_DATE_CHANGED, oldListener);
            }
            oldListener.setListeners(listener, yearChanged, monthChanged, dayChanged);
            view.init(year, month, day, oldListener);
        }
    }

    private static class DateChangedListener implements OnDateChangedListener {
        OnDateChangedListener mListener;
        InverseBindingListener mYearChanged;
        InverseBindingListener mMonthChanged;
        InverseBindingListener mDayChanged;

        void setListeners(OnDateChangedListener listener, InverseBindingListener yearChanged,
                InverseBindingListener monthChanged, InverseBindingListener dayChanged) {
            mListener = listener;
            mYearChanged = yearChanged;
            mMonthChanged = monthChanged;
            mDayChanged = dayChanged;
        }

        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            if (mListener != null) {
                mListener.onDateChanged(view, year, monthOfYear, dayOfMonth);
            }
            if (mYearChanged != null) {
                mYearChanged.onChange();
            }
            if (mMonthChanged != null) {
                mMonthChanged.onChange();
            }
            if (mDayChanged != null) {
                mDayChanged.onChange();
            }
        }
    }
}
