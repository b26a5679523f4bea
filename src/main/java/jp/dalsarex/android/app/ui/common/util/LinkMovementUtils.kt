/*
 * Provides one shared movement method for link text. A finger lift over a clickable span opens a
 * URL span in a custom tab, or else runs that span's own click handler. All other touches fall
 * through to the default behaviour.
 */
@file:JvmName("LinkMovementUtils")

package jp.dalsarex.android.app.ui.common.util

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import jp.dalsarex.android.app.ui.common.extensions.openUrlInCustomTab

/**
 * A [LinkMovementMethod] that intercepts link taps and opens the tapped URL
 * with [openUrlInCustomTab].
 */
val linkMovementMethod: LinkMovementMethod = object : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        if (widget == null || event == null || buffer == null) return false

        val ctx = widget.context

        val action = event.action
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event)
        }

        // Converts the touch point into text-layout coordinates by removing padding and adding
        // scroll, so the layout can map it to a character offset.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout
        val off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        val links = buffer.getSpans(off, off, ClickableSpan::class.java)

        if (links.isNotEmpty()) {
            // When several spans cover the offset, only the first one returned is acted on.
            val span = links[0]
            return when (action) {
                MotionEvent.ACTION_UP -> {
                    if (span is URLSpan) openUrlInCustomTab(ctx, span.url) else span.onClick(widget)
                    true
                }
                MotionEvent.ACTION_DOWN -> false // discard
                else -> false
            }
        } else {
            // A tap outside any link clears the current selection before default handling.
            Selection.removeSelection(buffer)
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
