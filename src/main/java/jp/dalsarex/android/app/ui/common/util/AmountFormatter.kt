/*
 * Turns a numeric amount and its unit into display text. The result is either a plain formatted
 * string or a SpannableStringBuilder in which the number and the unit carry separate text
 * appearances. A null unit is reported to Crashlytics as a non-fatal exception, then treated as
 * empty so formatting still goes on.
 */
package jp.dalsarex.android.app.ui.common.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.dalsarex.android.app.ui.common.R

object AmountFormatter {

    fun formatAmount(
        context: Context,
        amount: Int?,
        min: Int?,
        max: Int?,
        unit: String?,
    ): String? {
        if (unit == null) {
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("unit is null"))
        }
        // A full min/max range takes precedence over amount. With min 2 and max 5, the range
        // format receives 2, 5 and the unit, and amount is ignored.
        return if (min != null && max != null) {
            context.getString(R.string.format_amount_range).format(min, max, unit.orEmpty())
        } else {
            // Without both bounds, a null or zero amount yields null, while a negative amount is
            // still formatted.
            if (amount == null || amount == 0) {
                return null
            }
            context.getString(R.string.format_amount).format(amount, unit.orEmpty())
        }
    }

    fun buildAmountText(
        context: Context,
        amount: Int,
        unit: String?,
    ): SpannableStringBuilder {
        return buildStyledAmountText(
            context = context,
            amount = amount,
            unit = unit,
            numberStyle = R.style.TextAppearance_App_AmountNumber,
            unitStyle = R.style.TextAppearance_App_AmountUnit,
        )
    }

    fun buildStyledAmountText(
        context: Context,
        amount: Int,
        unit: String?,
        numberStyle: Int,
        unitStyle: Int,
    ): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        if (unit == null) {
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("unit is null"))
        }

        // 数量部分のテキスト
        val numberStyleSpan = TextAppearanceSpan(context, numberStyle)
        // Each span covers only the text appended after its start index was taken. For amount 120
        // and unit "g", the number span covers 0 to 3 and the unit span covers 3 to 4.
        var startIdx = sb.length
        sb.append("$amount")
        sb.setSpan(numberStyleSpan, startIdx, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // 単位部分のテキスト
        val unitStyleSpan = TextAppearanceSpan(context, unitStyle)
        startIdx = sb.length
        sb.append(unit.orEmpty())
        sb.setSpan(unitStyleSpan, startIdx, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return sb
    }
}
