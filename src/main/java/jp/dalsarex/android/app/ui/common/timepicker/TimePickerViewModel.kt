/*
 * Holds the time picker's state as LiveData: title, message, hour, and the minute split into tens
 * and ones digits. Factory passes in the initial values, and hourMinute joins the digits back
 * together.
 */
package jp.dalsarex.android.app.ui.common.timepicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.dalsarex.android.app.ui.common.util.NonNullLiveData

class TimePickerViewModel(
    initTitle: String,
    initMessage: String,
    initHour: Int,
    initMinute: Int
) : ViewModel() {
    class Factory(
        private val title: String,
        private val message: String,
        private val hour: Int,
        private val minute: Int
    ) : ViewModelProvider.Factory {
        /**
         * Always returns a TimePickerViewModel, whatever modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TimePickerViewModel(title, message, hour, minute) as T
        }
    }

    val title = NonNullLiveData<String>(initTitle)
    val message = NonNullLiveData<String>(initMessage)
    val hour = MutableLiveData<Int>(initHour)
    /**
     * For initMinute 37, tens is 3 and ones is 7, and hourMinute gives back 3 * 10 + 7 = 37.
     */
    val minuteTens = MutableLiveData<Int>(initMinute / 10)
    val minuteOnes = MutableLiveData<Int>(initMinute % 10)

    val hourMinute: Pair<Int, Int>
        get() {
            return Pair(hour.value!!, minuteTens.value!! * 10 + minuteOnes.value!!)
        }
}
