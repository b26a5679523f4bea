/*
 * Shows paged CollegeDetail rows through a PagingDataAdapter, which diffs by id and then by
 * equality in the same way as CollegeDetailAdapter. Rows use the college item layout. The holder's
 * binding is cast to CollegeDetailBinding before the detail, the shared bind parameter and a click
 * listener are set on it.
 */
package jp.dalsarex.android.app.ui.college

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.paging.PagingDataAdapter
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.college.search.CollegeDetailBindParameter
import jp.dalsarex.android.app.ui.college.binding.CollegeDetailBinding
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

class CollegePagedAdapter(
    private val bindParameter: CollegeDetailBindParameter,
    private val onItemClick: (CollegeDetail) -> Unit
) : PagingDataAdapter<CollegeDetail, BindingViewHolder>(
    object : DiffUtil.ItemCallback<CollegeDetail>() {
        override fun areItemsTheSame(oldItem: CollegeDetail, newItem: CollegeDetail): Boolean {
            // IDで同じ大学かを判定する
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CollegeDetail, newItem: CollegeDetail): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = parent.inflate2(CollegeLayoutIds.collegeItem)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (itemCount == 0) return
        // getItem returns null for a placeholder that is not yet loaded, and such a row is left
        // unbound.
        val college = getItem(position) ?: return
        // The holder is untyped, so its binding is cast here, and a binding of any other type
        // skips the row.
        val binding = holder.binding as? CollegeDetailBinding ?: return
        binding.setDetail(college)
        binding.setCollegeModel(bindParameter)
        binding.root.setOnClickListener { onItemClicked(college, it) }
        binding.executePendingBindings()
    }

    // The layout id itself serves as the view type, so every loaded row shares one type, and with
    // no items the default type is returned.
    override fun getItemViewType(position: Int): Int {
        if (itemCount == 0) return super.getItemViewType(position)

        return CollegeLayoutIds.collegeItem
    }

    private fun onItemClicked(college: CollegeDetail, view: View) {
        onItemClick(college)
    }
}
