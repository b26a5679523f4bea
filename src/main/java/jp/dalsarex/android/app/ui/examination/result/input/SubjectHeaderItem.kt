/*
 * Displays a section title in a plain text view. Its Groupie id is the title's hash, so two
 * headers with the same title in one list get the same id.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.binding.TextViewBinding

/** 科目ヘッダーのアイテム。 */
data class SubjectHeaderItem(
  private val title: String,
) : BindableItem<TextViewBinding>(title.hashCode().toLong()) {

  override fun getLayout(): Int = ExaminationLayouts.SUBJECT_HEADER

  override fun initializeViewBinding(view: View): TextViewBinding {
    return TextViewBinding.bind(view)
  }

  override fun bind(viewBinding: TextViewBinding, position: Int) {
    viewBinding.textView.text = title
  }

  override fun toString(): String = "ExaminationResultInputSubjectHeaderItem(title=$title)"
}
