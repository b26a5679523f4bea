/*
 * Shows document request history entries in a RecyclerView, each row inflated from the shared
 * document layout and filled through its data binding. The constructor flag decides whether each
 * row shows a note line with the formatted request date. The companion diff callback lets
 * ListAdapter work out which rows changed when a new list is submitted.
 */
package jp.dalsarex.android.app.ui.college.document

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import jp.dalsarex.android.app.entity.network.CollegeDocumentRequestHistory
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.college.binding.CollegeDocumentBaseBinding
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.extensions.toLocalizedDateTime
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

/**
 * 資料の申請履歴一覧アダプター。
 */
class CollegeDocumentRequestHistoryAdapter(private val showRequestedDate: Boolean) : ListAdapter<CollegeDocumentRequestHistory, TypedBindingViewHolder<CollegeDocumentBaseBinding>>(
    diffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<CollegeDocumentBaseBinding> {
        return TypedBindingViewHolder<CollegeDocumentBaseBinding>(parent.inflate2(CollegeLayoutIds.college_document_base))
    }

    override fun onBindViewHolder(holder: TypedBindingViewHolder<CollegeDocumentBaseBinding>, position: Int) {
        val requestHistory = getItem(position)
        holder.binding?.apply {
            setDocument(requestHistory.collegeDocument)
            // Favorite marking is cleared on every bind, so a reused row never carries a favorite
            // state from an earlier item.
            setIsFavorite(false)
            noteText.setVisibleIf(showRequestedDate)
            if (showRequestedDate) {
                // The date text is written only when requestedAt is present; a null leaves the
                // note's current text as it was.
                requestHistory.requestedAt?.also {
                    noteText.text = root.context.getString(
                        CollegeStrings.requested_date_format,
                        it.toLocalizedDateTime()
                    )
                }
            }
            // Applies the bound values immediately rather than on the next frame, so the row is
            // measured with its final content.
            executePendingBindings()
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CollegeDocumentRequestHistory>() {
            override fun areItemsTheSame(oldItem: CollegeDocumentRequestHistory, newItem: CollegeDocumentRequestHistory) = oldItem == newItem

            // Contents match when the document ids and request timestamps are both equal; two
            // entries with null documents count as having matching ids.
            override fun areContentsTheSame(oldItem: CollegeDocumentRequestHistory, newItem: CollegeDocumentRequestHistory) = oldItem.collegeDocument?.id == newItem.collegeDocument?.id &&
                oldItem.requestedAt == newItem.requestedAt
        }
    }
}
