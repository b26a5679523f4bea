/*
 * Groupie row that shows a ranking category heading and shows or hides its divider through the
 * binding's visible flag. Equality and hash use both text and showDivider, so two items are equal
 * only when both match.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.binding.SimpleTextBinding

internal class LearningMaterialRankingCategoryItem(
    private val text: String,
    private val showDivider: Boolean
) : BindableItem<SimpleTextBinding>() {

    override fun getLayout(): Int = LayoutIds.simple_text

    override fun initializeViewBinding(view: View): SimpleTextBinding = SimpleTextBinding.inflate(view)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LearningMaterialRankingCategoryItem) return false

        if (text != other.text) return false
        if (showDivider != other.showDivider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + if (showDivider) 1 else 0
        return result
    }

    override fun toString(): String =
        "LearningMaterialRankingCategoryItem(text=$text, showDivider=$showDivider)"

    override fun bind(viewBinding: SimpleTextBinding, position: Int) {
        viewBinding.textView.text = text
        // showDivider drives the visible flag. executePendingBindings then applies the text and
        // flag right away.
        viewBinding.visible = showDivider
        viewBinding.executePendingBindings()
    }
}
