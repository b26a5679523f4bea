/*
 * Shows a fixed list of CollegeDetail rows in a RecyclerView through a ListAdapter, which diffs
 * each new list by id and then by equality. Each row is inflated from the college item layout and
 * bound to its detail and the shared bind parameter, and taps are reported through onItemClick.
 */
package jp.dalsarex.android.app.ui.college

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.college.search.CollegeDetailBindParameter
import jp.dalsarex.android.app.ui.college.binding.CollegeDetailBinding
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

class CollegeDetailAdapter(
    private val bindParameter: CollegeDetailBindParameter = CollegeDetailBindParameter(),
    private val onItemClick: (CollegeDetail) -> Unit = {}
) : ListAdapter<CollegeDetail, TypedBindingViewHolder<CollegeDetailBinding>>(
    object : DiffUtil.ItemCallback<CollegeDetail>() {
        // Rows with the same id count as the same item, so a college whose fields changed is
        // updated in place rather than removed and inserted again.
        override fun areItemsTheSame(oldItem: CollegeDetail, newItem: CollegeDetail): Boolean {
            // IDで同じ大学かを判定する
            return oldItem.id == newItem.id
        }

        // Relies on CollegeDetail's equals, and the row is bound again only when this returns
        // false.
        override fun areContentsTheSame(oldItem: CollegeDetail, newItem: CollegeDetail): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<CollegeDetailBinding> {
        val view = parent.inflate2(CollegeLayoutIds.collegeItem)
        return TypedBindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: TypedBindingViewHolder<CollegeDetailBinding>, position: Int) {
        val college = getItem(position)
        val binding = holder.binding ?: return
        binding.setDetail(college)
        binding.setCollegeModel(bindParameter)
        binding.root.setOnClickListener { onItemClicked(college, it) }
        // Applies the bindings at once so a recycled row does not show the previous college's
        // values for a frame.
        binding.executePendingBindings()
    }

    private fun onItemClicked(college: CollegeDetail, view: View) {
        onItemClick(college)
    }
}
