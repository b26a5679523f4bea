/*
 * Binding adapters that show the parts of a timeline record: the amount text, the surrounding
 * group, the duration, the first image and the whole card. Each adapter hides its view for a null
 * record. The text and card adapters share the same AmountFormatter result, so the card hides only
 * when every part would be empty.
 */
package jp.dalsarex.android.app.ui.common.binding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.ui.common.extensions.loadImage
import jp.dalsarex.android.app.ui.common.util.AmountFormatter
import jp.dalsarex.android.app.ui.common.util.DurationFormatter

object TimelineRecordBindings {
    @JvmStatic
    @BindingAdapter("bindRecordText")
    fun bindRecordText(view: TextView, record: TimelineRecord?) {
        if (record == null) {
            view.visibility = View.GONE
            return
        }
        val text = AmountFormatter.formatAmount(view.context, record.amount, record.startPosition, record.endPosition, record.unit)
        // Null or empty formatter output hides the view, so a record with nothing to show takes no
        // space.
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("bindRecordVisibility")
    fun bindRecordVisibility(view: ViewGroup, record: TimelineRecord?) {
        if (record == null) {
            view.visibility = View.GONE
            return
        }
        // The group shows when both page positions are set or the amount is non-zero. For example,
        // amount 0 with positions 3 and 10 is still visible.
        if ((record.startPosition != null && record.endPosition != null) || record.amount != 0) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("bindRecordDuration")
    fun bindRecordDuration(view: TextView, record: TimelineRecord?) {
        if (record == null) {
            view.visibility = View.GONE
            return
        }
        // Zero duration hides the view, and any other value is spelled out by
        // buildSpannedDurationLong.
        if (record.duration == 0) {
            view.visibility = View.GONE
        } else {
            view.text = DurationFormatter.buildSpannedDurationLong(view.context, record.duration.toLong())
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("bindRecordImage")
    fun bindRecordImage(view: ImageView, record: TimelineRecord?) {
        // Only the first image is loaded, and an empty list hides the view.
        if (record == null || record.images.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.loadImage(record.images[0].url)
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("bindRecordCard")
    fun bindRecordCard(view: CardView, record: TimelineRecord?) {
        if (record == null) {
            view.visibility = View.GONE
            return
        }
        val text = AmountFormatter.formatAmount(view.context, record.amount, record.startPosition, record.endPosition, record.unit)
        // Hidden only when all three are empty. For example, no materialCode, empty text and
        // duration 30 keep the card visible, because the duration view has content.
        if (record.materialCode.isNullOrEmpty() && text.isNullOrEmpty() && record.duration == 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}
