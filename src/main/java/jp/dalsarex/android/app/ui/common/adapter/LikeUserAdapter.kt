/*
 * Shows the users who liked something as a list of images. It is backed by ListAdapter, so each
 * newly submitted list is diffed on a background thread before the rows update. Tapping an image
 * passes that user's username to onItemClick.
 */
package jp.dalsarex.android.app.ui.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.dalsarex.android.app.entity.network.LikeUser
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.binding2.ImageBinding
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

class LikeUserAdapter(
    private val onItemClick: (username: String) -> Unit
) : ListAdapter<LikeUser, TypedBindingViewHolder<ImageBinding>>(
    object : DiffUtil.ItemCallback<LikeUser>() {
        /**
         * A row keeps its identity while the username matches, so a user whose image changes is
         * updated in place rather than removed and re-inserted.
         */
        override fun areItemsTheSame(oldItem: LikeUser, newItem: LikeUser): Boolean {
            return oldItem.username == newItem.username
        }

        override fun areContentsTheSame(oldItem: LikeUser, newItem: LikeUser): Boolean {
            // Relies on LikeUser's equals, and any difference it reports rebinds the row.
            return oldItem == newItem
        }
    }
) {

    override fun onBindViewHolder(holder: TypedBindingViewHolder<ImageBinding>, position: Int) {
        with(holder.binding ?: return) {
            val item = getItem(position)

            setImageUrl(item.userImageUrl)
            // The listener captures this item and is replaced on each bind, so a recycled row
            // always reports its current user.
            image.setOnClickListener { onItemClick(item.username) }

            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<ImageBinding> =
        TypedBindingViewHolder(parent.inflate2(LayoutIds.likeUser))
}
