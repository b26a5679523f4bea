@file:JvmName("ChipGroupUtils")

package jp.dalsarex.android.app.ui.common.extensions

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import jp.dalsarex.android.app.ui.common.R
import jp.dalsarex.android.app.ui.common.util.inflate2

/**
 * Inflates a Chip, gives it the caller's id and text, adds it to this group and returns it. The
 * cast throws if the layout's root is not a Chip.
 */
fun ChipGroup.addChip(id: Int, text: String): Chip {
    return (inflate2(R.layout.view_chip) as Chip).apply {
        this.id = id
        setText(text)
        // Inside apply, addView resolves to the enclosing ChipGroup, so the chip is added after
        // its id is set.
        addView(this)
    }
}
