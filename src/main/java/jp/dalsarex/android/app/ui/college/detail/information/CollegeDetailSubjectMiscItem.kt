/*
 * A row showing four optional text fields of a subject. bind hands the item itself to the layout,
 * which reads the fields and isNotEmpty directly. Equality and hashing cover all four fields, and
 * a null field counts as 0 in the hash.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.CollegeDetailSubjectMiscListItemBaseBinding as CollegeSubjectMiscBinding

class CollegeDetailSubjectMiscItem(
    val remarks: String?,
    val capacity: String?,
    val initialCost: String?,
    val degreeName: String?
) : BindableItem<CollegeSubjectMiscBinding>((remarks?.hashCode() ?: 0).toLong()) {

    override fun bind(viewBinding: CollegeSubjectMiscBinding, position: Int) {
        // The binding receives this item rather than separate strings, so new fields become
        // visible to the layout without changing bind.
        viewBinding.setItem(this)
        viewBinding.executePendingBindings()
    }

    /**
     * True when at least one field is non-null and non-empty. For example, remarks null, capacity
     * "", initialCost "10" and degreeName null gives true, while all null or "" gives false;
     * whitespace-only text counts as present.
     */
    val isNotEmpty: Boolean get() = !(remarks.isNullOrEmpty() && capacity.isNullOrEmpty() && initialCost.isNullOrEmpty() && degreeName.isNullOrEmpty())

    override fun getLayout(): Int = R.layout.list_item_college_detail_subject_misc

    override fun initializeViewBinding(view: View): CollegeSubjectMiscBinding = CollegeSubjectMiscBinding.bind(view)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollegeDetailSubjectMiscItem) return false

        if (remarks != other.remarks) return false
        if (capacity != other.capacity) return false
        if (initialCost != other.initialCost) return false
        if (degreeName != other.degreeName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = remarks?.hashCode() ?: 0
        result = 31 * result + (capacity?.hashCode() ?: 0)
        result = 31 * result + (initialCost?.hashCode() ?: 0)
        result = 31 * result + (degreeName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "CollegeDetailSubjectMiscItem(remarks=$remarks, capacity=$capacity, initialCost=$initialCost, degreeName=$degreeName)"
}
