/*
 * Groupie row for one ranking genre. It shows the genre name and, on tap, opens
 * LearningMaterialsActivity with a genre intent built from text and key. Two items compare equal
 * when both text and key match.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.common.binding2.TextLayoutBinding
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialsActivity

internal class LearningMaterialRankingItem(
    val text: String,
    val key: String
) : BindableItem<TextLayoutBinding>() {

    override fun getLayout(): Int = LayoutIds.LEARNING_MATERIAL_RANKING_ITEM

    override fun initializeViewBinding(view: View): TextLayoutBinding = TextLayoutBinding.bind(view)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LearningMaterialRankingItem) return false

        if (text != other.text) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    override fun toString(): String = "LearningMaterialRankingItem(text=$text, key=$key)"

    override fun bind(viewBinding: TextLayoutBinding, position: Int) {
        viewBinding.textView.text = text
        // The row's own context starts the activity, so the tap needs no reference to the host
        // screen. The listener is set again on each bind and replaces the previous one.
        viewBinding.textView.setOnClickListener {
            viewBinding.root.context.run {
                startActivity(
                    LearningMaterialsActivity.createGenreIntent(
                        this,
                        text,
                        key
                    )
                )
            }
        }
        viewBinding.executePendingBindings()
    }
}
