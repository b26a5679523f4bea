package jp.dalsarex.android.app.ui.examination.result.input

import android.view.View
import e.i.a.p.a
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.binding.DualTextCardBinding

/** メモ表示のアイテム。 */
data class MemoItem(
  private val structure: MemoStructure
) : a<DualTextCardBinding>(-1L) {

  override fun i(): Int = ExaminationLayouts.MEMO

  override fun x(view: View): DualTextCardBinding = DualTextCardBinding.bind(view)

  /**
   * Only firstText is written; the second text view keeps whatever it had before.
   */
  override fun t(viewBinding: DualTextCardBinding, position: Int) {
    // メモ
    viewBinding.firstText.text = structure.text
  }

  override fun toString(): String = "ExaminationResultInputMemoItem(structure=$structure)"
}
