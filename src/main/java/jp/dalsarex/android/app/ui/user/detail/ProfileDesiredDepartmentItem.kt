/*
 * Shows one desired department as a card, with its label as the text and no hint.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.DesiredDepartment
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.binding.ItemCardBinding

/**
 * The id is the hash of the key name, so a department with the same key keeps its row, while a
 * changed label is caught by equals on the whole department and rebinds it.
 */
class ProfileDesiredDepartmentItem(
    private val desiredDepartment: DesiredDepartment
) : BindableItem<ItemCardBinding>(desiredDepartment.keyName.hashCode().toLong()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileDesiredDepartmentItem) return false
        if (desiredDepartment != other.desiredDepartment) return false
        return true
    }

    override fun hashCode(): Int {
        return desiredDepartment.hashCode()
    }

    override fun getLayout(): Int = UserLayoutIds.item_card

    override fun toString(): String {
        return "ProfileDesiredDepartmentItem(desiredDepartment=$desiredDepartment)"
    }

    override fun bind(viewBinding: ItemCardBinding, position: Int) {
        // The hint is cleared because the card layout is shared with items that set one, and a
        // recycled view may still hold it.
        viewBinding.titleView.hint = ""
        viewBinding.titleView.setText(desiredDepartment.label)
    }

    override fun initializeViewBinding(view: View): ItemCardBinding {
        return ItemCardBinding.inflate(view)
    }
}
