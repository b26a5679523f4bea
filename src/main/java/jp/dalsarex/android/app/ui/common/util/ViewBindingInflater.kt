package jp.dalsarex.android.app.ui.common.util

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates an item layout into a parent without attaching it, as [inflate2] does.
 */
object ViewBindingInflater {
    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes layout: Int): View = parent.inflate2(layout)
}
