/*
 * Shows pending follow requests: ListAdapter diffs each submitted User list with userDiffCallback,
 * every row inflates list_item_follower_request, and binding wires the row's user to the caller's
 * accept, decline and onClick lambdas.
 */
package jp.dalsarex.android.app.presentation.home.notification

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ListItemFollowerRequestBinding
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.extensions.userDiffCallback
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

class FollowRequestAdapter(
    private val accept: (User) -> Unit,
    private val decline: (User) -> Unit,
    private val onClick: (User) -> Unit
) : ListAdapter<User, BindingViewHolder>(userDiffCallback) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding ?: return
        // Only a ListItemFollowerRequestBinding gets the user and the listeners. Any other binding is just
        // flushed below.
        if (binding is ListItemFollowerRequestBinding) {
            val user = getItem(position)
            with(binding) {
                setUser(user)
                // Listeners are replaced on every bind, so a recycled row acts on the user now at
                // this position.
                acceptButton.setOnClickListener { accept(user) }
                declineButton.setOnClickListener { decline(user) }
                binding.root.setOnClickListener { onClick(user) }
            }
        }
        // Flushing at once fills a reused row in this pass rather than on a later frame.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            parent.inflate2(
                R.layout.list_item_follower_request
            )
        )
    }
}
