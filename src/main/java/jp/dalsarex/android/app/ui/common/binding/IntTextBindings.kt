/*
 * Binding adapter that hides a TextView for a null integer, and otherwise shows it with the value
 * formatted by DurationFormatter.formatDurationShort.
 */
package jp.dalsarex.android.app.ui.common.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import jp.dalsarex.android.app.ui.common.util.DurationFormatter

object IntTextBindings {
    @JvmStatic
    @BindingAdapter("bindInteger")
    fun bindInteger(textView: TextView, integer: Int?) {
        textView.apply {
            visibility = if (integer == null) {
                View.GONE
            } else {
                text = DurationFormatter.formatDurationShort(context, integer)
                View.VISIBLE
            }
        }
    }
}
