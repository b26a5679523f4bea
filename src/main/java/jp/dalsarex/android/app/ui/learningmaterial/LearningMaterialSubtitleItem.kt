/*
 * Groupie item for a section heading with an optional "more" button. The heading text comes from a
 * string resource, and that value also serves as the item id. The row itself is not clickable, so
 * only the button reacts, and it forwards to the onClickMore callback.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.view.View
import androidx.annotation.StringRes
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.learningmaterial.binding.ButtonTextBaseBinding as LearningMaterialSubtitleBinding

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
) : BindableItem<LearningMaterialSubtitleBinding>(textResId.toLong()) {

    override fun getLayout(): Int = LayoutIds.item_learning_material_subtitle

    override fun initializeViewBinding(view: View): LearningMaterialSubtitleBinding {
        return LearningMaterialSubtitleBinding.bind(view)
    }

    override fun bind(viewBinding: LearningMaterialSubtitleBinding, position: Int) {
        viewBinding.textView.setText(textResId)
        // Visibility is reapplied on each bind because a recycled view may still carry the
        // previous item's state.
        viewBinding.button.setVisibleIf(isMoreButtonVisible)
        viewBinding.button.setOnClickListener { onMoreClick(it) }
        viewBinding.executePendingBindings()
    }

    /**
     * Returning false keeps Groupie's whole-row click handling off this item, so taps on the
     * heading area outside the button do nothing.
     */
    override fun isClickable(): Boolean = false

    private fun onMoreClick(view: View) {
        onClickMore.invoke()
    }
}
