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
        // This when has no else, so RecordAmount has only these two kinds, and selectedType always
        // ends as one of the two chip ids.
        selectedType = when (initRecordAmount) {
            is RecordAmount.Amount -> {
                amountText.o(initRecordAmount.amount.toString())
                sub1Text.o(initRecordAmount.secondary)
                sub2Text.o(initRecordAmount.primary)
                MeasurementNavIds.amountChip
            }
            is RecordAmount.Range -> {
                amountText.o(initRecordAmount.unit)
                sub1Text.o(initRecordAmount.start.toString())
                sub2Text.o(initRecordAmount.end.toString())
                MeasurementNavIds.rangeChip
            }
        }
    }
}
