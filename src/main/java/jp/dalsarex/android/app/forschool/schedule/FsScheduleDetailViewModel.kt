/*
 * Holds the state of the detail screen for one schedule, picked by organization key and schedule
 * id. fetchSchedule loads the schedule into `schedule` and moves loadState to success or failure;
 * a failure is also sent once through errorEvent. recurrenceText, materialId and editable are
 * derived from `schedule` and recompute each time it gets a new value. deleteSchedule reports its
 * progress and result only through saveState and saveStateEvent. isRecurring reads the current
 * schedule, so it returns false until a fetch has succeeded.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.forschool.FsSchedule
import jp.dalsarex.android.app.entity.network.forschool.ScheduleType
import jp.dalsarex.android.app.entity.network.forschool.request.ForSchoolRequestScope
import jp.dalsarex.android.app.forschool.repository.FsScheduleRepository
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.ui.common.extensions.httpExceptionToErrorResponse
import jp.dalsarex.android.app.ui.common.extensions.toLocalizedDate
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class FsScheduleDetailViewModel(
    private val organizationKey: String,
    private val scheduleId: String,
    private val context: Context,
    private val repository: FsScheduleRepository,
    private val bookshelfRepository: BookshelfRepository,
) : ViewModel() {

    interface FsScheduleDetailViewModelFactory {
        fun create(organizationKey: String, scheduleId: String): FsScheduleDetailViewModel
    }

    /**
     * Starts as loading, so `loading` is already true before fetchSchedule is first called.
     */
    private val loadState = MutableLiveData(NetworkState.loading())

    // ロード中か判定する
    val loading: LiveData<Boolean> = loadState.map { it == NetworkState.loading() }
    /**
     * Set only when fetchSchedule fails, and it carries the same state that loadState gets.
     */
    val errorEvent = MutableLiveData<Event<FailureStatus>>()

    val schedule = MutableLiveData<FsSchedule>()

    /**
     * Empty when the schedule has no recurrence; otherwise the type's display name, followed by a
     * localized "until" suffix only when an end date is set.
     */
    val recurrenceText = schedule.map {
        val recurrence = it.recurrence
        if (recurrence == null) {
            ""
        } else {
            val typeName = fromRecurrence(recurrence).toDisplayString(context)
            val until = recurrence.until
            val untilText = if (until == null) "" else {
                context.getString(
                    R.string.for_school_schedule_recurrence_until_date,
                    until.toLocalizedDate()
                )
            }
            typeName + untilText
        }
    }

    /**
     * Holds the learning material's display image URL, or null when the schedule has no material
     * schedule or no learning material.
     */
    val materialId = schedule.map { it.materialSchedule?.learningMaterial?.displayImageUrl }

    /**
     * Each new schedule builds a new LiveData. With no material code it is true at once; otherwise
     * it takes the result of hasMaterial, and if that call throws, no value is ever set.
     */
    val editable = schedule.switchMap {
        MutableLiveData<Boolean>().apply {
            val materialCode = it.materialSchedule?.learningMaterial?.materialCode
            if (materialCode == null) {
                value = true
            } else {
                viewModelScope.launch {
                    runCatching {
                        bookshelfRepository.hasMaterial(materialCode)
                    }.onSuccess { value = it }
                }
            }
        }
    }

    private val saveState = MutableLiveData<NetworkState>()
    val saveStateEvent = saveState.map { Event(it) }

    /**
     * recurringScope is passed to the repository unchanged and is null when the caller omits it.
     */
    fun deleteSchedule(recurringScope: ForSchoolRequestScope? = null) {
        viewModelScope.launch {
            saveState.value = NetworkState.loading()
            runCatching {
                repository.deleteSchedule(organizationKey, scheduleId, recurringScope)
            }.onSuccess {
                // 成功を通知する前に少し待つ
                delay(1000)
                saveState.value = NetworkState.success()
            }.onFailure { throwable ->
                saveState.value = if (throwable is HttpException && (throwable.code() == 404 || throwable.code() == 422)) {
                    val errorMessage = throwable.httpExceptionToErrorResponse()?.errorMessage
                    if (errorMessage.isNullOrEmpty()) {
                        NetworkState.failure(throwable)
                    } else {
                        NetworkState.error(errorMessage)
                    }
                } else NetworkState.failure(throwable)
            }
        }
    }

    /**
     * Unlike delete, only a 404 is checked for a server message here.
     */
    fun fetchSchedule() {
        viewModelScope.launch {
            loadState.value = NetworkState.loading()
            runCatching {
                repository.schedule(organizationKey, scheduleId)
            }.onSuccess {
                // The schedule is stored before loadState turns success, so observers that react
                // to loading ending already see the new data.
                schedule.value = it
                loadState.value = NetworkState.success()
            }.onFailure { throwable ->
                val failure = if (throwable is HttpException && throwable.code() == 404) {
                    val errorMessage = throwable.httpExceptionToErrorResponse()?.errorMessage
                    if (errorMessage.isNullOrEmpty()) NetworkState.failure(throwable)
                    else NetworkState.error(errorMessage)
                } else NetworkState.failure(throwable)
                loadState.value = failure
                errorEvent.value = Event(FailureStatus(failure))
            }
        }
    }

    /**
     * True only for RECURRING_ORIGINAL and RECURRING; false when no schedule has been loaded.
     */
    fun isRecurring(): Boolean {
        val typeRaw = schedule.value?.scheduleType ?: return false
        return when (ScheduleType.fromCode(typeRaw)) {
            ScheduleType.RECURRING_ORIGINAL, ScheduleType.RECURRING -> true
            else -> false
        }
    }
}
