/*
 * Keeps the reminder settings being edited as LiveData, filled at construction from
 * PreferencesRepository and from whether AlarmScheduler reports a local push as scheduled. Data
 * binding and the activity write these values, and displayTime turns hour and minute into text.
 * save() reads every value except notificationEnable back and hands them to the repository in one
 * call. All values must be non-null by the time save() runs.
 */
package jp.dalsarex.android.app.ui.settings.reminder

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.util.AlarmScheduler

class ReminderViewModel constructor(context: Context, private val repository: PreferencesRepository) : ViewModel() {
    val notificationEnable = MutableLiveData(AlarmScheduler.isLocalPushScheduled(context))
    val vibration = MutableLiveData(repository.reminderVibration)
    val sound = MutableLiveData(repository.reminderSound)

    private val weekdayFlags = repository.reminderEnables
    /**
     * If the stored list is shorter than seven, the missing days default to false. For example, a
     * list of five flags leaves dayFlag5 and dayFlag6 false.
     */
    val dayFlag0 = MutableLiveData(weekdayFlags.getOrNull(0) ?: false)
    val dayFlag1 = MutableLiveData(weekdayFlags.getOrNull(1) ?: false)
    val dayFlag2 = MutableLiveData(weekdayFlags.getOrNull(2) ?: false)
    val dayFlag3 = MutableLiveData(weekdayFlags.getOrNull(3) ?: false)
    val dayFlag4 = MutableLiveData(weekdayFlags.getOrNull(4) ?: false)
    val dayFlag5 = MutableLiveData(weekdayFlags.getOrNull(5) ?: false)
    val dayFlag6 = MutableLiveData(weekdayFlags.getOrNull(6) ?: false)

    val reminderHour = MutableLiveData(repository.reminderHour)
    val reminderMinute = MutableLiveData(repository.reminderMinute)
    /**
     * Both sources are registered, so a change to either one rebuilds the text from the current
     * pair. Hour 7 and minute 5 give "07:05".
     */
    val displayTime: LiveData<String> = MediatorLiveData<String>()
        .apply {
            addSource(reminderHour) {
                value = String.format(
                    "%02d:%02d",
                    reminderHour.value, reminderMinute.value
                )
            }
            addSource(reminderMinute) {
                value = String.format(
                    "%02d:%02d",
                    reminderHour.value, reminderMinute.value
                )
            }
        }

    /**
     * The week list keeps the order dayFlag0 through dayFlag6. Any null value throws a
     * NullPointerException here, before the repository is called.
     */
    suspend fun save() {
        val week = listOf(
            dayFlag0.value!!,
            dayFlag1.value!!,
            dayFlag2.value!!,
            dayFlag3.value!!,
            dayFlag4.value!!,
            dayFlag5.value!!,
            dayFlag6.value!!
        )
        repository.setReminder(
            vibration.value!!,
            sound.value!!,
            reminderHour.value!!,
            reminderMinute.value!!,
            week
        )
    }
}
