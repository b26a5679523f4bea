/*
 * Formats a duration given in seconds as hour and minute text, either as styled spans or as plain
 * strings built from format resources. Each method picks one of four shapes: 0 shown as zero
 * minutes, whole hours, minutes alone when under an hour, or hours plus minutes. Leftover seconds
 * under a minute are dropped by integer division. The two- and three-argument span builders only
 * choose styles and delegate to the five-argument builder.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import androidx.annotation.StyleRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.dalsarex.android.app.R;

/**
 * Duration formatter
 */
public class DurationFormatter {

    /**
     * Constructor
     */
    private DurationFormatter() {
        // NOP
    }

    /**
     * Uses the regular-size styles and the compact shapes.
     */
    public static SpannableStringBuilder toSpannableStringBuilder(
            Context context, long seconds) {
        return toSpannableStringBuilder(context, seconds, false);
    }

    /**
     * Duration SpannableStringBuilder
     * (big selects the big number and unit styles)
     */
    public static SpannableStringBuilder toSpannableStringBuilder(
            Context context, long seconds, boolean big) {
        // Regular styles by default; big swaps both the number style and the unit style together.
        int number = R.style.DurationNumber;
        int unit = R.style.DurationUnit;
        if (big) {
            number = R.style.DurationBigNumber;
            unit = R.style.DurationBigUnit;
        }
        // appendMinutesIfZero is false here, so the compact zero, whole-hour and minutes-only
        // shapes remain available.
        return DurationFormatter.toSpannableStringBuilder(
                context, seconds,
                number, unit,
                false);
    }

    /**
     * Duration SpannableStringBuilder
     */
    public static SpannableStringBuilder toSpannableStringBuilder(
            Context context, long seconds,
            @StyleRes int number, @StyleRes int unit,
            boolean appendMinutesIfZero) {
        // When appendMinutesIfZero is true every shortcut branch is skipped and the
        // hours-and-minutes branch runs even for 0 or whole hours; for example 7200 seconds gives
        // 2, the hour unit, 00, the minute unit, instead of just 2 with the hour unit.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (seconds == 0 && !appendMinutesIfZero) {
            // 0 minutes
            String zeroText = String.valueOf(0);
            String minutes =  context.getString(R.string.unit_minute);
            ssb.append(zeroText);
            // The span can start at 0 because the builder was empty before the digits were
            // appended, so it covers exactly those digits.
            ssb.setSpan(new TextAppearanceSpan(context, number), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(minutes);
            // The unit span is measured back from the end by the unit's length, so it covers only
            // the suffix just appended.
            ssb.setSpan(new TextAppearanceSpan(context, unit), ssb.length() - minutes.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (seconds % 3600 == 0 && !appendMinutesIfZero) {
            // whole hours
            String hourText = String.valueOf(seconds / 3600);
            // Reached when seconds is a nonzero multiple of 3600; for example 7200 gives 2
            // followed by the hour unit.
            String hours = context.getString(R.string.unit_hour);
            ssb.append(hourText);
            ssb.setSpan(new TextAppearanceSpan(context, number), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(hours);
            ssb.setSpan(new TextAppearanceSpan(context, unit), ssb.length() - hours.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (seconds / 3600 == 0 && !appendMinutesIfZero) {
            // minutes only
            String minuteText = String.valueOf(seconds / 60);
            // Reached for 1 to 3599 seconds; 90 gives 1 minute, and 59 gives 0 minutes because the
            // division truncates.
            String minutes =  context.getString(R.string.unit_minute);
            ssb.append(minuteText);
            ssb.setSpan(new TextAppearanceSpan(context, number), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(minutes);
            ssb.setSpan(new TextAppearanceSpan(context, unit), ssb.length() - minutes.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // hours and two-digit minutes
            String hourText = String.valueOf(seconds / 3600);
            String hours = context.getString(R.string.unit_hour);
            // Minutes are always two digits here, so 3660 seconds shows 1 and 01, and 5400 shows 1
            // and 30; Locale.getDefault makes the digits follow the device locale.
            String minuteText = String.format(Locale.getDefault(), "%02d", (seconds % 3600) / 60);
            String minutes =  context.getString(R.string.unit_minute);
            ssb.append(hourText);
            ssb.setSpan(new TextAppearanceSpan(context, number), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(hours);
            ssb.setSpan(new TextAppearanceSpan(context, unit), ssb.length() - hours.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(minuteText);
            // Every span is placed relative to the current end, so the spans follow the append
            // order; reordering the appends means moving their spans with them.
            ssb.setSpan(new TextAppearanceSpan(context, number), ssb.length() - minuteText.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(minutes);
            ssb.setSpan(new TextAppearanceSpan(context, unit), ssb.length() - minutes.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * formatted text
     */
    public static String format(Context context, long seconds) {
        // Same branch order as the span builder, without the appendMinutesIfZero option, filling
        // string resources instead of styling.
        if (seconds == 0) {
            return String.format(context.getString(R.string.format_duration_minute), 0);
        } else if (seconds % 3600 == 0) {
            return String.format(context.getString(R.string.format_duration_hour), seconds / 3600);
        } else if (seconds / 3600 == 0) {
            return String.format(context.getString(R.string.format_duration_minute), seconds / 60);
        } else {
            // Receives two long arguments; 3660 seconds passes 1 and 1, and any zero padding is
            // left to the resource.
            return String.format(context.getString(R.string.format_duration_hour_minute), seconds / 3600, (seconds % 3600) / 60);
        }
    }

    /**
     * formatted Study Log text
     */
    public static String formatStudyLogDuration(Context context, long seconds) {
        // Differs from format only in the last branch, which uses the
        // format_duration_hour_br_minute resource.
        if (seconds == 0) {
            return String.format(context.getString(R.string.format_duration_minute), 0);
        } else if (seconds % 3600 == 0) {
            return String.format(context.getString(R.string.format_duration_hour), seconds / 3600);
        } else if (seconds / 3600 == 0) {
            return String.format(context.getString(R.string.format_duration_minute), seconds / 60);
        } else {
            return String.format(context.getString(R.string.format_duration_hour_br_minute), seconds / 3600, (seconds % 3600) / 60);
        }
    }

    /**
     * formatted text (List)
     */
    public static List<String> formatMultiString(Context context, long seconds) {
        // Returns the hour and minute parts as separate strings: 5400 gives both parts, 7200 only
        // the hour part, 1800 only the minute part. For positive input at least one part is always
        // added; 30 seconds gives a single 0-minute part.
        List<String> duration = new ArrayList<>();
        if (seconds == 0) {
            duration.add(String.format(context.getString(R.string.format_duration_minute), 0));
        } else {
            if (seconds >= 3600) {
                duration.add(String.format(context.getString(R.string.format_duration_hour), seconds / 3600));
            }
            if (seconds % 3600 != 0) {
                duration.add(String.format(context.getString(R.string.format_duration_minute), (seconds % 3600) / 60));
            }
        }
        return duration;
    }
}
