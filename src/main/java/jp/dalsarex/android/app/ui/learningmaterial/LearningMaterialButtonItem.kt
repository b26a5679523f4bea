/*
 * Groupie list item that renders one icon button from a string resource and a drawable resource,
 * and forwards its clicks to the supplied callback. The item id is the string resource value, so
 * two buttons built with the same text resource share an id in the adapter.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.learningmaterial.binding.MaterialButtonBaseBinding as LearningMaterialThumbnailBinding

/**
 * 教材操作用のボタンを表示するためのアイテム
 *
 * @param textResId ボタンのテキスト
 * @param drawableResId ボタンのアイコン
 * @param onClick ボタンがクリックされた時に呼び出される
 */
data class LearningMaterialButtonItem(
    @StringRes private val textResId: Int,
    @DrawableRes private val drawableResId: Int,
    private val onClick: () -> Unit
) : BindableItem<LearningMaterialThumbnailBinding>(textResId.toLong()) {

    override fun getLayout(): Int = LayoutIds.item_learning_material_button

    override fun initializeViewBinding(view: View): LearningMaterialThumbnailBinding {
        return LearningMaterialThumbnailBinding.bind(view)
    }

    /**
     * The listener is set on every bind so that a recycled view always calls this item's callback,
     * not the one from the item it last showed.
     */
    override fun bind(viewBinding: LearningMaterialThumbnailBinding, position: Int) {
        viewBinding.button.setText(textResId)
        viewBinding.button.setIconResource(drawableResId)
        viewBinding.button.setOnClickListener { onButtonClick(it) }
        viewBinding.executePendingBindings()
    }

    private fun onButtonClick(view: View) {
        onClick.invoke()
    }
}
