/*
 * A paging adapter that shows users as simple list rows and passes the tapped user to the onClick
 * callback. Rows are diffed with userDiffCallback and bound through a typed binding holder.
 */
package jp.dalsarex.android.app.ui.messages.user

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.binding2.ListItemSimpleUserBinding
import jp.dalsarex.android.app.ui.common.extensions.userDiffCallback
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.messages.MessageResources

class MessageUserAdapter(private val onClick: (User) -> Unit) :
  PagingDataAdapter<User, TypedBindingViewHolder<ListItemSimpleUserBinding>>(userDiffCallback) {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): TypedBindingViewHolder<ListItemSimpleUserBinding> {
    return TypedBindingViewHolder(
        parent.inflate2(MessageResources.messageUserItem)
    )
  }

  override fun onBindViewHolder(
    holder: TypedBindingViewHolder<ListItemSimpleUserBinding>,
    position: Int
  ) {
    if (itemCount == 0) return

    // getItem returns null for placeholders that are not loaded yet, and such rows are left
    // unbound.
    val user = getItem(position) ?: return

    // If the holder has no binding, nothing is bound or made clickable.
    holder.binding?.apply {
      setTitle(user.userImageUrl)
      setSubtitle(user.nickname)
      root.setOnClickListener { onClick.invoke(user) }
      // Applies the new values at once, so a recycled row does not briefly show the previous user.
      executePendingBindings()
    }
  }
}
