package jp.dalsarex.android.app.ui.help

import android.view.View
import e.i.a.p.a
import jp.dalsarex.android.app.entity.network.response.Faq
import jp.dalsarex.android.app.ui.help.binding.HelpTextBinding

data class FaqItem(
    val faq: Faq
) : a<HelpTextBinding>(faq.faqId) {

    /**
     * Only the question is bound, and it is applied at once, so a reused row shows no stale text.
     */
    override fun i(): Int = R.layout.help_text

    override fun x(view: View): HelpTextBinding = HelpTextBinding.bind(view)

    override fun t(viewBinding: HelpTextBinding, position: Int) {
        viewBinding.text = faq.question
        viewBinding.executePendingBindings()
    }
}
