/*
 * Shows a paged list of articles in a RecyclerView, choosing a row layout per position and binding
 * each loaded Article into its data-binding object with a click callback. PagingDataAdapter
 * supplies items through getItem, getItemViewType decides which layout onCreateViewHolder
 * inflates, and onBindViewHolder fills the resulting binding.
 */
package jp.dalsarex.android.app.ui.timeline.article

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import jp.dalsarex.android.app.entity.network.Article
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.timeline.TimelineLayout
import jp.dalsarex.android.app.ui.timeline.binding.ArticleItemBinding
import jp.dalsarex.android.app.ui.timeline.binding.ArticleSummaryBinding

/**
 * 記事表示用 RecyclerView のアダプタクラス
 */
class ArticleAdapter(
    private val onClickArticle: (Article) -> Unit,
    private val hasHeader: Boolean = false
) : PagingDataAdapter<Article, BindingViewHolder>(
    object : DiffUtil.ItemCallback<Article>() {

        override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean {
            return oldItem.id == newItem.id
        }
    }
) {

    // A null item is a placeholder and gets the default type from super. When hasHeader is false,
    // position 0 uses the header layout and every later row uses the item layout. When hasHeader
    // is true, every loaded row uses the item layout.
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) {
            super.getItemViewType(position)
        } else if (!hasHeader && position == 0) {
            TimelineLayout.headerLayout
        } else {
            TimelineLayout.itemLayout
        }
    }

    // The view type returned above is passed straight to inflate2, so each type value also names
    // the layout to inflate.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            parent.inflate2(viewType)
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (itemCount == 0) {
            return
        }

        // Placeholders are left unbound.
        val item = getItem(position) ?: return

        val binding = holder.binding
        when (binding) {
            is ArticleItemBinding -> {
                binding.article = item
                binding.root.setOnClickListener { onClickArticle(item) }
            }
            is ArticleSummaryBinding -> {
                binding.article = item
                binding.root.setOnClickListener { onClickArticle(item) }
            }
        }

        // Runs the new bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous article.
        binding?.executePendingBindings()
    }
}
