/*
 * Shows side-menu events as drawer rows. Each row binds its event and colours the description with
 * getTitleColor, using the highlighted flag fixed for the whole adapter. A row with a non-empty
 * link opens it on tap. DiffUtil treats two events with the same priority as the same row and
 * rebinds that row when the contents differ.
 */
package jp.dalsarex.android.app.presentation.navigation

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.NavigationDrawerEventItemBinding
import jp.dalsarex.android.app.entity.network.response.SideMenuEvent
import jp.dalsarex.android.app.presentation.ad.SideMenuEventActivity
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

/**
 * サイドメニューに表示するイベントリストのAdapter.
 *
 * @param highlighted タイトルをハイライトで表示するかどうか
 */
class SideMenuEventAdapter(private val highlighted: Boolean) :
        ListAdapter<SideMenuEvent, TypedBindingViewHolder<NavigationDrawerEventItemBinding>>(object : DiffUtil.ItemCallback<SideMenuEvent>() {
            /**
             * Events with the same priority count as one item, so a changed event at that priority
             * is updated in place, not removed and inserted.
             */
            override fun areItemsTheSame(oldItem: SideMenuEvent, newItem: SideMenuEvent) = oldItem.priority == newItem.priority
            override fun areContentsTheSame(oldItem: SideMenuEvent, newItem: SideMenuEvent) = oldItem == newItem
        }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TypedBindingViewHolder<NavigationDrawerEventItemBinding>(
        parent.inflate2(R.layout.navigation_drawer_event_item)
    )

    override fun onBindViewHolder(holder: TypedBindingViewHolder<NavigationDrawerEventItemBinding>, position: Int) {
        holder.binding?.let { binding ->
            val item = getItem(position)
            binding.setEvent(item)
            // Set on every bind, so a recycled row takes the colour of its current event.
            binding.descriptionText.setTextColor(item.getTitleColor(highlighted))
            val link = item.link
            // isClickable is set in both branches because holders are reused across events with
            // and without links.
            if (link.isEmpty()) {
                binding.root.isClickable = false
            } else {
                binding.root.isClickable = true
                binding.root.setOnClickListener { openSideMenuEvent(link, item, it) }
            }
            binding.executePendingBindings()
        }
    }

    // link is item.link, already checked to be non-empty by onBindViewHolder.
    private fun openSideMenuEvent(link: String, sideMenuEvent: SideMenuEvent, view: View) {
        view.context.run {
            // The scheme comparison below is case-sensitive, so "Dalsarex:" goes to
            // SideMenuEventActivity.
            val linkUri = Uri.parse(link)
            // Links with the dalsarex scheme are sent as ACTION_VIEW to whatever handles that
            // scheme. Every other link, including one with no scheme, opens in
            // SideMenuEventActivity with the event title.
            val intent = if (linkUri.scheme == "dalsarex") {
                Intent(Intent.ACTION_VIEW, linkUri)
            } else {
                SideMenuEventActivity.createIntent(this, link, sideMenuEvent.title)
            }
            startActivity(intent)
        }
    }
}
