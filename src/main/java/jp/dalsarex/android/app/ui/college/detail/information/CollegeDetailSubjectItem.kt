/*
 * A list row for one subject. bind pushes only the subject into the data-bound layout. collegeId
 * and departmentId travel along as public fields and take part in equality and hashing.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.CollegeDetailSubject
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.CollegeSubjectItemBinding

class CollegeDetailSubjectItem(
    val collegeId: Long,
    val departmentId: Long,
    val subject: CollegeDetailSubject
) : BindableItem<CollegeSubjectItemBinding>(subject.id) {

    override fun bind(viewBinding: CollegeSubjectItemBinding, position: Int) {
        viewBinding.setSubject(subject)
        viewBinding.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): CollegeSubjectItemBinding = CollegeSubjectItemBinding.bind(view)

    override fun getLayout(): Int = R.layout.list_item_college_detail_subject

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollegeDetailSubjectItem) return false

        // Because keys beyond the subject are compared, a change of college or department alone
        // makes two items unequal, even when the displayed subject is identical.
        if (collegeId != other.collegeId) return false
        if (departmentId != other.departmentId) return false
        if (subject != other.subject) return false

        return true
    }

    override fun hashCode(): Int {
        var result = collegeId.hashCode()
        result = 31 * result + departmentId.hashCode()
        result = 31 * result + subject.hashCode()
        return result
    }

    override fun toString(): String =
            "CollegeDetailSubjectItem(collegeId=$collegeId, departmentId=$departmentId, subject=$subject)"
}
