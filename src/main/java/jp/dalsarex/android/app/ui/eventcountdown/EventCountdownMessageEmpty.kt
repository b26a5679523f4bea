/*
 * Builds the non-clickable row shown for an empty list. Only its button reacts to taps, and it
 * forwards them to the callback the row was given.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.eventcountdown.binding.EventCountdownButtonBinding

/**
 * Data-class equality compares the listener object, while the row id is always the fixed -1.
 */
data class EventCountdownMessageEmpty(
    private val clickListener: () -> Unit
) : BindableItem<EventCountdownButtonBinding>(-1L) {

    override fun initializeViewBinding(view: View): EventCountdownButtonBinding =
        EventCountdownButtonBinding.bind(view)

    override fun getLayout(): Int = EventCountdownLayoutIds.EVENT_COUNTDOWN_MESSAGE_EMPTY

    override fun isClickable(): Boolean = false

    override fun bind(viewBinding: EventCountdownButtonBinding, position: Int) {
        // The listener is set again on every bind, so a reused view calls this item's callback and
        // not a previous one.
        viewBinding.button.setOnClickListener(::onClick)
        viewBinding.executePendingBindings()
    }

    private fun onClick(v: View) {
        clickListener()
    }
}
