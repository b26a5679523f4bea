/*
 * Draws a fixed-size rounded-rectangle chip with a centered label that flips between checked and
 * unchecked on each click. Padding, box size, text size, stroke width and corner radius are read
 * once from dimension resources, and the box, centre point and measured size are computed from
 * them at construction. The chip color from setRgb always paints the outline. When checked, it
 * fills the box and the label takes the checked text color; when unchecked, the label takes the
 * chip color over the unchecked background. Every color change goes through applyColors, which
 * invalidates the view.
 */
package jp.dalsarex.android.app.ui.examination.result

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

import androidx.core.content.ContextCompat

import jp.dalsarex.android.app.ui.examination.ExaminationColors
import jp.dalsarex.android.app.ui.examination.ExaminationDimens

class SubjectChipView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attributeSet, defStyleAttr), Checkable {
    private val defaultColor = ContextCompat.getColor(context, ExaminationColors.chipDefault)
    private val checkedColor = ContextCompat.getColor(context, ExaminationColors.chipCheckedText)
    private val uncheckedColor = ContextCompat.getColor(context, ExaminationColors.chipUncheckedBackground)
    private var checked: Boolean = false
    private var text: String = ""
    // Until setRgb or setChecked runs, applyColors has not been called, so the paints keep Paint's
    // default color.
    private var currentColor = defaultColor

    private val paddingX = resources.getDimension(ExaminationDimens.chipPaddingHorizontal)
    private val paddingY = resources.getDimension(ExaminationDimens.chipPaddingVertical)

    private val innerWidth = resources.getDimension(ExaminationDimens.chipWidth)
    private val innerHeight = resources.getDimension(ExaminationDimens.chipHeight)
    private val textSize = resources.getDimension(ExaminationDimens.chipTextSize)
    private val strokeWidth = resources.getDimension(ExaminationDimens.chipStrokeWidth)
    private val cornerRadius = resources.getDimension(ExaminationDimens.chipCornerRadius)

    // These initializers must stay below the dimension fields because they read textSize and
    // strokeWidth, and Kotlin runs property initializers in declaration order.
    private val textPaint = createTextPaint()
    private val strokePaint = createStrokePaint()
    private val fillPaint = createFillPaint()
    // With innerWidth 60 and paddingX 8, totalWidth is 76, boxRect spans x 8 to 68 and center.x is
    // 38.
    private val totalWidth = innerWidth + paddingX + paddingX
    private val totalHeight = innerHeight + paddingY + paddingY
    // toInt truncates, so a total of 76.6 measures as 76.
    private val measuredWidth = totalWidth.toInt()
    private val measuredHeight = totalHeight.toInt()
    private val boxRect = RectF(paddingX, paddingY, innerWidth + paddingX, innerHeight + paddingY)
    private val center = PointF(totalWidth / 2, totalHeight / 2)
    private val textBounds = Rect()

    override fun isChecked(): Boolean = checked

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas == null) return
        canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, fillPaint)
        canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, strokePaint)
        drawCenteredText(canvas, textPaint, text, center.x, center.y)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces whatever super measured, so the chip keeps the same size whatever the parent's
        // constraints are.
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun performClick(): Boolean {
        // Toggling before super.performClick means the OnClickListener, such as LineChartItem's,
        // sees the new checked state.
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        applyColors()
    }

    fun setRgb(rgb: String) {
        // Falls back to the default color when the value can't be parsed
        currentColor =
            try {
                // Adds a missing "#", so "FF0000" and "#FF0000" parse the same way.
                // Color.parseColor throws on strings it can't read, which the catch turns into
                // defaultColor.
                Color.parseColor(if (rgb.startsWith("#")) rgb else "#$rgb")
            } catch (e: Exception) {
                defaultColor
            }
        applyColors()
    }

    fun setText(text: String) {
        // Only stores the label, which onDraw reads. It shows on the next redraw, such as the one
        // setRgb triggers.
        this.text = text
    }

    override fun toggle() {
        setChecked(!checked)
    }

    private fun drawCenteredText(
        canvas: Canvas,
        paint: Paint,
        text: String,
        x: Float,
        y: Float,
    ) {
        if (text.isEmpty()) return
        paint.getTextBounds(text, 0, text.length, textBounds)
        // Subtracting the bounds' exact centre puts the centre of the glyph box on (x, y). With
        // bounds top -20 and bottom 0, exactCenterY is -10, so the baseline sits at y + 10.
        canvas.drawText(text, x - textBounds.exactCenterX(), y - textBounds.exactCenterY(), paint)
    }

    private fun applyColors() {
        strokePaint.color = currentColor
        // Checked chips are filled with the chip color and have checked-color text. Unchecked
        // chips keep the chip color for their text over the unchecked background.
        if (checked) {
            textPaint.color = checkedColor
            fillPaint.color = currentColor
        } else {
            textPaint.color = currentColor
            fillPaint.color = uncheckedColor
        }
        invalidate()
    }

    private fun createTextPaint(): Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            textSize = this@SubjectChipView.textSize
        }

    private fun createStrokePaint(): Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@SubjectChipView.strokeWidth
        }

    private fun createFillPaint(): Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
}
