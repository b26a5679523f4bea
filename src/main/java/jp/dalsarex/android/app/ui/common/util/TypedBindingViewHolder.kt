/*
 * A RecyclerView holder that binds its item view once at construction and exposes the binding
 * typed as T.
 */
package jp.dalsarex.android.app.ui.common.util

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class TypedBindingViewHolder<out T : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
    val binding: T? = DataBindingUtil.bind(view)
}
