/*
 * Renders one countdown as a clickable row in a Groupie list. The row's id is the countdown's id,
 * so rows for the same countdown are treated as the same item across updates.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.ui.common.binding2.EventCountdownBinding

data class EventCountdownItem(
    val eventCountdown: EventCountdown
) : BindableItem<EventCountdownBinding>(eventCountdown.id) {

    override fun initializeViewBinding(view: View): EventCountdownBinding =
        EventCountdownBinding.bind(view)

    override fun getLayout(): Int = EventCountdownLayoutIds.EVENT_COUNTDOWN_ITEM

    override fun isClickable(): Boolean = true

    override fun bind(viewBinding: EventCountdownBinding, position: Int) {
        // Executing pending bindings right after setting the countdown pushes the data into the
        // views during this bind, not on a later frame.
        viewBinding.setCountdown(eventCountdown)
        viewBinding.executePendingBindings()
    }
}
