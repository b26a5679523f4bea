/*
 * Wraps one UserExamination as a Groupie list row whose item id is the hash of the examination's
 * keyName, whose bind hands the examination to the generated binding, and whose equality and hash
 * follow the wrapped examination alone.
 */
package jp.dalsarex.android.app.ui.examination.result

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.binding.RecyclerItemExaminationResultUserExaminationBinding

/**
 * The stable id depends only on keyName, so two examinations with the same keyName share an id
 * even when the rest of their data differs and equals reports them unequal.
 */
class ExaminationItem(val examination: UserExamination) :
    BindableItem<RecyclerItemExaminationResultUserExaminationBinding>(examination.keyName.hashCode().toLong()) {
    override fun bind(
        viewBinding: RecyclerItemExaminationResultUserExaminationBinding,
        position: Int,
    ) {
        viewBinding.setExamination(examination)
        // Applies the pending data binding at once, so the row shows this examination before it is
        // measured and drawn rather than on a later frame.
        viewBinding.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): RecyclerItemExaminationResultUserExaminationBinding = RecyclerItemExaminationResultUserExaminationBinding.bind(view)

    override fun getLayout(): Int = ExaminationLayouts.EXAMINATION_ITEM

    override fun toString(): String =
        "ExaminationItem" +
            "(" +
            "examination=$examination)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExaminationItem) return false

        if (examination != other.examination) return false

        return true
    }

    override fun hashCode(): Int = examination.hashCode()
}
