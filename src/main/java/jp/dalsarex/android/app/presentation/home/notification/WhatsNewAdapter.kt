/*
 * Shows what's-new items in a RecyclerView, using a data-binding row for each item. ListAdapter
 * diffs each submitted list by id and then by equality. Tapping a row opens WhatsNewActivity with
 * that item's title and contents.
 */
package jp.dalsarex.android.app.presentation.home.notification

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ListItemHomeNotificationWhatsNewBinding
import jp.dalsarex.android.app.entity.network.WhatsNew
import jp.dalsarex.android.app.presentation.home.notification.detail.WhatsNewActivity
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

class WhatsNewAdapter : ListAdapter<WhatsNew, BindingViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<WhatsNew> = object : DiffUtil.ItemCallback<WhatsNew>() {
            // Rows with the same id count as the same item. A change in any other field then
            // rebinds that row in place instead of replacing it.
            override fun areItemsTheSame(oldItem: WhatsNew, newItem: WhatsNew): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: WhatsNew, newItem: WhatsNew): Boolean {
                return oldItem == newItem
            }
        }
    }

    private fun openDetail(wn: WhatsNew, view: View) {
        view.context.startActivity(
            WhatsNewActivity.createIntent(
                view.context,
                wn.title,
                wn.contents
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val whatsNew = getItem(position)
        // The item is bound only when the binding has the what's-new type. executePendingBindings
        // runs for any binding, so the values show in this frame and not the next.
        holder.binding?.apply {
            if (this is ListItemHomeNotificationWhatsNewBinding) {
                setWhatsNew(whatsNew)
                rootLayout.setOnClickListener {
                    openDetail(
                        whatsNew,
                        it
                    )
                }
            }
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Every row uses this one layout, so viewType is not used.
        return BindingViewHolder(parent.inflate2(R.layout.list_item_home_notification_whats_new))
    }

}
