package jp.dalsarex.android.app.ui.common.util

import android.content.Context
import android.util.DisplayMetrics

/**
 * The display metrics of the screen the context belongs to.
 */
object ScreenMetrics {
    @JvmStatic
    fun displayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics
}
