/*
 * Shows one department as a Groupie list row by binding its data to the college department layout.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.CollegeDetailDepartment
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.binding.CollegeDepartmentBinding

/**
 * department.id is passed to BindableItem as the item's ID, so two items with the same department
 * ID count as the same row when the list is compared.
 */
data class CollegeDetailDepartmentItem(
    val collegeId: Long,
    val department: CollegeDetailDepartment,
) : BindableItem<CollegeDepartmentBinding>(department.id) {

    override fun getLayout(): Int = CollegeLayoutIds.collegeDepartment

    override fun initializeViewBinding(view: View): CollegeDepartmentBinding = CollegeDepartmentBinding.bindView(view)

    override fun bind(viewBinding: CollegeDepartmentBinding, position: Int) {
        viewBinding.setDepartment(department)
        // This applies the new department right away instead of waiting for the next frame, so the
        // row is up to date when it is drawn.
        viewBinding.executePendingBindings()
    }
}
