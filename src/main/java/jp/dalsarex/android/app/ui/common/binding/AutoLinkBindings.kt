/*
 * Binding adapter that shows a TextView only when both the text and the auto-link flag are bound,
 * with web URLs made clickable when the flag is true.
 */
package jp.dalsarex.android.app.ui.common.binding

import android.text.util.Linkify
import android.widget.TextView
import androidx.databinding.BindingAdapter
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf

object AutoLinkBindings {
    @JvmStatic
    @BindingAdapter(value = ["bindAutoLinkText", "autoLink"], requireAll = false)
    fun bindAutoLinkText(view: TextView, text: String?, autoLink: Boolean?) {
        // If either attribute is null, the view is hidden and keeps its previous text.
        val visible = if (text != null && autoLink != null) {
            view.setAutoLinkMask(if (autoLink) Linkify.WEB_URLS else 0)
            view.text = text
            true
        } else {
            false
        }
        view.setVisibleIf(visible)
    }
}
