/*
 * Renders one FAQ group header row in a Groupie list. bind pushes the title and the expanded flag
 * into the data-binding layout, and uses that same flag to pick the label colour.
 */
package jp.dalsarex.android.app.ui.help

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.help.binding.ListFaqGroupBinding

data class FaqGroupItem(
    val groupId: Int,
    private val groupText: String,
    private val isExpanded: Boolean
) : BindableItem<ListFaqGroupBinding>(groupId.toLong()) {

    override fun getLayout(): Int = R.layout.list_faq_group

    override fun initializeViewBinding(view: View): ListFaqGroupBinding = ListFaqGroupBinding.bind(view)

    override fun bind(viewBinding: ListFaqGroupBinding, position: Int) {
        viewBinding.setGroupTitle(groupText)
        viewBinding.setExpanded(isExpanded)
        // Collapsed and expanded headers differ in label colour, which is resolved through the
        // row's own context.
        viewBinding.label.setTextColor(
            ContextCompat.getColor(
                viewBinding.root.context,
                if (isExpanded) R.color.faq_group_text_expanded else R.color.faq_group_text_collapsed
            )
        )
        viewBinding.executePendingBindings()
    }
}
