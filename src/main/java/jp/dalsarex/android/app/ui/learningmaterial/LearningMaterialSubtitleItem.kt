package jp.dalsarex.android.app.ui.learningmaterial

import android.view.View
import androidx.annotation.StringRes
import e.i.a.p.a
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialSubtitleBinding

/**
 * 教材画面のコンテンツを分割するための小見出しを表示するアイテム
 *
 * @param textResId テキスト
 * @param isMoreButtonVisible もっと見るボタンの表示有無
 * @param onClickMore もっと見るボタンがクリックされたときに呼び出されるメソッド
 */
data class LearningMaterialSubtitleItem(
    @StringRes private val textResId: Int,
    private val isMoreButtonVisible: Boolean,
    private val onClickMore: () -> Unit
) : a<LearningMaterialSubtitleBinding>(textResId.toLong()) {

    /**
     * The id comes from textResId, so two subtitles with the same text share an id.
     */
    override fun i(): Int = LayoutIds.item_learning_material_subtitle

    override fun x(view: View): LearningMaterialSubtitleBinding {
        return LearningMaterialSubtitleBinding.bind(view)
    }

    override fun t(viewBinding: LearningMaterialSubtitleBinding, position: Int) {
        viewBinding.titleText.setText(textResId)
        // The listener is attached even when hidden; visibility alone decides whether it can be
        // tapped.
        viewBinding.moreButton.setVisibleIf(isMoreButtonVisible)
        viewBinding.moreButton.setOnClickListener { onMoreClick(it) }
        viewBinding.p()
    }

    override fun m(): Boolean = false

    private fun onMoreClick(view: View) {
        onClickMore.invoke()
    }
}
