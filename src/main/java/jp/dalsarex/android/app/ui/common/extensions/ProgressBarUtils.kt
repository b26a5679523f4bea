@file:JvmName("ProgressBarUtils")

package jp.dalsarex.android.app.ui.common.extensions

import androidx.core.widget.ContentLoadingProgressBar

/**
 * Null is handled the same as false.
 */
fun ContentLoadingProgressBar.setProgressShown(shown: Boolean?) {
    if (shown == true) show() else hide()
}

fun ContentLoadingProgressBar.setProgressShownFlag(shown: Boolean) {
    if (shown) show() else hide()
}

/**
 * The name some Java binding classes call; the same as [setProgressShownFlag].
 */
fun ContentLoadingProgressBar.setProgressVisible(shown: Boolean) = setProgressShownFlag(shown)
