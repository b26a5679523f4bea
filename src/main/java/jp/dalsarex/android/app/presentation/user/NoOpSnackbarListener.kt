/*
 * A snackbar action listener that does nothing beyond the snackbar's own dismissal.
 */
package jp.dalsarex.android.app.presentation.user

import android.view.View

internal class NoOpSnackbarListener : View.OnClickListener {
    override fun onClick(v: View) = Unit

    companion object {
        /**
         * A single shared instance, used by FollowSnackbarCallback.
         */
        val INSTANCE = NoOpSnackbarListener()
    }
}
