package jp.dalsarex.android.app.ui.common.extensions

import androidx.core.widget.ContentLoadingProgressBar

/**
 * Null is handled the same as false.
 */
fun ContentLoadingProgressBar.setProgressShown(shown: Boolean?) {
    if (shown == true) j() else a()
}

fun ContentLoadingProgressBar.setProgressShownFlag(shown: Boolean) {
    if (shown) j() else a()
}
