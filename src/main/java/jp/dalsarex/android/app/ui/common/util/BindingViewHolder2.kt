package jp.dalsarex.android.app.ui.common.util

/**
 * A view holder that keeps the data binding of its item view; the same holder as
 * [BindingViewHolder].
 */
typealias BindingViewHolder2 = BindingViewHolder
