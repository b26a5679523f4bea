/*
 * Shows a one-button alert with the QR code read error message; the OK button has a null listener,
 * so tapping it only dismisses the dialog.
 */
package jp.dalsarex.android.app.ui.barcode

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ReadErrorDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireActivity())
            .setMessage(R.string.cmn_read_qr_code_error)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        fun newInstance() = ReadErrorDialogFragment()
    }
}
