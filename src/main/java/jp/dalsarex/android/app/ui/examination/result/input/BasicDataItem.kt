/*
 * Displays one basic-data entry as a Groupie card that cannot be clicked. The item inflates the
 * BASIC_DATA layout and binds it through ExaminationResultCardBinding. It copies the unit and
 * title as they are, and formats the value through a string resource.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.ExaminationStrings
import jp.dalsarex.android.app.ui.examination.binding.ExaminationResultCardBinding

/** 基本的なデータのアイテム。 */
data class BasicDataItem(
  private val structure: BasicDataStructure
) : BindableItem<ExaminationResultCardBinding>(-1L) {

  override fun getLayout(): Int = ExaminationLayouts.BASIC_DATA

  override fun initializeViewBinding(view: View): ExaminationResultCardBinding = ExaminationResultCardBinding.bind(view)

  override fun bind(viewBinding: ExaminationResultCardBinding, position: Int) {
    // 単位
    viewBinding.unitText.text = structure.unit
    // タイトル
    viewBinding.titleText.text = structure.title
    // 値
    viewBinding.valueText.text = viewBinding.root.context.getString(ExaminationStrings.BASIC_DATA_VALUE, structure.value)
  }

  /**
   * Returning false keeps Groupie from treating taps on this card as item clicks.
   */
  override fun isClickable(): Boolean = false

  override fun toString(): String = "ExaminationResultInputBasicDataItem(structure=$structure)"
}
