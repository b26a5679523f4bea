/*
 * Shows one college header label as a Groupie list row. The item id comes from the label's hash,
 * so headers with equal labels share an id and compare equal.
 */
package jp.dalsarex.android.app.ui.goal

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.goal.databinding.CollegeHeaderBinding

data class StudyGoalCollegeHeaderItem(private val label: String) : BindableItem<CollegeHeaderBinding>(label.hashCode().toLong()) {
    override fun bind(viewBinding: CollegeHeaderBinding, position: Int) {
        viewBinding.textView.text = label
    }

    override fun getLayout(): Int = LayoutResources.college_header

    override fun initializeViewBinding(view: View): CollegeHeaderBinding = CollegeHeaderBinding.bind(view)
}
