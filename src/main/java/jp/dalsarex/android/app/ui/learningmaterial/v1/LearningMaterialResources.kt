/*
 * Turns a bookshelf category's color code into a color value for the given context.
 */
@file:JvmName("LearningMaterialResources")

package jp.dalsarex.android.app.ui.learningmaterial.v1

import android.content.Context
import jp.dalsarex.android.app.entity.ThemeColor
import jp.dalsarex.android.app.entity.room.BookshelfCategory
import jp.dalsarex.android.app.ui.common.extensions.getColorValue

/**
 * Returns a color value, not text; a null category passes a null code to ThemeColor.fromCode.
 */
fun getStatusText(category: BookshelfCategory?, context: Context): Int {
    return getColorValue(ThemeColor.fromCode(category?.categoryColor), context)
}
