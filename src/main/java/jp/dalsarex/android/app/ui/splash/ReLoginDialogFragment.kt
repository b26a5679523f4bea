/*
 * Shows a non-cancelable dialog saying a login is needed. Its only button calls finishAffinity,
 * which closes this activity and the activities below it in the task that share its affinity.
 */
package jp.dalsarex.android.app.ui.splash

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ReLoginDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(): ReLoginDialogFragment = ReLoginDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set here so that a back press or an outside tap cannot dismiss it, leaving OK as the
        // only exit.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireActivity())
            .setMessage(R.string.need_login)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                requireActivity().finishAffinity()
            }
            .create()
    }
}
