/*
 * Shows chapters in a RecyclerView list through a data-binding row layout. ListAdapter diffs each
 * submitted list with the callback below, and every bind hands the row's chapter to the caller's
 * onClickChapter lambda.
 */
package jp.dalsarex.android.app.ui.quiz

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.ViewGroup
import jp.dalsarex.android.app.entity.network.Chapter
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.quiz.databinding.ChapterItemBinding

class ChapterAdapter(
    private val onClickChapter: (Chapter) -> Unit
) : ListAdapter<Chapter, TypedBindingViewHolder<ChapterItemBinding>>(object : DiffUtil.ItemCallback<Chapter>() {
    override fun areContentsTheSame(oldItem: Chapter, newItem: Chapter) = oldItem == newItem
    /**
     * Rows are matched by publicId, so a chapter whose fields change is redrawn in place rather
     * than removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: Chapter, newItem: Chapter) = oldItem.publicId == newItem.publicId
}) {

    override fun onBindViewHolder(holder: TypedBindingViewHolder<ChapterItemBinding>, position: Int) {
        // A holder without a binding is left unbound.
        val binding = holder.binding ?: return
        val chapter = getItem(position)
        binding.chapter = chapter
        // The listener captures the chapter at bind time and is replaced on each rebind, so a
        // recycled row reports its current item.
        binding.root.setOnClickListener { onClickChapter(chapter) }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TypedBindingViewHolder<ChapterItemBinding>(parent.inflate2(ChapterLayoutIds.list_item_chapter))
}
