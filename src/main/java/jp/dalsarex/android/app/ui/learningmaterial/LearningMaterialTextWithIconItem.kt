/*
 * Groupie item that shows a label from a string resource next to an icon from a drawable resource,
 * and calls onClick when any part of the row is tapped. The string resource value is the item id,
 * so two rows using the same text resource share an id.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialIconBinding

/**
 * テキストとアイコンを表示するためのアイテム
 *
 * @param textResId テキスト
 * @param drawableResId アイコン
 * @param onClick アイテムがクリックされたときに呼び出されるメソッド
 */
data class LearningMaterialTextWithIconItem(
    @StringRes private val textResId: Int,
    @DrawableRes private val drawableResId: Int,
    private val onClick: () -> Unit
) : BindableItem<LearningMaterialIconBinding>(textResId.toLong()) {
    override fun getLayout(): Int = LayoutIds.item_learning_material_text_with_icon

    override fun initializeViewBinding(view: View): LearningMaterialIconBinding {
        return LearningMaterialIconBinding.bind(view)
    }

    override fun bind(viewBinding: LearningMaterialIconBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.labelText.setText(textResId)
        // The icon is a binding variable rather than a view property, so it reaches the layout
        // through the executePendingBindings call below.
        viewBinding.icon = ContextCompat.getDrawable(context, drawableResId)
        // The listener goes on the root so the whole row is the click target.
        viewBinding.root.setOnClickListener { onItemClick(it) }
        viewBinding.executePendingBindings()
    }

    private fun onItemClick(view: View) {
        onClick.invoke()
    }
}
