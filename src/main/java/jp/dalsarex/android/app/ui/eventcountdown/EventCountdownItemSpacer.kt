/*
 * Adds a non-clickable gap row to a Groupie list. It only inflates its layout, and bind leaves the
 * views as they are.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.eventcountdown.binding.EventCountdownTextBinding

/**
 * Every spacer is created with the fixed id -1, so all spacers share one id.
 */
class EventCountdownItemSpacer() : BindableItem<EventCountdownTextBinding>(-1L) {

    override fun initializeViewBinding(view: View): EventCountdownTextBinding =
        EventCountdownTextBinding.bind(view)

    override fun getLayout(): Int = EventCountdownLayoutIds.EVENT_COUNTDOWN_ITEM_SPACER

    override fun isClickable(): Boolean = false

    override fun bind(viewBinding: EventCountdownTextBinding, position: Int) {
    }
}
