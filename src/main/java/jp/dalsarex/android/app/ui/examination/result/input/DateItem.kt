/*
 * Shows a date card: the item binds the subject-card layout and passes structure.date to the
 * setDateText extension on its title text.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.common.extensions.setDateText
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.binding.ExaminationSubjectCardBinding

/** 日付のアイテム。 */
data class DateItem(val structure: DateStructure) : BindableItem<ExaminationSubjectCardBinding>(-1L) {

  override fun getLayout(): Int = ExaminationLayouts.DATE

  override fun initializeViewBinding(view: View): ExaminationSubjectCardBinding {
    return ExaminationSubjectCardBinding.bind(view)
  }

  override fun bind(viewBinding: ExaminationSubjectCardBinding, position: Int) {
    viewBinding.titleText.setDateText(structure.date)
  }

  /**
   * The name is overridden only for logs; as a data class, equality and hashCode still depend on
   * structure alone.
   */
  override fun toString(): String = "ExaminationResultInputDateItem(structure=$structure)"
}
