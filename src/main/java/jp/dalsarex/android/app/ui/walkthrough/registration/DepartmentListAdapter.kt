/*
 * Shows desired departments as data-bound rows, each carrying a selected flag. DiffUtil matches
 * rows by the department's keyName and counts a row as changed when its department or flag
 * differs, so submitting a list with one flag flipped rebinds only that row. A click reports the
 * department together with the flag it had when it was bound.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.dalsarex.android.app.entity.network.DesiredDepartment
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.databinding.DesiredDepartmentBinding

/**
 * onItemClick receives the row's selected state from before the click, not the state the click
 * should produce.
 */
class DepartmentListAdapter(
    val onItemClick: (DesiredDepartment, Boolean) -> Unit
) : ListAdapter<DepartmentListAdapter.DepartmentListItem, TypedBindingViewHolder<DesiredDepartmentBinding>>(
    object : DiffUtil.ItemCallback<DepartmentListAdapter.DepartmentListItem>() {
        /**
         * Two rows with the same keyName are treated as one item even if other fields differ;
         * areContentsTheSame then decides whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: DepartmentListAdapter.DepartmentListItem, newItem: DepartmentListAdapter.DepartmentListItem): Boolean {
            return oldItem.department.keyName == newItem.department.keyName
        }

        override fun areContentsTheSame(oldItem: DepartmentListAdapter.DepartmentListItem, newItem: DepartmentListAdapter.DepartmentListItem): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onBindViewHolder(holder: TypedBindingViewHolder<DesiredDepartmentBinding>, position: Int) {
        // If the holder has no binding, the row is left unbound.
        holder.binding?.let { binding ->
            val item = getItem(position)
            binding.department = item.department
            binding.selected = item.selected
            binding.root.setOnClickListener {
                onItemClick(item.department, item.selected)
            }
            // Applies the new values now instead of on the next frame, so a recycled row does not
            // briefly show the previous department.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<DesiredDepartmentBinding> {
        return TypedBindingViewHolder(parent.inflate2(WalkthroughLayouts.desired_department))
    }


    class DepartmentListItem(
        val department: DesiredDepartment,
        val selected: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DepartmentListItem) return false

            if (department != other.department) return false
            if (selected != other.selected) return false

            return true
        }

        /**
         * Scales the department hash by 31 and adds 1 or 0 for the flag; a department hash of 10
         * gives 311 when selected and 310 when not.
         */
        override fun hashCode(): Int {
            var result = department.hashCode()
            result = 31 * result + (if (selected) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "DepartmentListItem(department=$department, isSelected=$selected)"
        }
    }
}
