/*
 * Binds each Organization to a simple title row. ListAdapter diffs successive lists on a
 * background thread using the callback passed to its constructor.
 */
package jp.dalsarex.android.app.ui.settings.forschool

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.dalsarex.android.app.entity.network.Organization
import jp.dalsarex.android.app.ui.common.binding2.TitleTextBinding
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.settings.R

internal class OrganizationListAdapter : ListAdapter<Organization, TypedBindingViewHolder<TitleTextBinding>>(object : DiffUtil.ItemCallback<Organization>() {
    override fun areContentsTheSame(oldItem: Organization, newItem: Organization): Boolean {
        // Contents are compared with equals, so a row is rebound only when the item's data
        // actually changed.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Organization, newItem: Organization): Boolean {
        // keyName identifies an organization across lists, so items with the same key are treated
        // as one row that moved or changed.
        return oldItem.keyName == newItem.keyName
    }
}) {

    override fun onBindViewHolder(holder: TypedBindingViewHolder<TitleTextBinding>, position: Int) {
        val item = getItem(position)
        // If the holder has no binding, the row is left unbound.
        holder.binding?.run {
            titleText.text = item.label
            // Applies the new label immediately instead of waiting for the next frame, which
            // avoids showing stale text during fast scrolling.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<TitleTextBinding> {
        return TypedBindingViewHolder(parent.inflate2(R.layout.list_item_simple_title))
    }
}
