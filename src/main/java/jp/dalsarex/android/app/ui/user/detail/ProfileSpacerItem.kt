/*
 * Provides one shared placeholder card that shows only a hint and uses Long.MAX_VALUE as its fixed
 * id.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.UserStrings
import jp.dalsarex.android.app.ui.user.binding.ItemCardBinding

/**
 * Item with empty text that only shows a hint.
 */
object ProfileSpacerItem : BindableItem<ItemCardBinding>(Long.MAX_VALUE) {

    override fun getLayout(): Int = UserLayoutIds.item_card

    /**
     * The text is emptied on every bind so that a recycled card never keeps another item's text
     * beneath the hint.
     */
    override fun bind(viewBinding: ItemCardBinding, position: Int) {
        viewBinding.titleView.setHint(UserStrings.user_detail_spacer_hint)
        viewBinding.titleView.setText("")
    }

    override fun initializeViewBinding(view: View): ItemCardBinding {
        return ItemCardBinding.inflate(view)
    }
}
