package jp.dalsarex.android.app.ui.common.util

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that keeps the data binding of its item view.
 */
class BindingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The binding is made once per holder; it is nullable, as DataBindingUtil.bind returns.
     */
    val binding: ViewDataBinding? = DataBindingUtil.bind(view)
}
