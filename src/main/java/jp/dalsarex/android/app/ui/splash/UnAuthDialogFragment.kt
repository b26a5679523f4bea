/*
 * Shows a non-cancelable dialog with a title and message for an unauthorized access token. Its
 * only button, OK, calls finishAffinity, which closes this activity and the activities below it in
 * the task that share its affinity.
 */
package jp.dalsarex.android.app.ui.splash

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UnAuthDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(): UnAuthDialogFragment = UnAuthDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.error_access_token_unauthorized_title)
            .setMessage(R.string.error_access_token_unauthorized_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                requireActivity().finishAffinity()
            }
            .create()
    }
}
