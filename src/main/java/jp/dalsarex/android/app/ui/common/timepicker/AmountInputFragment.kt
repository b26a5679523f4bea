/*
 * Shows a non-cancelable dialog for editing a numeric amount next to a unit label, and reports the
 * confirmed value to the host as an Int. The starting amount and unit are stored in the fragment
 * arguments by newInstance and read back through delegated properties. Those values seed an
 * AmountInputViewModel through the private factory. The dialog layout is bound to that view model,
 * so the positive button reads whatever text the user left in recordAmount.
 */
package jp.dalsarex.android.app.ui.common.timepicker

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.binding2.DialogButtonsBinding

class AmountInputFragment : DialogFragment(LayoutIds.FRAGMENT_AMOUNT_DIALOG) {

    private var listener: AmountListener? = null
    private val amount: Int by FragmentArgumentDelegate()
    private val unit: String by FragmentArgumentDelegate()
    private val viewModel by viewModels<AmountInputViewModel> {
        // The amount is passed as text so the bound field can edit it; for example, 5 becomes "5".
        AmountViewModelFactory(amount.toString(), unit)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AmountListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false

        DialogButtonsBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AmountInputFragment.viewModel)

            positiveButton.setOnClickListener { onConfirmClick() }
            negativeButton.setOnClickListener { onCancelClick() }
        }
    }

    private fun onConfirmClick() {
        // Null, empty, non-numeric or out-of-Int-range text all give 0. For example, "42" gives
        // 42, while "4x" throws inside runCatching and yields 0.
        val result = runCatching { viewModel.recordAmount.value?.toInt() }.getOrNull() ?: 0
        listener?.onAmountSelected(result)
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    private class AmountViewModelFactory(private val recordAmount: String, private val unit: String) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AmountInputViewModel(recordAmount, unit) as T
        }
    }

    interface AmountListener {
        fun onAmountSelected(amount: Int)
    }

    companion object {

        fun newInstance(amount: Int, unit: String?) = AmountInputFragment().apply {
            // A null unit is stored as an empty string, because the unit property is non-null.
            arguments = bundleOf(
                "amount" to amount,
                "unit" to unit.orEmpty(),
            )
        }
    }
}
