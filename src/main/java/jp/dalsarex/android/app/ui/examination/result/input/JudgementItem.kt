/*
 * Renders one judgement slot as a three-text card. The order number is formatted into a title, and
 * the college name and judgement text are shown only when not empty. The Groupie id comes from
 * structure.order, so each order should appear once per list.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.view.View
import androidx.core.view.isVisible
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.ExaminationStrings
import jp.dalsarex.android.app.ui.examination.binding.TripleTextCardBinding

/** 判定のアイテム。 */
data class JudgementItem(
  val structure: JudgementStructure,
  private val enabled: Boolean
) : BindableItem<TripleTextCardBinding>(structure.order.toLong()) {

  override fun getLayout(): Int = ExaminationLayouts.JUDGEMENT

  override fun initializeViewBinding(view: View): TripleTextCardBinding {
    return TripleTextCardBinding.bind(view)
  }

  override fun bind(viewBinding: TripleTextCardBinding, position: Int) {
    // 判定の順序
    viewBinding.thirdText.text = viewBinding.root.context.getString(ExaminationStrings.JUDGEMENT_TITLE, structure.order)
    // The enabled flag drives both this view and isClickable(), so change the two together.
    viewBinding.thirdText.isEnabled = enabled
    // 大学名
    viewBinding.firstText.text = structure.displayName
    // Visibility follows collegeName while the text shown is displayName, so an empty college name
    // hides the row even when displayName has text.
    viewBinding.firstText.isVisible = structure.collegeName.isNotEmpty()
    // 判定値
    viewBinding.secondText.text = structure.judgement
    // An empty judgement hides the value text rather than showing a blank line.
    viewBinding.secondText.isVisible = structure.judgement.isNotEmpty()
  }

  override fun isClickable(): Boolean = enabled

  override fun toString(): String = "ExaminationResultInputJudgementItem(structure=$structure, enable=$enabled)"
}
