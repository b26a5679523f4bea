package jp.dalsarex.android.app.ui.learningmaterial

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import e.i.a.p.a
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialThumbnailBinding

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
) : a<LearningMaterialThumbnailBinding>(textResId.toLong()) {

    /**
     * The id comes from the text resource, so two buttons with the same text get the same id.
     */
    override fun i(): Int = LayoutIds.item_learning_material_button

    override fun x(view: View): LearningMaterialThumbnailBinding {
        return LearningMaterialThumbnailBinding.bind(view)
    }

    /**
     * Data class equality covers onClick too, so a newly created lambda makes an otherwise
     * identical item unequal.
     */
    override fun t(viewBinding: LearningMaterialThumbnailBinding, position: Int) {
        viewBinding.thumbnailButton.setText(textResId)
        viewBinding.thumbnailButton.setIconResource(drawableResId)
        viewBinding.thumbnailButton.setOnClickListener { onButtonClick(it) }
        viewBinding.p()
    }

    private fun onButtonClick(view: View) {
        onClick.invoke()
    }
}
