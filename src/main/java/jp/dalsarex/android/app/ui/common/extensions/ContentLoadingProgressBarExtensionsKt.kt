package jp.dalsarex.android.app.ui.common.extensions

import androidx.core.widget.ContentLoadingProgressBar

/**
 * The facade Java binding classes call for a progress bar's visibility; the same as
 * [setVisibleIf] on any view.
 */
object ContentLoadingProgressBarExtensionsKt {
    @JvmStatic
    fun setVisibleIf(progressBar: ContentLoadingProgressBar, visible: Boolean?) = progressBar.setVisibleIf(visible)
}
