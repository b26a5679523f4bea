/*
 * Passes each emitted user list to the adapter's submitList, so each emission replaces the
 * displayed list.
 */
package jp.dalsarex.android.app.presentation.user

import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.shared.adapter.UserListAdapter

internal class SubmitListReference(
    private val adapter: UserListAdapter
) : (List<User>) -> Unit {
    override fun invoke(it: List<User>) =
        adapter.submitList(it)
}
