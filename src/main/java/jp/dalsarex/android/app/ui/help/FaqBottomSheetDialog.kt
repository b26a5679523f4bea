/*
 * Bottom sheet that shows one FAQ's question and answer. newInstance stores both strings in the
 * fragment arguments, the delegated properties read them back, and onViewCreated binds them to the
 * layout inflated in onCreateView.
 */
package jp.dalsarex.android.app.ui.help

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.dalsarex.android.app.entity.network.response.Faq
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.help.binding.FragmentFaqBottomSheetBinding

class FaqBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * The bundle keys written in newInstance are spelled exactly like this property and the next
     * one.
     */
    private val faqQuestion by FragmentArgumentDelegate<String>()
    private val faqAnswer by FragmentArgumentDelegate<String>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).also {
            val behavior = it.behavior
            // Setting STATE_EXPANDED when the dialog is built makes the sheet open at full height
            // instead of its peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_faq_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView instead of inflating a second one.
        FragmentFaqBottomSheetBinding.bind(view).also {
            it.setTitle(faqQuestion)
            it.setBody(faqAnswer)
        }
    }

    companion object {
        /**
         * Passing the data through arguments rather than constructor parameters lets the framework
         * recreate the fragment with the same question and answer after a configuration change.
         */
        fun newInstance(faq: Faq): FaqBottomSheetDialog {
            val dialog = FaqBottomSheetDialog()
            dialog.arguments = bundleOf(
                "faqQuestion" to faq.question,
                "faqAnswer" to faq.answer
            )
            return dialog
        }
    }
}
