/*
 * Spotlight that cuts a circular hole over a target view. create reads the target's position in
 * the window, turns a dp radius into pixels, and registers the circle's bounding square as the
 * click area.
 */
package jp.dalsarex.android.app.ui.common.tutorial

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * 円形状でSpotlightを描く
 */
class CircleSpotlightView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseSpotlightView(context, attrs, defStyleAttr) {
    companion object {
        fun create(
            context: Context,
            target: View,
            dpRadius: Float,
        ): CircleSpotlightView = CircleSpotlightView(context).apply {
            attachTo(context, target)
            // dp to px, so 40 dp at density 2 gives 80 px.
            maxRadius = dpRadius * density
            val location = intArrayOf(0, 0)
            target.getLocationInWindow(location)
            targetCenterX = location[0] + target.width / 2f
            targetCenterY = location[1] + target.height / 2f
            // This is the square that bounds the circle. A 60x40 target at (100, 200) with an 80
            // px radius has its center at (130, 220) and bounds of 50..210 by 140..300.
            targetRect.apply {
                left = targetCenterX - maxRadius
                top = targetCenterY - maxRadius
                right = targetCenterX + maxRadius
                bottom = targetCenterY + maxRadius
            }
            setupOnClickListener(targetRect)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawCircle(targetCenterX, targetCenterY, radius, holePaint)
    }
}
