/*
 * Shows one basic-information row of a user profile in a Groupie list, binding the field, the user
 * and an edit flag into a data-binding layout. Its id comes from the hash of the field's name,
 * while equals decides whether the row's content changed.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.ProfileEditField
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.binding.UserInfoBaseBinding

/**
 * The id depends on the field alone, so a changed user or edit flag updates the same row instead
 * of replacing it.
 */
class ProfileBasicInformationItem(
    private val column: ProfileEditField,
    private val user: User,
    private val isMine: Boolean
) : BindableItem<UserInfoBaseBinding>(column.name.hashCode().toLong()) {

    /**
     * All three properties must match, because Groupie's default content check calls equals;
     * leaving one out would skip a rebind when it changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileBasicInformationItem) return false
        if (column != other.column) return false
        if (user != other.user) return false
        if (isMine != other.isMine) return false
        return true
    }

    override fun hashCode(): Int {
        var result = column.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + (if (isMine) 1 else 0)
        return result
    }

    override fun getLayout(): Int = UserLayoutIds.user_info_base

    override fun toString(): String {
        return "ProfileBasicInformationItem(column=$column, user=$user, isMine=$isMine)"
    }

    override fun bind(viewBinding: UserInfoBaseBinding, position: Int) {
        viewBinding.setInfo(column)
        viewBinding.setUser(user)
        viewBinding.setEnabled(isMine)
        viewBinding.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): UserInfoBaseBinding {
        return UserInfoBaseBinding.inflate(view)
    }
}
