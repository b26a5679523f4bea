package jp.dalsarex.android.app.ui.eventcountdown

import android.view.View
import e.i.a.p.a
import jp.dalsarex.android.app.ui.eventcountdown.binding.EventCountdownTextBinding

/**
 * Carries no data. Its id is -1, the same value EventCountdownMessageEmpty uses. As a plain class,
 * two instances are never equal.
 */
class EventCountdownItemSpacer() : a<EventCountdownTextBinding>(-1) {

    override fun x(view: View): EventCountdownTextBinding =
        EventCountdownTextBinding.bind(view)

    override fun i(): Int = EventCountdownLayoutIds.EVENT_COUNTDOWN_ITEM_SPACER

    override fun m(): Boolean = false

    override fun t(viewBinding: EventCountdownTextBinding, position: Int) {
    }
}
