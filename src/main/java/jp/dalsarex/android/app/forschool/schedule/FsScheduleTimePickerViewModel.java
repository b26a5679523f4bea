/*
 * Holds the state of an hour-and-minute picker that works in one of two modes fixed at
 * construction: free text entry, or an hour value plus separate tens and ones digits for the
 * minute. The constructor seeds both sets of LiveData from the same starting time, and views bind
 * to them through the getters. getHourMinute reads only the set that matches the mode, so edits
 * made to the other set do not affect the result.
 */
package jp.dalsarex.android.app.forschool.schedule;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class FsScheduleTimePickerViewModel extends ViewModel {

    /**
     * Chooses which LiveData computeHour and computeMinute read, and it cannot change after
     * construction.
     */
    private final boolean inputAsText;
    private final MutableLiveData<String> hourText = new MutableLiveData<>("0");
    private final MutableLiveData<String> minuteText = new MutableLiveData<>("0");
    private final MutableLiveData<Integer> hourValue = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> minuteTens = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> minuteOnes = new MutableLiveData<>(0);

    public FsScheduleTimePickerViewModel(boolean inputAsText, int hour, int minute) {
        this.inputAsText = inputAsText;
        hourText.setValue(String.valueOf(hour));
        minuteText.setValue(String.valueOf(minute));
        // Only the hour value is capped. Hour 30 gives hourText "30" but hourValue 23, while
        // minute 47 splits into tens 4 and ones 7 with no cap applied.
        hourValue.setValue(Math.min(hour, 23));
        minuteTens.setValue(minute / 10);
        minuteOnes.setValue(minute % 10);
    }

    private static int parseOrZero(String text) {
        if (text == null) {
            return 0;
        }
        try {
            // parseInt rejects surrounding spaces, so " 5" yields 0, while a leading sign is
            // accepted and "-3" yields -3.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int computeHour() {
        // Text that is not a whole number counts as 0, as does null.
        if (inputAsText) {
            String text = hourText.getValue();
            return parseOrZero(text);
        }
        Integer value = hourValue.getValue();
        return value != null ? value : 0;
    }

    // In picker mode the minute is built from its tens and ones digits.
    private int computeMinute() {
        if (inputAsText) {
            String text = minuteText.getValue();
            return parseOrZero(text);
        }
        Integer tens = minuteTens.getValue();
        Integer ones = minuteOnes.getValue();
        // With tens 4 and ones 7 this gives 47, and a null digit counts as 0, so tens null and
        // ones 7 give 7.
        return (tens != null ? tens : 0) * 10 + (ones != null ? ones : 0);
    }

    public boolean isInputAsText() {
        return inputAsText;
    }

    public MutableLiveData<String> getHourText() {
        return hourText;
    }

    public MutableLiveData<String> getMinuteText() {
        return minuteText;
    }

    public Pair<Integer, Integer> getHourMinute() {
        // The hour is computed before the minute and paired as (hour, minute), for example (9, 5)
        // for text "9" and "05".
        return TuplesKt.to(computeHour(), computeMinute());
    }

    public MutableLiveData<Integer> getHourValue() {
        return hourValue;
    }

    public MutableLiveData<Integer> getMinuteOnes() {
        return minuteOnes;
    }

    public MutableLiveData<Integer> getMinuteTens() {
        return minuteTens;
    }
}
