/*
 * Binding adapter that turns a Visibility status into a badge on a TextView. The badge has a
 * leading icon tinted with the status colour, text, a matching text colour and a content
 * description.
 */
package jp.dalsarex.android.app.ui.common.binding

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import jp.dalsarex.android.app.entity.Visibility
import jp.dalsarex.android.app.ui.common.extensions.resolveStatusBackgroundRes
import jp.dalsarex.android.app.ui.common.extensions.resolveStatusBadgeRes
import jp.dalsarex.android.app.ui.common.extensions.resolveStatusColorRes
import jp.dalsarex.android.app.ui.common.extensions.resolveStatusIconRes

object StatusBindings {
    @JvmStatic
    @BindingAdapter("bindStatus")
    fun bindStatus(view: TextView, status: Visibility?) {
        // A null status falls through to the run block below and hides the view, the same as OPEN.
        status?.let {
            if (status == Visibility.OPEN) {
                view.visibility = View.GONE
            } else {
                // Colours for both the icon tint and the text come from the same
                // resolveStatusIconRes resource, so they always match.
                val context = view.context.applicationContext
                view.setCompoundDrawablesWithIntrinsicBounds(status.resolveStatusBackgroundRes(), 0, 0, 0)
                // Index 0 is the start drawable set just above. The safe call skips tinting when
                // no drawable was set.
                view.compoundDrawables.get(0)?.setTint(
                    ContextCompat.getColor(
                        context,
                        status.resolveStatusIconRes()
                    )
                )
                view.contentDescription = view.context.getString(status.resolveStatusBadgeRes())
                view.setText(status.resolveStatusColorRes())
                view.setTextColor(
                    ContextCompat.getColor(
                        context,
                        status.resolveStatusIconRes()
                    )
                )
                // Set VISIBLE last, because an earlier bind with OPEN or null may have hidden the
                // view.
                view.visibility = View.VISIBLE
            }
        } ?: kotlin.run {
            view.visibility = View.GONE
        }
    }
}
