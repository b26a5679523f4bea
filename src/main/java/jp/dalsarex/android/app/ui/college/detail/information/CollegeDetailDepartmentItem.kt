package jp.dalsarex.android.app.ui.college.detail.information

import android.view.View
import e.i.a.p.a
import jp.dalsarex.android.app.entity.network.CollegeDetailDepartment
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.binding.CollegeDepartmentBinding

data class CollegeDetailDepartmentItem(
    val collegeId: Long,
    val department: CollegeDetailDepartment,
) : a<CollegeDepartmentBinding>(department.id) {

    override fun i(): Int = CollegeLayoutIds.collegeDepartment

    override fun x(view: View): CollegeDepartmentBinding = CollegeDepartmentBinding.bind(view)

    /**
     * executePendingBindings applies the department now rather than on the next frame, so the view
     * is current when this returns.
     */
    override fun t(viewBinding: CollegeDepartmentBinding, position: Int) {
        viewBinding.department = department
        viewBinding.executePendingBindings()
    }
}
