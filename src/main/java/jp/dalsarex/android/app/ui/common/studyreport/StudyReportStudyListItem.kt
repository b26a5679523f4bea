/*
 * Shows up to four of a user's study records in a nested list, each row with a thumbnail built
 * from the record name and material title and a formatted duration. bind truncates the records,
 * hands them to a fresh adapter, and sets an empty-state message that the list shows when there
 * are no rows. Taps are handled only on the empty view, which opens the login page route for the
 * user.
 */
package jp.dalsarex.android.app.ui.common.studyreport

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.UserRecord
import jp.dalsarex.android.app.navigation.LoginNavigator
import jp.dalsarex.android.app.ui.common.R
import jp.dalsarex.android.app.ui.common.binding2.EmptyListBinding
import jp.dalsarex.android.app.ui.common.binding2.ThumbnailItemBaseBinding
import jp.dalsarex.android.app.ui.common.extensions.getUserRecordName
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

data class StudyReportStudyListItem(
    private val userRecords: List<UserRecord>?,
    private val username: String,
    private val router: LoginNavigator
) : BindableItem<EmptyListBinding>(Long.MAX_VALUE) {

    override fun initializeViewBinding(view: View): EmptyListBinding {
        return EmptyListBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.recycler_item_study_report_study_list

    override fun bind(viewBinding: EmptyListBinding, position: Int) {
        val context = viewBinding.root.context
        // A null list becomes empty, and longer lists keep only their first four records; for
        // example, 10 records give 4 rows and null gives 0 rows with the empty message.
        val records = userRecords.orEmpty().take(4)

        viewBinding.apply {
            // The adapter is rebuilt on every bind from the truncated list, so rows never outlive
            // the item's data.
            recyclerView.adapter = RecordListAdapter(context, records)
            // Message shown while the list is empty
            recyclerView.setEmptyString(R.string.study_log_empty)
            // Only the empty view gets a click listener; the record rows themselves do not
            // navigate.
            emptyView.setOnClickListener { openRecordList(context, it) }
            executePendingBindings()
        }
    }

    private fun openRecordList(context: Context, view: View) {
        // An empty username turns the tap into a no-op.
        if (username.isEmpty()) return
        router.openLoginPage(context, username)
    }

    /**
     * This is a nested, non-inner class, so it receives the context through its constructor
     * instead of reaching into the outer item.
     */
    private class RecordListAdapter(
        private val context: Context,
        private val records: List<UserRecord>
    ) : RecyclerView.Adapter<TypedBindingViewHolder<ThumbnailItemBaseBinding>>() {

        override fun getItemCount() = records.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<ThumbnailItemBaseBinding> {
            return TypedBindingViewHolder(parent.inflate2(R.layout.recycler_item_study_list))
        }

        override fun onBindViewHolder(holder: TypedBindingViewHolder<ThumbnailItemBaseBinding>, position: Int) {
            holder.binding?.apply {
                // position is always below records.size because getItemCount returns that size.
                val record = records[position]
                // The thumbnail binding loads its image from title and shows subtitle as text.
                thumbnail.setTitle(record.getUserRecordName())
                thumbnail.setSubtitle(record.materialTitle)
                // The Int duration is widened to Long before formatting.
                title.text = DurationFormatter.formatDuration(context, record.duration.toLong())
                executePendingBindings()
            }
        }
    }
}
