/*
 * Shows a dialog that cannot be cancelled, where chips choose between a single amount and a range.
 * The RecordAmount given to newInstance seeds RecordAmountViewModel through the private factory,
 * and that view model holds the chip choice and the texts. On OK the fragment builds a
 * RecordAmount from them and passes it to the host if the host implements OnRecordAmountListener.
 */
package jp.dalsarex.android.app.ui.record

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.ChipGroup
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.record.databinding.RecordChipsBinding

class RecordAmountDialogFragment :
    DialogFragment(LayoutIds.recordAmountDialog) {

    private var listener: OnRecordAmountListener? = null

    private val unit by FragmentArgumentDelegate<String>()

    private val recordAmount by FragmentArgumentDelegate<RecordAmount>()

    /**
     * The factory lambda runs only when no view model exists yet, so after recreation the edited
     * state is kept and the argument is not applied again.
     */
    private val viewModel: RecordAmountViewModel by viewModels {
        ViewModelFactory(
            recordAmount
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement the interface get no callback, and saving then only
        // dismisses the dialog.
        if (context is OnRecordAmountListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it ends only through OK or
        // Cancel.
        isCancelable = false
        RecordChipsBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RecordAmountDialogFragment.viewModel
            title = "${getString(MeasurementStrings.recordAmount)} : $unit"
            chipGroup.setOnCheckedChangeListener { group, checkedId ->
                onChipSelected(group, checkedId)
            }
            // Restores the stored chip after the listener is attached, and the callback that
            // follows writes the same id back.
            chipGroup.check(this@RecordAmountDialogFragment.viewModel.selectedType)
            okButton.setOnClickListener { onSaveClicked(it) }
            cancelButton.setOnClickListener { onCancelClicked(it) }
        }
    }

    private fun onChipSelected(group: ChipGroup, checkedId: Int) {
        viewModel.selectedType = checkedId
    }

    private fun onSaveClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Any other id, such as when no chip is checked, falls back to an amount of zero.
        val type = when (viewModel.selectedType) {
            MeasurementNavIds.amountChip -> RecordAmount.Amount.parse(viewModel.amountText.value!!)
            MeasurementNavIds.rangeChip -> {
                RecordAmount.Range.parse(viewModel.sub1Text.value!!, viewModel.sub2Text.value!!)
            }
            else -> RecordAmount.Amount(0)
        }
        listener?.onRecordAmountSelected(type)
        dismiss()
    }

    private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private class ViewModelFactory(
        private val recordAmount: RecordAmount
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so this factory must only be asked for RecordAmountViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecordAmountViewModel(recordAmount) as T
        }
    }

    interface OnRecordAmountListener {
        fun onRecordAmountSelected(recordAmount: RecordAmount)
    }

    companion object {
        fun newInstance(unit: String, recordAmount: RecordAmount): RecordAmountDialogFragment {
            return RecordAmountDialogFragment().apply {
                // bundleOf throws for value types a Bundle cannot hold, and the keys match the
                // names of the delegated properties above.
                arguments = bundleOf("unit" to unit, "recordAmount" to recordAmount)
            }
        }
    }
}
