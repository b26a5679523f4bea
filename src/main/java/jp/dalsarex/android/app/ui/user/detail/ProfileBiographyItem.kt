/*
 * Shows a user's biography as a card in a Groupie list, falling back to a hint when there is no
 * text.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.UserStrings
import jp.dalsarex.android.app.ui.user.binding.ItemCardBinding

/**
 * A null biography gets id 0, and two items with the same text share an id.
 */
class ProfileBiographyItem(
    private val text: String?
) : BindableItem<ItemCardBinding>(text?.hashCode()?.toLong() ?: 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileBiographyItem) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null, which matches the id chosen for a missing
        // text.
        return text.hashCode()
    }

    override fun getLayout(): Int = UserLayoutIds.item_card

    override fun toString(): String {
        return "ProfileBiographyItem(text=$text)"
    }

    override fun bind(viewBinding: ItemCardBinding, position: Int) {
        viewBinding.titleView.setHint(UserStrings.user_detail_biography_hint)
        viewBinding.titleView.setText(text ?: "")
    }

    override fun initializeViewBinding(view: View): ItemCardBinding {
        return ItemCardBinding.inflate(view)
    }
}
