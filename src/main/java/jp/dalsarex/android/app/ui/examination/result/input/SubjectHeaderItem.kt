package jp.dalsarex.android.app.ui.examination.result.input

import android.view.View
import e.i.a.p.a
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.binding.TextViewBinding

/** 科目ヘッダーのアイテム。 */
data class SubjectHeaderItem(
  private val title: String,
) : a<TextViewBinding>(title.hashCode().toLong()) {

  /**
   * The base receives title.hashCode(), so two headers with the same title give the same value.
   */
  override fun i(): Int = ExaminationLayouts.SUBJECT_HEADER

  override fun x(view: View): TextViewBinding {
    return TextViewBinding.bind(view)
  }

  override fun t(viewBinding: TextViewBinding, position: Int) {
    viewBinding.textView.text = title
  }

  /**
   * The log name differs from the class name.
   */
  override fun toString(): String = "ExaminationResultInputSubjectHeaderItem(title=$title)"
}
