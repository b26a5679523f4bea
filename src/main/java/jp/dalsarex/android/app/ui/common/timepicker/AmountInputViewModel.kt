/*
 * Holds the editable amount text and the fixed unit label that the amount dialog's layout binds
 * to.
 */
package jp.dalsarex.android.app.ui.common.timepicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.dalsarex.android.app.ui.common.util.NonNullLiveData

class AmountInputViewModel(initRecordAmount: String, unit: String) : ViewModel() {

    val recordAmount: MutableLiveData<String> = MutableLiveData(initRecordAmount)
    val unit = NonNullLiveData(unit)
}
