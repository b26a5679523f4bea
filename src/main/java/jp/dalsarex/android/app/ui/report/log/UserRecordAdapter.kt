/*
 * Pages user records into a list in which each row shows a record's material and, for the first
 * record of a local calendar day, a date header. The diff callback treats records with the same
 * materialCode as the same item and redraws them when they differ by equals. The layout id
 * returned by getItemViewType is what onCreateViewHolder inflates, so the two must stay in step.
 */
package jp.dalsarex.android.app.ui.report.log

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import java.time.OffsetDateTime
import jp.dalsarex.android.app.entity.network.UserRecord
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.ui.common.extensions.getUserRecordName
import jp.dalsarex.android.app.ui.common.extensions.toLocalDateInSystemZone
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.report.ReportLayoutIds
import jp.dalsarex.android.app.ui.report.binding.ReportUserInfoBinding

class UserRecordAdapter(
    private val listener: (UserRecord) -> Unit
) : PagingDataAdapter<UserRecord, TypedBindingViewHolder<ReportUserInfoBinding>>(
    object : DiffUtil.ItemCallback<UserRecord>() {
        override fun areItemsTheSame(oldItem: UserRecord, newItem: UserRecord): Boolean {
            return oldItem.materialCode == newItem.materialCode
        }

        override fun areContentsTheSame(oldItem: UserRecord, newItem: UserRecord): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<ReportUserInfoBinding> {
        return TypedBindingViewHolder(parent.inflate2(viewType))
    }

    override fun getItemViewType(position: Int): Int {
        // With no items, the default view type is returned instead of the layout id.
        if (itemCount == 0) {
            return super.getItemViewType(position)
        }

        return ReportLayoutIds.userInfo
    }

    override fun onBindViewHolder(holder: TypedBindingViewHolder<ReportUserInfoBinding>, position: Int) {
        if (itemCount == 0) {
            return
        }
        // A null here is a placeholder that has not loaded yet, and the row is left unbound.
        val item = getItem(position) ?: return
        val date = OffsetDateTime.parse(item.recordDatetime).toLocalDateInSystemZone()
        val dateStr = date.format(TimeFormatter.longDateFormatter)
        // The date header is shown only for the first record of each day
        var hasSameDateWithPreviousItem = false
        if (position != 0) {
            // If the previous item is a placeholder, the flag stays false and the header is shown.
            // For example, records at 10:00 and 08:00 on the same local day give true, so the
            // second row passes false to setLoading.
            getItem(position - 1)
                ?.let { OffsetDateTime.parse(it.recordDatetime).toLocalDateInSystemZone().isEqual(date) }
                ?.also { hasSameDateWithPreviousItem = it }
        }
        holder.binding?.apply {
            setLoading(!hasSameDateWithPreviousItem)
            setTitle(dateStr)
            setUser(item)
            thumbnail.setTitle(item.materialTitle)
            thumbnail.setSubtitle(item.getUserRecordName())
            rootLayout.setOnClickListener { listener(item) }
            // Applies the bindings at once, so the row is measured with this item's data rather
            // than a previous item's.
            executePendingBindings()
        }
    }
}
