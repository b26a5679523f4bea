/*
 * Draws a radar chart from RadarChartData onto a canvas. setData picks a style, colors the area
 * paints and clears the cached polygon path, while onSizeChanged sets the center and radius that
 * every drawing step reads. onDraw then draws scale rings, axis spokes and axis labels, and, when
 * there are at least three entries, the outlined and filled value polygon with value labels at its
 * corners. The style chooses the scale bounds and whether values are compared as percentages of
 * each entry's max.
 */
package jp.dalsarex.android.app.ui.examination.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import jp.dalsarex.android.app.ui.common.graph.Coordinate
import jp.dalsarex.android.app.ui.examination.ExaminationColors
import jp.dalsarex.android.app.ui.examination.ExaminationDimens
import jp.dalsarex.android.app.ui.examination.ExaminationStrings

class RadarChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Set only by setData; onDraw draws nothing while it is null.
     */
    private var data: RadarChartData? = null

    /**
     * Set in onSizeChanged; zero until the view has been laid out.
     */
    private var radius: Float = 0f
    private val labelTextSize: Float = resources.getDimension(ExaminationDimens.labelTextSize)
    private val valueTextSize: Float = resources.getDimension(ExaminationDimens.valueTextSize)
    private val axisColor: Int = ContextCompat.getColor(context, ExaminationColors.axis)
    private val highlightColor: Int = ContextCompat.getColor(context, ExaminationColors.highlight)
    private val notEnoughSubjectsText: String = context.getString(ExaminationStrings.notEnoughSubjects)
    private val notEnoughSubjectsRadarText: String = context.getString(ExaminationStrings.notEnoughSubjectsRadar)

    fun setData(data: RadarChartData?, isNormalStyle: Boolean) {
        this.data = data
        style = if (isNormalStyle) {
            RadarChartStyle.NormalStyle
        } else {
            RadarChartStyle.HighlightStyle
        }
        val color = ContextCompat.getColor(context, style.colorRes)

        areaStrokePaint.apply {
            this.color = color
            // Alpha runs from 0 to 255, so 153 gives the outline 60% opacity and 31 gives the fill
            // about 12%.
            alpha = 153
        }
        areaFillPaint.apply {
            this.color = color
            alpha = 31
        }
        // Clearing the path makes the next onDraw rebuild the polygon from the new data.
        areaPath.reset()
        invalidate()
    }

    private var style: RadarChartStyle = RadarChartStyle.NormalStyle
    private var center: Coordinate = Coordinate(0.0, 0.0)

    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = axisColor
        strokeWidth = 1f
    }
    private val highlightGridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = axisColor
        strokeWidth = 3f
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = axisColor
        strokeWidth = 1f
    }
    private val areaPath = Path()
    private val areaStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }
    private val areaFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = highlightColor
        textSize = labelTextSize
    }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = axisColor
        textSize = valueTextSize
    }
    private val textBounds = Rect()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas ?: return

        val newData = data ?: return

        // Ticks are spaced 10 apart between bounds taken from the style's range and the entry
        // values, which are taken as percentages in highlight style.
        val scaleTicks = newData.getScaleTicks(10, style.minValue, style.maxValue, style.highlighted)
        scaleTicks.forEachIndexed { index, tick ->
            val r = index.toFloat() / (scaleTicks.size - 1)
            // The ring whose tick equals 50 uses the thicker 3-pixel paint.
            val paint = when (50) {
                tick -> highlightGridPaint
                else -> gridPaint
            }
            canvas.drawCircle(center.xFloat, center.yFloat, radius * r, paint)

            // Only the innermost and outermost ticks are labeled, each placed straight above the
            // center at its ring's radius.
            if (index == 0 || index == scaleTicks.size - 1) {
                drawLabel(canvas, valuePaint, tick.toString(), center.xFloat, center.yFloat - radius * r)
            }
        }

        // Scale 1.0 ends each spoke on the outer ring; scale 1.2 below puts the axis labels 20%
        // beyond it.
        val axis = toAxisPoints(center, radius, newData.labels, 1.0)
        axis.forEach { axis ->
            canvas.drawLine(center.xFloat, center.yFloat, axis.xFloat, axis.yFloat, axisPaint)
        }
        toAxisPoints(center, radius, newData.labels, 1.2).forEach { label ->
            drawLabel(canvas, labelPaint, label.label, label.xFloat, label.yFloat)
        }

        val minValue = scaleTicks.lastOrNull()?.toDouble() ?: 0.0
        val radarChartEntries = newData.getAxisValues(style.highlighted,minValue)
        // A polygon needs at least three corners, so zero entries, or one or two, show a message
        // instead of the area and its value labels.
        if (radarChartEntries.isEmpty()) {
            drawLabel(canvas, labelPaint, notEnoughSubjectsText, center.xFloat, center.yFloat)
            return
        } else if (radarChartEntries.size < 3) {
            drawLabel(canvas, labelPaint, notEnoughSubjectsRadarText, center.xFloat, center.yFloat)
            return
        }

        // The path is built once and reused by later draws until setData resets it.
        if (areaPath.isEmpty) {
            val points = toPolygonPoints(center, radius, radarChartEntries)

            val startPoint = points.first()
            areaPath.moveTo(startPoint.xFloat, startPoint.yFloat)
            points.drop(1).forEach {
                areaPath.lineTo(it.xFloat, it.yFloat)
            }
            areaPath.lineTo(startPoint.xFloat, startPoint.yFloat)
            areaPath.close()
        }
        canvas.drawPath(areaPath, areaStrokePaint)
        canvas.drawPath(areaPath, areaFillPaint)

        // The first element of each pair is the formatted value, so this writes each value at its
        // polygon corner.
        toPolygonPoints(center, radius, radarChartEntries).forEach { label ->
            drawLabel(canvas, labelPaint, label.label, label.xFloat, label.yFloat)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Integer halving drops the remainder, so a width of 1001 puts the center x at 500.
        center = Coordinate((w / 2).toDouble(), (h / 2).toDouble())
        // For example, with w 1000, height 800 and label size 30: the smaller of 760 and 740 is
        // 740, halved to 370, times 0.8 gives 296.
        radius = 0.8f * ((w - 8.0f * labelTextSize).coerceAtMost(height - 2.0f * labelTextSize) / 2f)
    }

    /**
     * Subtracting the bounds' exact center puts the middle of the text on (x, y) rather than its
     * baseline start; empty text is skipped.
     */
    private fun drawLabel(canvas: Canvas, paint: Paint, text: String, x: Float, y: Float) {
        if (text.isEmpty()) return

        paint.getTextBounds(text, 0, text.length, textBounds)
        canvas.drawText(text, x - textBounds.exactCenterX(), y - textBounds.exactCenterY(), paint)
    }

    // Points go clockwise, starting straight above the center
    private fun toPolygonPoints(
        center: Coordinate, radius: Float, axisValues: List<Pair<String, Double>>
    ): List<Coordinate> {
        // With 4 axes the step is a quarter turn, so index 1 has sine 1 and cosine 0 and lands
        // radius times r to the right of the center.
        val angle = (2.0 * Math.PI) / axisValues.size.toDouble()
        return axisValues.mapIndexed { axisCount, (_, r) ->
            val radiusR = radius * r
            val x = center.x + Math.sin(angle * axisCount) * radiusR
            val y = center.y - radiusR * Math.cos(angle * axisCount)
            Coordinate(x, y, axisValues[axisCount].first)
        }
    }

    private fun toAxisPoints(
        center: Coordinate, radius: Float, labels: List<String>, scale: Double
    ): List<Coordinate> =
        toPolygonPoints(center, radius, labels.map { it to scale })

    /**
     * Highlight style spans 0 to 100 with values as percentages of each entry's max; normal style
     * spans 20 to 80 with raw values.
     */
    private sealed class RadarChartStyle(
        val minValue: Int, val maxValue: Int, @ColorRes val colorRes: Int, val highlighted: Boolean
    ) {
        object HighlightStyle : RadarChartStyle(
            0, 100, ExaminationColors.highlightSeries, true
        )

        object NormalStyle : RadarChartStyle(
            20, 80, ExaminationColors.normalSeries, false
        )
    }
}
