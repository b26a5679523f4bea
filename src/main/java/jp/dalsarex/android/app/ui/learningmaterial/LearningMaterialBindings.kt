/*
 * Shows or hides a count label: a null count hides the view, while any number, zero included, is
 * shown filled into a format string.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.widget.TextView
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf

/**
 * 数が無い場合は非表示にし、ある場合はその数を表示する
 */
fun TextView.bindCountText(count: Int?) {
    if (count == null) {
        setVisibleIf(false)
    } else {
        setVisibleIf(true)
        text = context.getString(LearningMaterialStrings.learning_material_count_format, count)
    }
}
