package jp.dalsarex.android.app.ui.eventcountdown

import android.view.View
import e.i.a.p.a
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.ui.common.binding2.EventCountdownBinding

/**
 * Row for one countdown, keyed by the countdown's id. Data-class equality compares the whole
 * countdown, so any changed field makes an unequal item.
 */
data class EventCountdownItem(
    val eventCountdown: EventCountdown
) : a<EventCountdownBinding>(eventCountdown.id) {

    override fun x(view: View): EventCountdownBinding =
        EventCountdownBinding.bind(view)

    override fun i(): Int = EventCountdownLayoutIds.EVENT_COUNTDOWN_ITEM

    override fun m(): Boolean = true

    override fun t(viewBinding: EventCountdownBinding, position: Int) {
        viewBinding.countdown = eventCountdown
        // Applies the binding now rather than on the next frame, so a reused view shows this
        // countdown at once.
        viewBinding.executePendingBindings()
    }
}
