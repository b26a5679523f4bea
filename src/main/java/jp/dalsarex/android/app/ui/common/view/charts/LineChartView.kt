/*
 * Draws a line chart of scores: horizontal grid lines labelled from the lower bound to the upper
 * bound, one vertical line per X label, and one polyline with dots per series from `GraphData`.
 * `onMeasure` turns the label count into `spanWidth` and `chartWidth`, and `onDraw` reads them, so
 * a data change must go through a layout pass before drawing. `onDraw` draws the Y grid, then the
 * X grid, then maps each series' scores onto those X positions. The shared `path`, `strokePaint`
 * and `fillPaint` are reconfigured for every series. Series whose key is in `selectedSubjectKeys`
 * get bold lines, outlined dots and score labels.
 */
package jp.dalsarex.android.app.ui.common.view.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import jp.dalsarex.android.app.ui.common.ColorIds
import jp.dalsarex.android.app.ui.common.DimenIds
import jp.dalsarex.android.app.ui.common.IntegerIds
import jp.dalsarex.android.app.ui.common.extensions.drawText
import jp.dalsarex.android.app.ui.common.graph.Coordinate
import jp.dalsarex.android.app.ui.common.graph.GraphData
import kotlin.math.abs
import kotlin.math.max

class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Each dimension is read from resources on first use, not at construction.
     */
    private val baseMargin by lazy { resources.getDimension(DimenIds.baseMargin) }
    private val xAxisAreaSize by lazy { resources.getDimension(DimenIds.xAxisAreaSize) }
    private val yAxisAreaSize by lazy { resources.getDimension(DimenIds.yAxisAreaSize) }
    private val yAxisAreaSizeInt by lazy { yAxisAreaSize.toInt() }
    private val axisMargin by lazy { resources.getDimension(DimenIds.axisMargin) }
    private val axisFontSize by lazy { resources.getDimension(DimenIds.axisFontSize) }
    private val pointSize by lazy { resources.getDimension(DimenIds.pointSize) }
    private val pointSizeBold by lazy { resources.getDimension(DimenIds.pointSizeBold) }
    private val pointFontSize by lazy { resources.getDimension(DimenIds.pointFontSize) }
    private val strokeSizeThin by lazy { resources.getDimension(DimenIds.strokeSizeThin) }
    private val strokeSizeBold by lazy { resources.getDimension(DimenIds.strokeSizeBold) }
    private val minExaminationTitleWidth by lazy { resources.getDimensionPixelSize(DimenIds.minExaminationTitleWidth) }
    private val maxExaminationSpanSize by lazy { resources.getInteger(IntegerIds.maxExaminationSpanSize) }

    private val textColor by lazy { ContextCompat.getColor(context, ColorIds.textColor) }
    private val lineColor by lazy { ContextCompat.getColor(context, ColorIds.lineColor) }
    private val scoreTextColor by lazy { ContextCompat.getColor(context, ColorIds.scoreTextColor) }
    private val pointCenterColor by lazy { ContextCompat.getColor(context, ColorIds.pointCenterColor) }

    /**
     * Reading `lineColor` here resolves that lazy colour as soon as the view is constructed.
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = lineColor }
    private val textBounds = Rect()

    private val axisTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textSize = axisFontSize
        textAlign = Paint.Align.LEFT
    }

    private val centerTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textSize = axisFontSize
        textAlign = Paint.Align.CENTER
    }

    /**
     * `path`, `strokePaint` and `fillPaint` are shared by all series. `onDraw` resets the path and
     * reassigns colour and width per series, so every branch must set each property it relies on.
     */
    private val path = Path()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeWidth = 0f
        }
    private val scorePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = scoreTextColor
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 1f
            textSize = pointFontSize
        }

    private var chartData: GraphData? = null
    /**
     * This is a private copy of the caller's keys, so later changes to the caller's set do not
     * reach the view.
     */
    private val selectedSubjectKeys = HashSet<String>()

    /**
     * `chartWidth` and `spanWidth` are written only in `onMeasure` and read while drawing.
     * `measuredHeight` is also set there but stays 0 until a measure pass runs.
     */
    private var chartWidth = 0
    private var measuredHeight = 0
    private var spanWidth = 0

    /**
     * The first vertical line is at `xAxisAreaSize`, and each later one is `spanWidth` further
     * right. The returned X positions are in label order and are later indexed by series value
     * index.
     */
    private fun drawXAxisLabels(canvas: Canvas, c: GraphData): List<Float> {
        val xValues = mutableListOf<Float>()
        val baseX = xAxisAreaSize
        val baseY = measuredHeight - yAxisAreaSize * 2
        var x = baseX

        c.getXLabels().forEach { label ->
            // Draw vertical line
            canvas.drawLine(x, 0f, x, baseY, linePaint)

            canvas.drawText(
                label,
                centerTextPaint,
                spanWidth,
                x,
                baseY.toFloat()
            )

            xValues.add(x)
            x += spanWidth
        }

        return xValues
    }

    private fun drawYAxisLabels(canvas: Canvas, c: GraphData): List<Float> {
        val yValues = mutableListOf<Float>()

        // Grid lines start `axisMargin` right of the Y label area. Labels are right-aligned to end
        // `axisMargin` before that start.
        val baseX = yAxisAreaSize + axisMargin
        var y = measuredHeight - xAxisAreaSize - baseMargin
        // ySpan is pixels per score unit. With 500 px between the bottom line and baseMargin and a
        // spread of 100, ySpan is 5, so an axisStep of 20 moves 100 px up.
        val ySpan = (y - baseMargin) / c.spread

        var i = c.lowerBound
        // axisStep is the step between lines, so upperBound itself gets a line only when it is
        // lowerBound plus a whole number of steps.
        while (i <= c.upperBound) {
            val label = i.toString()
            // `textBounds` is reused for each label. The label is drawn `axisMargin` plus its
            // width left of `baseX`. Subtracting `exactCenterY`, which is negative for text above
            // the baseline, centres the glyphs vertically on the grid line.
            axisTextPaint.getTextBounds(label, 0, label.length, textBounds)

            // Draw horizontal line
            canvas.drawLine(baseX, y, chartWidth.toFloat(), y, linePaint)

            // Draw label
            canvas.drawText(
                label,
                baseX - axisMargin - textBounds.width(),
                y - textBounds.exactCenterY(),
                axisTextPaint
            )

            yValues.add(y)
            // `y` decreases, so lines go from the bottom upward and `yValues` lists the lowest
            // line first.
            y -= c.axisStep * ySpan

            i += c.axisStep
        }

        return yValues
    }

    /**
     * The origin's Y uses `canvas.height`, while the grid uses `measuredHeight`. Points line up
     * with the grid lines only when the two heights agree.
     */
    private fun createOrigin(canvas: Canvas): Coordinate {
        return Coordinate(yAxisAreaSize.toDouble(), (canvas.height - xAxisAreaSize - baseMargin).toDouble())
    }

    private fun buildSeriesPoints(
        origin: Coordinate,
        c: GraphData,
        xs: List<Float>,
        lastY: Float,
        series: GraphData.LineSeries
    ): List<Coordinate> {
        val points = mutableListOf<Coordinate>()

        // Null scores are skipped, leaving a gap in the index sequence. The line is still drawn
        // straight between the neighbouring non-null points. Each index must be below the number
        // of X labels, or `xs[index]` throws.
        series.values.forEachIndexed { index, score ->
            if (score != null) {
                val x = xs[index]
                // heightFactor is the score's fraction of the range. With lowerBound 40, spread 40
                // and score 60 it is 0.5, so the point sits halfway between the origin and the
                // upperBound position at baseMargin.
                val heightFactor = (score - c.lowerBound) / c.spread
                // `diff` is the pixel height from the origin up to `baseMargin`, where a score
                // equal to `upperBound` would sit.
                val diff = abs(baseMargin - origin.y)
                val y = origin.y - diff * heightFactor

                // The score is stored with the point so `onDraw` can print it through
                // `point.label` for selected series.
                points.add(Coordinate(x.toDouble(), y, score))
            }
        }

        return points
    }

    fun setData(data: GraphData) {
        this.chartData = data
        // The number of X labels decides `spanWidth` and possibly `chartWidth`, so a re-measure is
        // requested rather than only a redraw.
        requestLayout()
    }

    fun setUseDeviation(value: Boolean) {
        // This only redraws. If no data has been set yet, the flag is dropped and not kept for
        // later data.
        chartData?.reverseScore = value
        invalidate()
    }

    fun setSelectedSubjectKeys(keys: Set<String>) {
        selectedSubjectKeys.clear()
        selectedSubjectKeys.addAll(keys)
        invalidate()
    }

    fun clearSelectedSubjectKeys() {
        val emptyKeys = emptySet<String>()
        setSelectedSubjectKeys(emptyKeys)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (canvas == null) {
            return
        }

        val c = chartData ?: return
        // Without X labels there are no X positions to place points on, so nothing is drawn, not
        // even the Y grid.
        if (c.getXLabels().isEmpty()) {
            return
        }
        // The Y grid is drawn before the X grid, so the vertical lines paint over the horizontal
        // ones.
        val yValues = drawYAxisLabels(canvas, c)
        val xValues = drawXAxisLabels(canvas, c)
        val origin = createOrigin(canvas)
        val lastY = yValues.lastOrNull()!!

        c.buildSeries().forEach { series ->
            path.reset()
            val points = buildSeriesPoints(origin, c, xValues, lastY, series)

            // A series whose values are all null is skipped before any paint is changed.
            if (points.isEmpty()) {
                return@forEach
            }

            // Membership is checked by `subjectKey`; an empty set leaves every series in the thin
            // style.
            val isSelected = selectedSubjectKeys.contains(series.subjectKey)

            if (isSelected) {
                strokePaint.color = series.getColor(context)
                strokePaint.strokeWidth = strokeSizeBold
                // Selected dots are filled with `pointCenterColor` and then outlined in the series
                // colour by the bold `strokePaint`.
                fillPaint.color = pointCenterColor

                points.forEachIndexed { index, point ->
                    if (index == 0) {
                        path.moveTo(point.xFloat, point.yFloat)
                    } else {
                        path.lineTo(point.xFloat, point.yFloat)
                    }
                }

                // draw line
                canvas.drawPath(path, strokePaint)

                // draw points
                points.forEach { point ->
                    canvas.drawCircle(point.xFloat, point.yFloat, pointSizeBold, fillPaint)
                    canvas.drawCircle(point.xFloat, point.yFloat, pointSizeBold, strokePaint)
                    // The score text sits `axisMargin` to the right of and above the dot centre.
                    canvas.drawText(
                        point.label,
                        point.xFloat + axisMargin,
                        point.yFloat - axisMargin,
                        scorePaint
                    )
                }
            } else {
                strokePaint.color = series.getColor(context)
                strokePaint.strokeWidth = strokeSizeThin
                // Unselected dots are solid in the series colour, with no outline and no score
                // text.
                fillPaint.color = series.getColor(context)

                points.forEachIndexed { index, point ->
                    if (index == 0) {
                        path.moveTo(point.xFloat, point.yFloat)
                    } else {
                        path.lineTo(point.xFloat, point.yFloat)
                    }
                }

                // draw line
                canvas.drawPath(path, strokePaint)

                // draw points
                points.forEach { point ->
                    canvas.drawCircle(point.xFloat, point.yFloat, pointSize, fillPaint)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The raw spec sizes are taken, and the padding is added on top of them.
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec) + paddingTop + paddingBottom
        chartWidth = MeasureSpec.getSize(widthMeasureSpec) + paddingStart + paddingEnd

        val span = chartData?.getXLabels()?.size ?: 0

        // With no data or no labels, `spanWidth` keeps whatever value it had before.
        if (span != 0) {
            val areaSize = chartWidth - yAxisAreaSizeInt - paddingStart - paddingEnd

            val mode = MeasureSpec.getMode(widthMeasureSpec)
            // When the width is unconstrained and there are many labels, the chart grows to
            // scroll. For example, area 900, max span size 6, 10 labels and a minimum title width
            // of 200 give `spanWidth` max(150, 200) = 200. With a Y area of 100 and no padding,
            // `chartWidth` becomes 100 + 2000 = 2100.
            if (mode == MeasureSpec.UNSPECIFIED && span >= maxExaminationSpanSize) {
                spanWidth = max(
                    areaSize / maxExaminationSpanSize,
                    minExaminationTitleWidth
                )
                chartWidth = yAxisAreaSizeInt + paddingStart + paddingEnd + spanWidth * span
            } else {
                // This uses integer division. A 900 px area with 7 labels gives a `spanWidth` of
                // 128, leaving 4 px unused on the right.
                spanWidth = areaSize / span
            }
        }

        setMeasuredDimension(chartWidth, measuredHeight)
    }
}
