/*
 * Binding adapters for event countdown cards: the remaining-day count, the cover image and an
 * optional localized date. Each adapter reads one EventCountdown or string and writes it to its
 * view, with a placeholder when the data is null.
 */
package jp.dalsarex.android.app.ui.common.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import jp.dalsarex.android.app.entity.CoverDesign
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.ui.common.extensions.loadImage
import jp.dalsarex.android.app.ui.common.extensions.resolveCountdownCoverRes
import jp.dalsarex.android.app.ui.common.extensions.resolveCoverRes
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.extensions.toLocalizedLocalDate

object EventCountdownBindings {
    @JvmStatic
    @BindingAdapter(value = ["bindCountdownText"], requireAll = false)
    fun bindCountdownText(view: TextView, countdown: EventCountdown?) {
        if (countdown == null) {
            view.text = "000"
            return
        }
        // A non-empty announcedText wins over any count. Otherwise remainingDays is used, and
        // heldOn is read only when that is null. heldOn must then be an ISO local date, or
        // LocalDate.parse throws DateTimeParseException.
        val countdownDays = if (!countdown.announcedText.isNullOrEmpty()) {
            countdown.announcedText
        } else {
            // Falls back to the days left until the event date when no count is given
            val days = countdown.remainingDays?.toLong() ?: ChronoUnit.DAYS
                .between(LocalDate.now(), LocalDate.parse(countdown.heldOn))
            // Only -1 becomes the "000" placeholder. For example, remainingDays 12 shows "12".
            if (days == -1L) "000" else days.toString()
        }
        view.text = countdownDays
    }

    @JvmStatic
    @BindingAdapter(value = ["bindCountdownImage"], requireAll = false)
    fun bindCountdownImage(view: ImageView, countdown: EventCountdown?) {
        // The same cover serves as the image for a null countdown and as the placeholder while a
        // remote cover loads.
        val placeholderRes = CoverDesign.COVER_1.resolveCoverRes()
        if (countdown == null) {
            view.setImageResource(placeholderRes)
            return
        }
        // A missing or empty URL uses a bundled cover chosen from the countdown. Otherwise the !!
        // below cannot fail, since isNullOrEmpty returned false.
        if (countdown.coverImage?.imageUrl.isNullOrEmpty()) {
            view.setImageResource(countdown.resolveCountdownCoverRes())
        } else {
            view.loadImage(countdown.coverImage!!.imageUrl, ContextCompat.getDrawable(view.context, placeholderRes))
        }
    }

    @JvmStatic
    @BindingAdapter("eventFormattedTextVisibility")
    fun bindFormattedText(view: TextView, text: String?) {
        // Visibility is set first. An empty or null string hides the view and leaves its old text
        // in place.
        view.setVisibleIf(text.isNullOrEmpty().not())
        text
            ?.takeIf { it.isNotEmpty() }
            ?.let { view.text = it.toLocalizedLocalDate() }
    }
}
