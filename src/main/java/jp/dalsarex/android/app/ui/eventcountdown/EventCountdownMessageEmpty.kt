package jp.dalsarex.android.app.ui.eventcountdown

import android.view.View
import e.i.a.p.a
import jp.dalsarex.android.app.ui.eventcountdown.binding.EventCountdownButtonBinding

/**
 * Equality compares the listener reference, so passing a new lambda produces an unequal item.
 */
data class EventCountdownMessageEmpty(
    private val clickListener: () -> Unit
) : a<EventCountdownButtonBinding>(-1) {

    override fun x(view: View): EventCountdownButtonBinding =
        EventCountdownButtonBinding.bind(view)

    override fun i(): Int = EventCountdownLayoutIds.EVENT_COUNTDOWN_MESSAGE_EMPTY

    override fun m(): Boolean = false

    override fun t(viewBinding: EventCountdownButtonBinding, position: Int) {
        // Replaces any listener left on a reused view, so a click always reaches this item's
        // clickListener.
        viewBinding.button.setOnClickListener(::onClick)
        viewBinding.executePendingBindings()
    }

    private fun onClick(v: View) {
        clickListener()
    }
}
