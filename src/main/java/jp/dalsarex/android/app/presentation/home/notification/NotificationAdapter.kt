/*
 * Lists Notification items in rows inflated from list_item_home_notification_notification.
 * ListAdapter compares each submitted list with diffCallback, and the row's data binding layout
 * renders the notification it is handed.
 */
package jp.dalsarex.android.app.presentation.home.notification

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ListItemHomeNotificationNotificationBinding
import jp.dalsarex.android.app.entity.network.Notification
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

class NotificationAdapter : ListAdapter<Notification, BindingViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows match when their ids match, so a changed notification with the same id is updated
         * in place rather than removed and re-added. A row is redrawn only when Notification's
         * equals reports that the old and new items differ.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val notification = getItem(position)
        // A holder without a binding is skipped. Only ListItemHomeNotificationNotificationBinding receives the item,
        // but any binding present is flushed.
        holder.binding?.run {
            when (this) {
                is ListItemHomeNotificationNotificationBinding -> {
                    setNotification(notification)
                }
            }
            executePendingBindings()
        }
    }

    /**
     * Every row uses the same layout and viewType is ignored, so the adapter has a single view
     * type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            parent.inflate2(
                R.layout.list_item_home_notification_notification
            )
        )
    }
}
