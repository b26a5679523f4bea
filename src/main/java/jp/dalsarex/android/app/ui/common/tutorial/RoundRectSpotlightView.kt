/*
 * Spotlight that cuts a rounded-rectangle hole around a target view. create records the target's
 * window bounds and grows them by a padding into paddedRect. It also scales the padding, edge
 * margin and corner radius by density. onDraw builds clipRect from the current radius around the
 * center, clamps it to paddedRect, and keeps it edgeMargin away from the view's edges.
 */
package jp.dalsarex.android.app.ui.common.tutorial

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

/**
 * 角丸矩形でSpotlightを描く
 */
class RoundRectSpotlightView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseSpotlightView(context, attrs, defStyleAttr) {

    // 対象を囲む角丸矩形の余白
    private var targetPadding = 7f

    // 角丸矩形の角丸半径
    private var cornerRadius = 5f

    // 対象を囲む角丸矩形
    private val paddedRect = RectF()

    // 描画領域を表す角丸矩形
    private val clipRect = RectF()

    // 描画時の余白
    private var edgeMargin = 10f

    companion object {
        fun create(
            context: Context,
            target: View,
        ): RoundRectSpotlightView = RoundRectSpotlightView(context).apply {
            attachTo(context, target)
            // The scaling to px here and at cornerRadius happens only in create, so a view built
            // through the constructor keeps the raw values.
            targetPadding *= density
            edgeMargin *= density
            val location = intArrayOf(0, 0)
            target.getLocationInWindow(location)
            targetCenterX = location[0] + target.width / 2f
            targetCenterY = location[1] + target.height / 2f
            targetRect.apply {
                left = location[0].toFloat()
                top = location[1].toFloat()
                right = location[0].toFloat() + target.width
                bottom = location[1].toFloat() + target.height
            }
            paddedRect.apply {
                left = targetRect.left - targetPadding
                top = targetRect.top - targetPadding
                right = targetRect.right + targetPadding
                bottom = targetRect.bottom + targetPadding
            }
            cornerRadius *= density
            // The largest target side plus padding, so a 100x40 target with 14 px padding gives
            // 114.
            maxRadius =
                max(target.height + targetPadding, target.width + targetPadding).toFloat()
            setupOnClickListener(targetRect)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas ?: return
        // Each edge starts at radius from the center, is clamped to paddedRect, and is then kept
        // edgeMargin inside the view. With paddedRect.left 86, center 150 and radius 30 the left
        // edge is 120. With radius 100 it would be 50, so it is clamped to 86.
        var clipRectLeft = paddedRect.centerX() - radius
        if (clipRectLeft < paddedRect.left) {
            clipRectLeft = paddedRect.left
        }
        if (clipRectLeft - edgeMargin < 0) {
            clipRectLeft = 0 + edgeMargin
        }
        var clipRectTop = targetCenterY - radius
        if (clipRectTop < paddedRect.top) {
            clipRectTop = paddedRect.top
        }
        if (clipRectTop - edgeMargin < 0) {
            clipRectTop = 0 + edgeMargin
        }
        var clipRectRight = targetCenterX + radius
        if (paddedRect.right < clipRectRight) {
            clipRectRight = paddedRect.right
        }
        if (width < clipRectRight + edgeMargin) {
            clipRectRight = width - edgeMargin
        }
        var clipRectBottom = targetCenterY + radius
        if (paddedRect.bottom < clipRectBottom) {
            clipRectBottom = paddedRect.bottom
        }
        // The bottom moves to height - edgeMargin only when paddedRect itself reaches past the
        // view height.
        if (height < paddedRect.bottom) {
            clipRectBottom = height - edgeMargin
        }
        clipRect.set(clipRectLeft, clipRectTop, clipRectRight, clipRectBottom)

        canvas.drawRoundRect(clipRect, cornerRadius, cornerRadius, holePaint)
    }
}
