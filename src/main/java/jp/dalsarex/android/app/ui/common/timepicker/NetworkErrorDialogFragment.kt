/*
 * Shows a network error alert that back presses and outside taps cannot dismiss; its only button
 * closes the host activity.
 */
package jp.dalsarex.android.app.ui.common.timepicker

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.dalsarex.android.app.ui.common.ResourceIds

class NetworkErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false

        return MaterialAlertDialogBuilder(requireActivity())
            .setMessage(ResourceIds.error_network)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity?.finish()
            }
            .setCancelable(false)
            .create()
    }

    companion object {
        fun newInstance(): NetworkErrorDialogFragment {
            return NetworkErrorDialogFragment()
        }
    }
}
