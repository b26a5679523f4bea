/*
 * Binds one subject's score row in a Groupie list from a PointStructure. The title goes into the
 * fourth text view, and the deviation, the point and the allotment of marks go into the other
 * three. Each numeric field shows its value and is enabled when the value is present. When the
 * value is null, the field shows a zero placeholder and is disabled.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.binding.GuidelineTextCardBinding

data class ExaminationResultInputSubjectItem(
    val structure: PointStructure
) : BindableItem<GuidelineTextCardBinding>(structure.title.hashCode().toLong()) {
    override fun getLayout() = ExaminationLayouts.guideline_text_card

    override fun initializeViewBinding(view: View) = GuidelineTextCardBinding.bind(view)

    override fun bind(
        viewBinding: GuidelineTextCardBinding,
        position: Int
    ) {
        viewBinding.fourthText.setText(structure.title)
        // Only the deviation uses "0.0" as its placeholder; the point and the allotment of marks
        // use "0".
        val guidelineValue = "0.0"
        // Every branch sets both the text and isEnabled, because a recycled view would otherwise
        // keep the previous row's state.
        if (structure.deviation == null) {
            viewBinding.secondText.setText(guidelineValue)
            viewBinding.secondText.isEnabled = false
        } else {
            viewBinding.secondText.setText(structure.deviation.toString())
            viewBinding.secondText.isEnabled = true
        }
        if (structure.point == null) {
            viewBinding.thirdText.setText("0")
            viewBinding.thirdText.isEnabled = false
        } else {
            viewBinding.thirdText.setText(structure.point.toString())
            viewBinding.thirdText.isEnabled = true
        }
        if (structure.allotmentOfMarks == null) {
            viewBinding.firstText.setText("0")
            viewBinding.firstText.isEnabled = false
        } else {
            viewBinding.firstText.setText(structure.allotmentOfMarks.toString())
            viewBinding.firstText.isEnabled = true
        }
    }
}
