/*
 * Builds the paged conversation list, choosing each row's layout by whether the sender equals the
 * current username. It also shows a short date label only where a message's local day differs from
 * the item just before it. The date comes from parsing the message timestamp into the system time
 * zone. An observer registered at construction rebinds the neighbour of a single top insertion and
 * then calls insertTopCallback.
 */
package jp.dalsarex.android.app.ui.messages.conversation

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.OffsetDateTime
import jp.dalsarex.android.app.entity.network.Message
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.ui.common.extensions.toLocalDateInSystemZone
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.messages.MessageResources
import jp.dalsarex.android.app.ui.messages.databinding.MessageHeaderBaseBinding
import jp.dalsarex.android.app.ui.messages.databinding.MessageInfoBaseBinding

/**
 * メッセージのリストを構築するアダプター
 */
internal class MessageConversationAdapter(
    myUsername: String,
    private val userImageClickListener: (Message) -> Unit,
    private val dmImageClickListener: (Message) -> Unit,
    private val insertTopCallback: () -> Unit
) : PagingDataAdapter<Message, BindingViewHolder>(
    object : DiffUtil.ItemCallback<Message>() {
        /**
         * Rows count as the same item when both sender and timestamp match; contents are then
         * compared with ==.
         */
        override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean =
            oldItem.username == newItem.username && oldItem.timestamp == newItem.timestamp

        override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean = oldItem == newItem
    }
) {

    init {
        // Registered in init so it observes every insertion from the first load onward.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // 先頭に1件追加されたとき、その次の項目の日付表示を更新する
                if (positionStart == 0 && itemCount == 1) {
                    // After one item is inserted at position 0, the former first item sits at
                    // position itemCount, which is 1. It is rebound so its date label is
                    // recomputed against the new neighbour. For example, if both messages are from
                    // the same day, its label becomes hidden.
                    notifyItemChanged(itemCount)
                    insertTopCallback()
                }
            }
        })
    }

    // Read by getItemViewType to tell own messages from others.
    private val currentUsername = myUsername

    private fun Message.date(): LocalDate {
        // The timestamp must be in a format OffsetDateTime.parse accepts; otherwise the parse
        // exception escapes from binding.
        return OffsetDateTime.parse(this.timestamp).toLocalDateInSystemZone()
    }

    private fun Message.formatShortDate(): String {
        return date().format(TimeFormatter.shortDateFormatter)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // getItem returns null for paging placeholders, and those rows are left unbound.
        if (itemCount == 0) return
        val message = getItem(position) ?: return

        // Position 0 always shows its date. Any other row shows it only when its day differs from
        // the previous item's day.
        val visible = if (position != 0) {
            val prevDate = getItem(position - 1)?.date()
            !message.date().isEqual(prevDate)
        } else {
            true
        }

        when (val binding = holder.binding) {
            is MessageInfoBaseBinding -> {
                binding.setMessage(message)
                binding.attachmentIcon.setOnClickListener {
                    userImageClickListener(message)
                }

                // A non-empty attachment image URL swaps the subject text for the clickable image
                // icon.
                val hasImage = !message.dmAttachment?.imageUrl.isNullOrEmpty()
                binding.subject.visibility = if (hasImage) View.GONE else View.VISIBLE
                binding.icon.visibility = if (hasImage) View.VISIBLE else View.GONE

                binding.icon.setOnClickListener {
                    dmImageClickListener(message)
                }

                binding.setText(message.formatShortDate())
                binding.setVisible(visible)
            }
            is MessageHeaderBaseBinding -> {
                binding.setMessage(message)

                val hasImage = !message.dmAttachment?.imageUrl.isNullOrEmpty()
                binding.subject.visibility = if (hasImage) View.GONE else View.VISIBLE
                binding.icon.visibility = if (hasImage) View.VISIBLE else View.GONE

                binding.icon.setOnClickListener {
                    dmImageClickListener(message)
                }

                binding.setText(message.formatShortDate())
                binding.setVisible(visible)
            }
        }
        // Applies the data-binding values now rather than on the next frame, so the row is drawn
        // with current data.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // viewType is the layout resource returned by getItemViewType.
        return BindingViewHolder(parent.inflate2(viewType))
    }

    override fun getItemViewType(position: Int): Int {
        if (itemCount == 0) return super.getItemViewType(position)
        val message = getItem(position) ?: return super.getItemViewType(position)
        // Placeholders fall back to the default view type; loaded messages get the own or other
        // layout.
        return if (message.username == currentUsername) {
            MessageResources.myMessageLayout
        } else {
            MessageResources.otherMessageLayout
        }
    }
}
