/*
 * Binding adapter that shows a UserRecord's amount and position range as text through
 * AmountFormatter, and hides the TextView when there is nothing to show.
 */
package jp.dalsarex.android.app.ui.common.binding

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import jp.dalsarex.android.app.entity.network.UserRecord
import jp.dalsarex.android.app.ui.common.util.AmountFormatter

object UserRecordBindings {
    @JvmStatic
    @BindingAdapter("bindUserRecord")
    fun bindUserRecord(textView: TextView, record: UserRecord?) {
        if (record == null) {
            // The text is cleared when hiding, so a reused view does not keep a previous record's
            // text.
            textView.text = null
            textView.visibility = View.GONE
            return
        }

        val text = formatUserRecord(textView.context, record.amount, record.startPosition, record.endPosition, record.unit)
        // Only null hides. An empty string still makes the view visible.
        if (text == null) {
            textView.text = null
            textView.visibility = View.GONE
            return
        }
        textView.text = text
        textView.visibility = View.VISIBLE
    }

    /**
     * Passes its arguments unchanged to AmountFormatter.formatAmount.
     */
    private fun formatUserRecord(
        context: Context,
        amount: Int,
        startPosition: Int?,
        endPosition: Int?,
        unit: String?
    ): String? =
        AmountFormatter.formatAmount(context, amount, startPosition, endPosition, unit)
}
