/*
 * Shows one countdown in a detail layout as a non-clickable header row of a Groupie list. The row
 * is keyed by the countdown's id.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.ui.eventcountdown.binding.EventCountdownDetailBinding

/**
 * As a data class, two headers are equal exactly when their countdowns are equal.
 */
data class EventCountdownItemTop(
    private val eventCountdown: EventCountdown
) : BindableItem<EventCountdownDetailBinding>(eventCountdown.id) {

    override fun initializeViewBinding(view: View): EventCountdownDetailBinding =
        EventCountdownDetailBinding.bind(view)

    override fun getLayout(): Int = EventCountdownLayoutIds.EVENT_COUNTDOWN_ITEM_TOP

    override fun isClickable(): Boolean = false

    override fun bind(viewBinding: EventCountdownDetailBinding, position: Int) {
        // The countdown is assigned and then bound at once, so the row shows it as soon as bind
        // returns.
        viewBinding.eventCountdown = eventCountdown
        viewBinding.executePendingBindings()
    }
}
