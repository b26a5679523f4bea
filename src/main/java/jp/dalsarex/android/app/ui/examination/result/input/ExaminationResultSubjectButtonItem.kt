/*
 * A Groupie list item that shows a single button and runs the given callback each time the button
 * is clicked.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.binding.ButtonBinding

internal data class ExaminationResultSubjectButtonItem(
    private val f: () -> Unit
) : BindableItem<ButtonBinding>(RecyclerView.NO_ID) {
    override fun getLayout() = ExaminationLayouts.button

    override fun initializeViewBinding(view: View): ButtonBinding = ButtonBinding.bind(view)

    override fun bind(viewBinding: ButtonBinding, position: Int) {
        // The listener is set again on every bind, replacing any listener left from the view's
        // previous binding.
        viewBinding.button.setOnClickListener { f() }
    }
}
