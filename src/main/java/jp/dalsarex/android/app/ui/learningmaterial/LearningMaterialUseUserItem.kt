/*
 * Groupie item for one user who uses the learning material, keyed directly by the user id. bind
 * passes the user's image URL as the title variable and the nickname as the subtitle variable of
 * the simple user layout, and attaches no click handling.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.binding2.ListItemSimpleUserBinding

/**
 * 教材を学習に使用しているユーザーのアイテム
 *
 * @param user ユーザー
 */
data class LearningMaterialUseUserItem(
    val user: User
) : BindableItem<ListItemSimpleUserBinding>(user.userId) {

    override fun getLayout(): Int = R.layout.list_item_simple_user

    override fun initializeViewBinding(view: View): ListItemSimpleUserBinding {
        return ListItemSimpleUserBinding.bind(view)
    }

    override fun bind(viewBinding: ListItemSimpleUserBinding, position: Int) {
        viewBinding.setTitle(user.userImageUrl)
        viewBinding.setSubtitle(user.nickname)
        viewBinding.executePendingBindings()
    }
}
