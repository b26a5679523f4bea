/*
 * Shows a memo's text in the first field of a dual-text card. Every memo item shares the id -1,
 * and bind never touches the second field.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.binding.DualTextCardBinding

/** メモ表示のアイテム。 */
data class MemoItem(
  private val structure: MemoStructure
) : BindableItem<DualTextCardBinding>(-1L) {

  override fun getLayout(): Int = ExaminationLayouts.MEMO

  override fun initializeViewBinding(view: View): DualTextCardBinding = DualTextCardBinding.bind(view)

  override fun bind(viewBinding: DualTextCardBinding, position: Int) {
    // メモ
    viewBinding.firstText.text = structure.text
  }

  override fun toString(): String = "ExaminationResultInputMemoItem(structure=$structure)"
}
