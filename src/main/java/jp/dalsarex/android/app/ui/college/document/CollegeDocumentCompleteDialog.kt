/*
 * Shows a completion alert that cannot be cancelled. Its single OK button navigates, through this
 * fragment's nav controller, along the history action built by CollegeDocumentRequestNavigation.
 */
package jp.dalsarex.android.app.ui.college.document

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.dalsarex.android.app.ui.college.CollegeStrings

class CollegeDocumentCompleteDialog : DialogFragment() {

    private fun onCompleteConfirmed() {
        findNavController().navigate(CollegeDocumentRequestNavigation.createHistoryAction())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With cancel disabled, back presses and outside taps leave the dialog open, so OK is the
        // only way out.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireActivity())
            .setTitle(CollegeStrings.college_document_request_method_complete_title)
            .setMessage(CollegeStrings.college_document_request_method_complete_message)
            .setPositiveButton(CollegeStrings.cmn_ok) { _, _ -> onCompleteConfirmed() }
            .create()
    }
}
