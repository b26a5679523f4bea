/*
 * A DiffUtil callback for User lists: identity is the username, and content is compared with
 * equality.
 */
@file:JvmName("UserDiffCallbackKt")

package jp.dalsarex.android.app.ui.common.extensions

import androidx.recyclerview.widget.DiffUtil
import jp.dalsarex.android.app.entity.network.User

val userDiffCallback: DiffUtil.ItemCallback<User> = object : DiffUtil.ItemCallback<User>() {
    override fun areContentsTheSame(oldItem: User, newItem: User): Boolean =
        oldItem == newItem

    // Two users with the same username are treated as the same row, which is then re-bound if
    // areContentsTheSame reports a change.
    override fun areItemsTheSame(oldItem: User, newItem: User): Boolean =
        oldItem.username == newItem.username
}
