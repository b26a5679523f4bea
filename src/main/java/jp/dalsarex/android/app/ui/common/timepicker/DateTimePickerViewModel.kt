/*
 * Keeps the picker's date and time as separate LiveData fields for two-way binding, and converts
 * them back into a ZonedDateTime in the system zone.
 */
package jp.dalsarex.android.app.ui.common.timepicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

class DateTimePickerViewModel(initDateTime: ZonedDateTime) : ViewModel() {

    val year: MutableLiveData<Int> = MutableLiveData(initDateTime.year)
    /**
     * The month is zero-based, so March is stored as 2; getDateTime adds the one back.
     */
    val monthData: MutableLiveData<Int> = MutableLiveData(initDateTime.monthValue - 1)
    val day: MutableLiveData<Int> = MutableLiveData(initDateTime.dayOfMonth)
    val hour: MutableLiveData<Int> = MutableLiveData(initDateTime.hour)
    val minute: MutableLiveData<Int> = MutableLiveData(initDateTime.minute)

    fun getDateTime(): ZonedDateTime {
        // Throws if any field is null or if the day does not exist in that month. Seconds are
        // dropped.
        val date = LocalDate.of(year.value!!, monthData.value!! + 1, day.value!!)
        return ZonedDateTime.of(date, LocalTime.of(hour.value!!, minute.value!!), ZoneId.systemDefault())
    }

    fun reset() {
        val dateTime = ZonedDateTime.now()
        year.value = dateTime.year
        monthData.value = dateTime.monthValue - 1
        day.value = dateTime.dayOfMonth
        hour.value = dateTime.hour
        minute.value = dateTime.minute
    }
}
