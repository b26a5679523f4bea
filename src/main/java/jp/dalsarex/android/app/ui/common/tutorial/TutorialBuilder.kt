/*
 * Shows a spotlight tutorial over one view. The setters only store fields. [show] waits out the
 * delay on the main looper, then posts to the target's queue. `showNow` then builds a circle or
 * rounded-rect spotlight, adds a message view to the window's decor view, and opens the hole.
 * Dismissing the spotlight also removes the message. `showNow` reads the fields when it runs, so
 * setter calls made after [show] but before the delay ends still apply.
 */
package jp.dalsarex.android.app.ui.common.tutorial

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Shows a spotlight over one view of an activity with a message beside it. Built with [create],
 * set up with the setters, then shown with [show].
 */
class TutorialBuilder private constructor(
    private val activity: Activity,
    private val target: View,
) {
    enum class Shape { CIRCLE, SQUARE }

    enum class Position { ABOVE, BELOW }

    private var shape = Shape.SQUARE
    private var position = Position.BELOW
    /**
     * Only the CIRCLE shape uses this. SQUARE builds its spotlight from the target alone.
     */
    private var radiusDp = 40f
    private var durationMillis = 300L
    private var delayMillis = 0L
    private var message: String = ""
    private var onClick: (() -> Unit)? = null

    fun setShape(shape: Shape) {
        this.shape = shape
    }

    fun setPosition(position: Position) {
        this.position = position
    }

    /**
     * Radius of a circle spotlight, in dp.
     */
    fun setRadius(radiusDp: Float) {
        this.radiusDp = radiusDp
    }

    fun setDuration(durationMillis: Long) {
        this.durationMillis = durationMillis
    }

    fun setDelay(delayMillis: Long) {
        this.delayMillis = delayMillis
    }

    fun setMessage(message: String) {
        this.message = message
    }

    /**
     * Runs when the user taps the highlighted view.
     */
    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    /**
     * Shows the spotlight after the delay, once the target has been laid out. Nothing is shown
     * when the activity is finishing by then.
     */
    fun show() {
        Handler(Looper.getMainLooper()).postDelayed({
            // This returns only from the posted action, so a finishing activity gets no spotlight
            // and no message view.
            if (activity.isFinishing) return@postDelayed
            target.post { showNow() }
        }, delayMillis)
    }

    private fun showNow() {
        val spotlight: BaseSpotlightView = when (shape) {
            Shape.CIRCLE -> CircleSpotlightView.create(activity, target, radiusDp)
            Shape.SQUARE -> RoundRectSpotlightView.create(activity, target)
        }
        val messageView = createMessageView(spotlight)
        spotlight.setOnTargetClick(onClick)
        // BaseSpotlightView clears its dismiss action after running it, so the message is removed
        // at most once per dismissal.
        spotlight.setOnDismiss {
            (messageView.parent as? ViewGroup)?.removeView(messageView)
        }
        spotlight.open(durationMillis)
    }

    private fun createMessageView(spotlight: BaseSpotlightView): TextView {
        val root = activity.window.decorView as ViewGroup
        val density = activity.resources.displayMetrics.density
        // 16dp in pixels. For example, at density 2 the margin is 32px.
        val margin = (16 * density).toInt()
        val messageView = TextView(activity).apply {
            text = message
            setTextColor(Color.WHITE)
            textSize = 16f
            gravity = Gravity.CENTER
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = margin
            rightMargin = margin
        }
        root.addView(messageView, params)
        // The message's height is known only after it is laid out, so y is set in a post. For
        // BELOW, with targetRect.bottom 500 and margin 32, y is 532. For ABOVE, with top 100,
        // maxRadius 40, height 60 and margin 32, y is -32, which is coerced to 0.
        messageView.post {
            messageView.y = when (position) {
                Position.ABOVE -> spotlight.targetRect.top - spotlight.maxRadius - messageView.height - margin
                Position.BELOW -> spotlight.targetRect.bottom + margin
            }.coerceAtLeast(0f)
        }
        return messageView
    }

    companion object {
        fun create(activity: Activity, target: View): TutorialBuilder = TutorialBuilder(activity, target)
    }
}
