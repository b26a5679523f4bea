/*
 * Shows a single FAQ question as a list row, with the Faq's faqId as the item id.
 */
package jp.dalsarex.android.app.ui.help

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.response.Faq
import jp.dalsarex.android.app.ui.help.binding.HelpTextBinding

data class FaqItem(
    val faq: Faq
) : BindableItem<HelpTextBinding>(faq.faqId) {

    override fun getLayout(): Int = R.layout.list_faq_item

    override fun initializeViewBinding(view: View): HelpTextBinding = HelpTextBinding.bind(view)

    override fun bind(viewBinding: HelpTextBinding, position: Int) {
        viewBinding.setText(faq.question)
        // Applies the bound text at once instead of waiting for the next binding pass.
        viewBinding.executePendingBindings()
    }
}
