/*
 * Shows a long snackbar after a follow request, choosing its text from the Boolean result. The OK
 * action does nothing, so tapping it only dismisses the snackbar.
 */
package jp.dalsarex.android.app.presentation.user

import com.google.android.material.snackbar.Snackbar
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ActivityUsersBinding

internal class FollowSnackbarCallback(
    private val binding: ActivityUsersBinding
) : (Boolean) -> Unit {
    /**
     * True selects the follow-request message and false the plain follow message.
     */
    override fun invoke(it: Boolean) = Snackbar.make(
        binding.root,
        if (it) R.string.cmn_snackbar_follow_request else R.string.cmn_snackbar_follow,
        Snackbar.LENGTH_LONG
    ).also {
        it.setAction(
            android.R.string.ok,
            NoOpSnackbarListener.INSTANCE
        )
    }.show()
}
