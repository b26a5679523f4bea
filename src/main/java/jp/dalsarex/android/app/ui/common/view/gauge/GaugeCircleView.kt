/*
 * Draws a circular gauge ring whose look follows the last show call. Nothing is drawn before
 * either call. A progress arc sits over a base ring, then a second-loop arc over a filled disc
 * once progress reaches 100, or a full ring painted with a sweep gradient. onSizeChanged derives
 * the center, stroke width, radius, arc bounds and gradient from the view size, and onDraw reads
 * them through one shared Paint.
 */
package jp.dalsarex.android.app.ui.common.view.gauge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import jp.dalsarex.android.app.ui.common.ColorIds
import jp.dalsarex.android.app.ui.common.DimenIds
import jp.dalsarex.android.app.ui.common.util.LevelColors

class GaugeCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val colorBaseRing by lazy {
        ContextCompat.getColor(context, ColorIds.gauge_base_ring)
    }
    private val colorSecondLoopBaseRing by lazy {
        ContextCompat.getColor(context, ColorIds.gauge_second_loop_base_ring)
    }
    private val colorSecondLoop by lazy {
        ContextCompat.getColor(context, ColorIds.gauge_second_loop)
    }

    private val fillInset = resources.getDimension(DimenIds.gauge_fill_inset)
    private val gradientColors = LevelColors.cycleColors(context)

    private var progress: Int = 0
    private var progressColor: Int = 0

    private var mode = Mode.INIT

    private var shader: Shader? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val center = PointF()
    private var strokeWidth: Float = 0f
    private var radius: Float = 0f
    private val arcBounds = RectF()

    /**
     * Stores the value and arc color and asks for a redraw; the geometry is set in onSizeChanged,
     * not here.
     */
    fun showCircle(progress: Int, progressColor: Int) {
        mode = Mode.CIRCLE
        this.progress = progress
        this.progressColor = progressColor
        invalidate()
    }

    /**
     * Only switches the mode; the stored progress and color stay as they were.
     */
    fun showRainbow() {
        mode = Mode.RAINBOW
        invalidate()
    }

    private val isLimitBreak: Boolean
        get() = progress >= 100

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val nonNullCanvas = canvas ?: return

        when (mode) {
            Mode.INIT -> {
                // NOP
            }
            Mode.CIRCLE -> {
                // The paint is shared with rainbow mode, which sets a gradient shader; clearing it
                // lets the plain colors below take effect.
                paint.shader = null

                if (isLimitBreak.not()) {
                    paint.color = colorBaseRing
                    paint.strokeWidth = strokeWidth
                    paint.style = Paint.Style.STROKE
                    nonNullCanvas.drawCircle(center.x, center.y, radius + strokeWidth / 2, paint)

                    paint.color = progressColor
                    paint.strokeWidth = strokeWidth
                    paint.style = Paint.Style.STROKE
                    // Starts at -90 degrees, the top, and sweeps clockwise by progress percent of
                    // a turn, e.g. progress 25 gives 90 degrees.
                    nonNullCanvas.drawArc(arcBounds, -90f, 360f * (progress / 100f), false, paint)
                } else {
                    paint.color = colorSecondLoopBaseRing
                    paint.strokeWidth = strokeWidth
                    paint.style = Paint.Style.STROKE
                    nonNullCanvas.drawCircle(center.x, center.y, radius + strokeWidth / 2, paint)

                    paint.color = colorSecondLoopBaseRing
                    paint.style = Paint.Style.FILL
                    // A disc inside the ring, shrunk by fillInset from the ring's inner edge.
                    nonNullCanvas.drawCircle(center.x, center.y, radius - fillInset, paint)

                    paint.color = colorSecondLoop
                    paint.strokeWidth = strokeWidth
                    paint.style = Paint.Style.STROKE
                    // Only the part past 100 is swept, e.g. progress 150 gives 180 degrees and
                    // exactly 100 gives an empty arc.
                    nonNullCanvas.drawArc(arcBounds, -90f, 360f * ((progress - 100) / 100f), false, paint)
                }
            }
            Mode.RAINBOW -> {
                // No color is set; the sweep gradient supplies the ring's colors around the
                // center.
                paint.shader = shader
                paint.strokeWidth = strokeWidth
                paint.style = Paint.Style.STROKE
                nonNullCanvas.drawCircle(center.x, center.y, radius + strokeWidth / 2, paint)
            }
        }
    }

    /**
     * The stroke is 15 percent of the height, and the ring's outer edge touches the top and
     * bottom. For h = 200, strokeWidth is 30 and radius is 70, so the ring is drawn at 85 and
     * spans 70 to 100. arcBounds then runs from y 15 to 185, so the arcs lie on that same circle.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        center.set(w / 2f, h / 2f)
        strokeWidth = h * 0.15f
        radius = center.y - strokeWidth
        arcBounds.set(
            center.x - radius - strokeWidth / 2f,
            strokeWidth / 2f,
            center.x + radius + strokeWidth / 2f,
            h - strokeWidth / 2
        )
        shader = SweepGradient(center.x, center.y, gradientColors, null)
    }

    private enum class Mode { INIT, CIRCLE, RAINBOW }
}
