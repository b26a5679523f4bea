/*
 * A spinner that installs its own adapter at construction, so callers only read or set the
 * selected position. Each row, collapsed or in the dropdown, is the platform's simple TextView
 * item. Its text is replaced by the color's name, and an oval swatch is drawn at its start.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import jp.dalsarex.android.app.entity.ThemeColor
import jp.dalsarex.android.app.ui.common.extensions.getColorValue

/**
 * Spinner of the selectable category colors (ThemeColor.selectableColors(), in that order), each
 * row showing a swatch of the color before its name. The selected position is the index into that
 * list, which LearningMaterialCategoryInputViewModel keeps.
 */
class LearningMaterialCategoryColorSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    init {
        adapter = ColorAdapter(context, ThemeColor.selectableColors())
    }

    private class ColorAdapter(context: Context, colors: List<ThemeColor>) :
        ArrayAdapter<ThemeColor>(context, android.R.layout.simple_spinner_item, colors) {

        init {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            decorate(super.getView(position, convertView, parent), position)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            decorate(super.getDropDownView(position, convertView, parent), position)

        private fun decorate(view: View, position: Int): View {
            // A missing item, or a row that is not a TextView, comes back as the platform built
            // it. Decoration runs on every call, so a recycled convertView always gets this
            // position's color.
            val color = getItem(position) ?: return view
            (view as? TextView)?.apply {
                text = color.name
                // The swatch tracks the text size in pixels: 42px text gives a 50px swatch (50.4
                // truncated) and 25px of padding.
                val size = (textSize * 1.2f).toInt()
                val swatch = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(getColorValue(color, context))
                    setSize(size, size)
                }
                // Relative placement puts the swatch at the start, so it sits on the right in
                // right-to-left layouts, at the size setSize gave it.
                setCompoundDrawablesRelativeWithIntrinsicBounds(swatch, null, null, null)
                compoundDrawablePadding = size / 2
            }
            return view
        }
    }
}
