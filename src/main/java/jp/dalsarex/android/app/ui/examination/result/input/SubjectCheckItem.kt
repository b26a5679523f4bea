/*
 * Shows one exam subject as a check box, labelled with its name and ticked according to selected.
 * The Groupie id is the hash of subjectKey, so diffing matches items by key, and two keys with
 * equal hashes would share an id.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.ExaminationSubject
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.binding.CheckBoxBinding

/** 科目チェックのアイテム。 */
data class SubjectCheckItem(
  val subject: ExaminationSubject,
  private val selected: Boolean
) : BindableItem<CheckBoxBinding>(subject.subjectKey.hashCode().toLong()) {

  override fun getLayout(): Int = ExaminationLayouts.SUBJECT_CHECK

  override fun initializeViewBinding(view: View): CheckBoxBinding {
    return CheckBoxBinding.bind(view)
  }

  override fun bind(viewBinding: CheckBoxBinding, position: Int) {
    viewBinding.checkBox.text = subject.subjectName
    viewBinding.checkBox.isChecked = selected
  }

  override fun toString(): String = "ExaminationResultInputSubjectCheckItem(subject=$subject, isSelected=$selected)"
}
