/*
 * Turns an initial RecordAmount into the chip id and the three editable texts that the amount
 * dialog binds to.
 */
package jp.dalsarex.android.app.ui.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RecordAmountViewModel(
    initRecordAmount: RecordAmount
) : ViewModel() {

    val amountText = MutableLiveData("0")

    val sub1Text = MutableLiveData("0")

    val sub2Text = MutableLiveData("0")

    var selectedType: Int = 0

    init {
        // Each branch sets all three texts. For example, a Range from 2 to 5 gives sub1 "2", sub2
        // "5" and the range chip.
        selectedType = when (initRecordAmount) {
            is RecordAmount.Amount -> {
                amountText.value = initRecordAmount.amount.toString()
                sub1Text.value = initRecordAmount.secondaryText
                sub2Text.value = initRecordAmount.primaryText
                MeasurementNavIds.amountChip
            }
            is RecordAmount.Range -> {
                amountText.value = initRecordAmount.primaryText
                sub1Text.value = initRecordAmount.start.toString()
                sub2Text.value = initRecordAmount.end.toString()
                MeasurementNavIds.rangeChip
            }
        }
    }
}
