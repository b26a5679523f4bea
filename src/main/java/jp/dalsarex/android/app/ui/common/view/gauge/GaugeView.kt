/*
 * Builds one gauge from an inflated layout with a value label, a unit label and a GaugeCircleView.
 * showValue shows a number and colors the ring and text by level, switching the text to gold at
 * 100 and above. That is the same threshold at which the circle draws its second loop.
 * showTextAndUnit shows free text over a rainbow ring.
 */
package jp.dalsarex.android.app.ui.common.view.gauge

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import jp.dalsarex.android.app.ui.common.ColorIds
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.ViewIds
import jp.dalsarex.android.app.ui.common.util.LevelColors

class GaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val valueView: TextView
    private val unitView: TextView
    private val circleView: GaugeCircleView

    /**
     * Inflates the layout into this view; the non-null assertions throw if it lacks any of the
     * three ids.
     */
    init {
        inflate(context, LayoutIds.view_gauge, this)
        valueView = findViewById<TextView>(ViewIds.text_view)!!
        unitView = findViewById<TextView>(ViewIds.text_unit_view)!!
        circleView = findViewById<GaugeCircleView>(ViewIds.background_view)!!
    }

    fun showValue(value: Int) {
        valueView.text = value.toString()
        unitView.setText(ResourceIds.gauge_unit)

        // The same level color goes to the arc and, below 100, to both labels.
        val color = LevelColors.colorForLevel(context, value)
        circleView.showCircle(value, color)

        val valueTextColor: Int
        val unitTextColor: Int

        // Limit break
        if (value >= 100) {
            val gold = ContextCompat.getColor(context, ColorIds.gauge_limit_break_text)
            valueTextColor = gold
            unitTextColor = gold
        } else {
            valueTextColor = color
            unitTextColor = color
        }

        valueView.setTextColor(valueTextColor)
        unitView.setTextColor(unitTextColor)
    }

    fun showTextAndUnit(text: String = "", unit: String = "") {
        valueView.text = text
        unitView.text = unit
        // The circle keeps its last progress, which is replaced when showValue is called again.
        circleView.showRainbow()
    }
}
