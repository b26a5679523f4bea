/*
 * Shows paged ListMessage rows in a RecyclerView, choosing one of three layouts for each row and
 * routing taps to the four callbacks the owner supplies. getItemViewType returns a layout resource
 * id, and onCreateViewHolder inflates that id directly, so the view type is also the layout.
 * onBindViewHolder then branches on the binding class that the layout produced, and rows that are
 * not loaded yet stay unbound.
 */
package jp.dalsarex.android.app.ui.messages.top

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import jp.dalsarex.android.app.entity.network.Message
import jp.dalsarex.android.app.entity.room.ListMessage
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.messages.MessageResources
import jp.dalsarex.android.app.ui.messages.databinding.MessageBodyBaseBinding
import jp.dalsarex.android.app.ui.messages.databinding.MessagePromotionBaseBinding

internal class MessageListAdapter(
    private val onClickIcon: (Message) -> Unit,
    private val onClickMessage: (Message) -> Unit,
    private val onClickDm: (Message) -> Unit,
    private val onClickDmMenu: (View, Message) -> Unit,
) : PagingDataAdapter<ListMessage, BindingViewHolder>(
    object : DiffUtil.ItemCallback<ListMessage>() {
        /**
         * Two rows count as the same item only when their messages compare equal with ==, so this
         * follows Message's equals.
         */
        override fun areItemsTheSame(
            oldItem: ListMessage,
            newItem: ListMessage
        ) = oldItem.message == newItem.message

        /**
         * Contents are judged by username alone, so a change to any other field of a matched item
         * does not trigger a rebind.
         */
        override fun areContentsTheSame(
            oldItem: ListMessage,
            newItem: ListMessage
        ) = oldItem.message.username == newItem.message.username
    }
) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (itemCount == 0) return
        // getItem gives null for a placeholder that has not loaded yet, so binding is skipped and
        // the placeholder layout is left as inflated.
        val message = getItem(position)?.message ?: return

        when (val binding = holder.binding) {
            is MessageBodyBaseBinding -> {
                binding.setMessage(message)
                binding.root.setOnClickListener {
                    onClickMessage(message)
                }
                // The listener is cleared in the else branch because holders are recycled and
                // would otherwise keep a click listener from an earlier message.
                if (!message.disableProfileView) {
                    binding.thumbnail.setOnClickListener {
                        onClickIcon.invoke(message)
                    }
                } else {
                    binding.thumbnail.setOnClickListener(null)
                }
            }
            is MessagePromotionBaseBinding -> {
                binding.setMessage(message)
                // Promotion rows open the DM screen through onClickDm instead of onClickMessage,
                // and the more button passes the tapped view so the caller can anchor a menu to
                // it.
                binding.root.setOnClickListener {
                    onClickDm(message)
                }
                if (!message.disableProfileView) {
                    binding.thumbnail.setOnClickListener {
                        onClickIcon.invoke(message)
                    }
                } else {
                    binding.thumbnail.setOnClickListener(null)
                }
                binding.moreButton.setOnClickListener {
                    onClickDmMenu(it, message)
                }
            }
        }
        // Runs the pending data binding now rather than on the next frame, so a recycled row does
        // not briefly show the previous message.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(parent.inflate2(viewType))

    override fun getItemViewType(position: Int): Int {
        // For example, hasPromotion true gives promotionMessageItem, false gives messageItem, and
        // an unloaded item makes the expression null, which gives placeholderItem.
        return when (getItem(position)?.message?.hasPromotion) {
            true -> MessageResources.promotionMessageItem
            false -> MessageResources.messageItem
            else -> MessageResources.placeholderItem
        }
    }
}
