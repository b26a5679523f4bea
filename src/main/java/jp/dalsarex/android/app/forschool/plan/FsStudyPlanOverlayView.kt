/*
 * Draws a horizontal scale made of end ticks, intermediate ticks when there are few segments, and
 * a vertical marker with an optional bold label at a chosen step. setProgress stores the values
 * and invalidates the view. onDraw then rebuilds the whole picture from those values and from the
 * styled attributes read once in the constructor.
 */
package jp.dalsarex.android.app.forschool.plan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import jp.dalsarex.android.app.R

class FsStudyPlanOverlayView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttrs: Int = 0) : View(context, attrs, defStyleAttrs) {

  private var progress = 0L
  private var total = 0L
  private var label: String? = null

  private val textBounds = Rect()
  private val paint = Paint()

  private val baseline: Float
  @ColorInt
  private val tickColor: Int
  private val tickLength: Float
  private val strokeWidth: Float
  private val labelMargin: Float
  @ColorInt
  private val activeColor: Int
  @ColorInt
  private val inactiveColor: Int
  private val textSize: Float

  init {
    paint.isAntiAlias = true

    // Attributes are read by position 0 to 7 in the FsStudyPlanOverlayView styleable, so
    // reordering that styleable changes which value lands in which field. Any missing attribute
    // defaults to 0.
    context.theme.obtainStyledAttributes(attrs, R.styleable.FsStudyPlanOverlayView, 0, 0).apply {
      baseline = getDimension(0, 0f)
      tickColor = getColor(1, 0)
      tickLength = getDimension(2, 0f)
      strokeWidth = getDimension(3, 0f)
      labelMargin = getDimension(4, 0f)
      activeColor = getColor(5, 0)
      inactiveColor = getColor(6, 0)
      textSize = getDimension(7, 0f)

      recycle()
    }
  }

  fun setProgress(progress: Long, total: Long, label: String?) {
    this.progress = progress
    this.total = total
    this.label = label
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Nothing is drawn while progress is below total.
    if (progress >= total) {
      // progress is the number of segments between the end ticks. For example, width 310,
      // strokeWidth 10 and progress 10 give a spacing of 30, with ticks at x 5, 35, ..., 305. A
      // total of 4 then puts the marker at 5 + 30 * 4 = 125.
      val tickMargin = (width.toFloat() - strokeWidth) * 1F / progress

      paint.color = tickColor
      paint.strokeWidth = strokeWidth
      paint.style = Paint.Style.STROKE
      paint.strokeCap = Paint.Cap.SQUARE

      canvas.drawLine(strokeWidth * .5F, baseline, strokeWidth * .5F, baseline - tickLength, paint) // 0%目盛り
      canvas.drawLine(width.toFloat() - strokeWidth * .5F, baseline, width.toFloat() - strokeWidth * .5F, baseline - tickLength, paint) // 100%目盛り
      if (progress <= 30) {
        // 30以下であれば中間目盛りも表示
        (1 until progress).forEach { i -> // 1~(progress-1)
          val offset = strokeWidth * .5F + tickMargin * i
          canvas.drawLine(offset, baseline, offset, baseline - tickLength, paint)
        }
      }

      val offset = strokeWidth * .5F + tickMargin * total

      paint.color = activeColor
      paint.style = Paint.Style.FILL
      paint.strokeCap = Paint.Cap.SQUARE

      if (label?.isNotEmpty() == true) {
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textSize = textSize
        paint.getTextBounds(label, 0, label!!.length, textBounds)

        // Right alignment ends the label at the marker when it fits to the left. Otherwise the
        // label starts at the marker so it is not cut off at the left edge.
        if (textBounds.width() < offset) {
          paint.textAlign = Paint.Align.RIGHT
        } else {
          paint.textAlign = Paint.Align.LEFT
        }

        canvas.drawText(label!!, offset, baseline - tickLength - labelMargin, paint)
      }

      paint.color = inactiveColor
      paint.strokeWidth = strokeWidth
      paint.style = Paint.Style.STROKE

      // The marker runs from the top of the ticks to the bottom of the view.
      canvas.drawLine(offset, baseline - tickLength, offset, height.toFloat(), paint)
    }
  }
}
