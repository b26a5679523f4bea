/*
 * Turns numeric amounts into display text. format picks a range string, a single-amount string or
 * null, using string resources. toSpannableStringBuilder builds number-plus-unit text whose two
 * parts carry separate text appearance styles, and its boolean overload picks the big or the
 * normal style pair.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import androidx.annotation.StyleRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;

import jp.dalsarex.android.app.R;

public class AmountFormatter {
    private AmountFormatter() {
    }

    /**
     * 値を表示用フォーマット化
     *
     * @param context       {@link Context}
     * @param amount        {@link Integer}
     * @param valueMin      {@link Integer}
     * @param valueMax      {@link Integer}
     * @param unit          {@link String}
     * @return  {@link String}
     */
    public static String format(final Context context,
                                final Integer amount,
                                final Integer valueMin,
                                final Integer valueMax,
                                final String unit) {
        // The range wins whenever both bounds are present, even if amount is also set.
        if (valueMin != null && valueMax != null) {
            return String.format(context.getString(R.string.format_amount_range),
                    valueMin, valueMax, unit);
        } else if (amount != null && amount != 0) {
            // Reached only for a non-null, non-zero amount; an amount of 0 falls through to null.
            return String.format(context.getString(R.string.format_amount), amount, unit);
        } else {
            // null means there is nothing to show, so callers must handle it.
            return null;
        }
    }

    public static SpannableStringBuilder toSpannableStringBuilder(final Context context,
                                                                  long amount,
                                                                  String unit,
                                                                  boolean isBig) {
        // isBig chooses both styles together, so the number and the unit always come from the same
        // size family.
        return toSpannableStringBuilder(context, amount, unit,
                isBig ? R.style.AmountBigNumber : R.style.AmountNumber,
                isBig ? R.style.AmountBigUnit : R.style.AmountUnit);
    }

    public static SpannableStringBuilder toSpannableStringBuilder(final Context context,
                                                                  long amount,
                                                                  String unit,
                                                                  @StyleRes int numberStyle,
                                                                  @StyleRes int unitStyle) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        final String numberStr = String.valueOf(amount);
        sb.append(numberStr);
        final TextAppearanceSpan numberSpan = new TextAppearanceSpan(context, numberStyle);
        // The number span covers exactly the digits appended so far; EXCLUSIVE_EXCLUSIVE keeps it
        // from spreading onto the unit appended next.
        sb.setSpan(numberSpan, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(unit);
        final TextAppearanceSpan unitSpan = new TextAppearanceSpan(context, unitStyle);
        // The unit span starts where the unit begins: amount 120 with unit "min" gives a number
        // span over 0–3 and a unit span over 3–6. unit must not be null, because its length is
        // read.
        sb.setSpan(unitSpan, sb.length() - unit.length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

}
