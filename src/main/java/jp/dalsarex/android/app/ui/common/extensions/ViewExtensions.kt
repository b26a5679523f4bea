package jp.dalsarex.android.app.ui.common.extensions

import android.view.View

/**
 * The facade some Java binding classes call for a view's visibility; the same as [setVisibleIf].
 */
object ViewExtensions {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) = view.setVisibleIf(visible)
}
