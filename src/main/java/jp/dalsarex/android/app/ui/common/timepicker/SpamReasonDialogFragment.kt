/*
 * Presents a bottom sheet that lists spam report reasons as tappable rows. After a confirmation
 * alert naming the reported user, it passes the chosen reason to the host. newInstance splits each
 * SpamReason into two parallel string lists stored in the arguments, and onViewCreated pairs them
 * back up by index and adds one inflated text row per reason. The host receives the selection only
 * if its Context implements SpamReasonListener.
 */
package jp.dalsarex.android.app.ui.common.timepicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.dalsarex.android.app.entity.network.response.SpamReason
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.binding2.RootLayoutBinding
import jp.dalsarex.android.app.ui.common.binding2.TextLayoutBinding

class SpamReasonDialogFragment : BottomSheetDialogFragment() {
    private val nickname: String by FragmentArgumentDelegate()
    private val reasonList: ArrayList<String> by FragmentArgumentDelegate()
    private val keyList: ArrayList<String> by FragmentArgumentDelegate()
    private var listener: SpamReasonListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).also {
            // Starts expanded instead of at the peek height.
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SpamReasonListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.dialog_spam_reason, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RootLayoutBinding.bind(view).apply {
            // Index i of keyList belongs with index i of reasonList, because both were built from
            // the same list in the same order.
            reasonList.mapIndexed { index, text ->
                SpamReason(key = keyList[index], text = text)
            }.forEach { reason ->
                val textViewBinding = TextLayoutBinding.inflate(layoutInflater, rootLayout, false)
                textViewBinding.textView.apply {
                    text = reason.text
                    setOnClickListener { showConfirmDialog(reason) }
                }
                rootLayout.addView(textViewBinding.textView)
            }
        }
    }

    /**
     * The alert title includes the nickname. Both buttons dismiss the bottom sheet as well as the
     * alert, and only the positive one reports the reason, to a listener that may be null.
     */
    private fun showConfirmDialog(reason: SpamReason) {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(getString(ResourceIds.spam_report_confirm_title, nickname))
            .setMessage(ResourceIds.spam_report_confirm_message)
            .setPositiveButton(ResourceIds.spam_report_confirm_positive) { _, _ ->
                listener?.onSpamReasonSelected(reason)
                dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dismiss() }
            .show()
    }

    interface SpamReasonListener {
        fun onSpamReasonSelected(reason: SpamReason)
    }

    companion object {
        fun newInstance(nickname: CharSequence, spamReasonList: List<SpamReason>) =
            SpamReasonDialogFragment().apply {
                arguments = bundleOf(
                    "nickname" to nickname.toString(),
                    "reasonList" to ArrayList(spamReasonList.map { it.text }),
                    "keyList" to ArrayList(spamReasonList.map { it.key }),
                )
            }
    }
}
