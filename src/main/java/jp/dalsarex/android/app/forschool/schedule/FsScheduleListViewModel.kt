/*
 * Loads one organization's schedule for a selected day and tracks the loading state and errors.
 * Every write to selectedDate, including refresh writing back the same value, makes scheduleList
 * start a new load, but only while scheduleList has an active observer. Each load cancels the
 * previous one, sets status to loading and then to success or failure, and also posts an error
 * event on failure.
 */
package jp.dalsarex.android.app.forschool.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.forschool.FsSchedule
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.format.date.DateUtils
import jp.dalsarex.android.app.forschool.repository.FsScheduleRepository
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.ui.common.extensions.httpExceptionToErrorResponse
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

class FsScheduleListViewModel @AssistedInject constructor(
    @Assisted private val organizationKey: String,
    private val repository: FsScheduleRepository,
    private val bookshelfRepository: BookshelfRepository
) : ViewModel() {

    /**
     * Holds the in-flight load so that the next date change can cancel it.
     */
    private var loadJob: Job? = null

    private val status: MutableLiveData<NetworkState> = MutableLiveData(NetworkState.loading())
    /**
     * True only while status equals the loading state, which it does from construction until the
     * first load finishes.
     */
    val isLoading: LiveData<Boolean> = status.map { it == NetworkState.loading() }

    /**
     * Set on each failed load, alongside status.
     */
    val errorEvent = MutableLiveData<Event<FailureStatus>>()

    private val selectedDate = MutableLiveData(LocalDate.now())

    /**
     * Returns the same MutableLiveData, so writes made through date trigger loads just as the
     * select methods do.
     */
    val date: MutableLiveData<LocalDate>
        get() = selectedDate

    val dateLabel: LiveData<String> = selectedDate.map {
        val dayOfWeek = DateUtils.formatWeekDay(it)
        "${it.format(TimeFormatter.longDateFormatter)} $dayOfWeek"
    }

    val scheduleList: LiveData<List<FsSchedule>> = selectedDate.switchMap {
        val result = MutableLiveData<List<FsSchedule>>()
        // Without this cancel, a slower earlier request could still set status after a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            status.value = NetworkState.loading()

            // runCatching also catches CancellationException, so onFailure rethrows it; otherwise
            // a cancelled load would be reported as an error and would blank the list.
            runCatching {
                repository.getScheduleList(
                    organizationKey = organizationKey,
                    date = DateUtils.formatIsoDate(it)
                )
            }.fold(
                onSuccess = { res ->
                    result.value = res
                    status.value = NetworkState.success()
                },
                onFailure = { e ->
                    if (e is CancellationException) throw e
                    result.value = emptyList()
                    val state = when (e) {
                        is HttpException -> {
                            // Only 404 is mapped specially, and it falls back to a plain failure
                            // when the body has no non-empty message. Every other HTTP code and
                            // any other exception becomes a plain failure.
                            when (e.code()) {
                                404 -> {
                                    // 404 のときはレスポンスのエラーメッセージがあればそれを使う
                                    e.httpExceptionToErrorResponse()?.errorMessage
                                        ?.takeIf { t -> t.isNotEmpty() }
                                        ?.let { t -> NetworkState.error(t) }
                                        ?: NetworkState.failure(e)
                                }
                                else -> NetworkState.failure(e)
                            }
                        }
                        else -> NetworkState.failure(e)
                    }
                    status.value = state
                    errorEvent.value = Event(FailureStatus(state))
                }
            )
        }
        // Each date gets a fresh LiveData, which switchMap swaps in for the previous one.
        return@switchMap result
    }

    suspend fun fetchOrganizationName(): String {
        return repository.getIcalUrl(organizationKey)
    }

    suspend fun isMaterialAdded(materialCode: String): Boolean {
        return bookshelfRepository.hasMaterial(materialCode)
    }

    fun selectPreviousDay() {
        selectedDate.value = selectedDate.value?.minusDays(1L)
    }

    fun selectNextDay() {
        selectedDate.value = selectedDate.value?.plusDays(1L)
    }

    fun refresh() {
        // Skipped while a load runs. Otherwise, writing back the same date still notifies
        // switchMap and reloads.
        if (isLoading.value != true) {
            selectedDate.value = selectedDate.value
        }
    }

    fun selectToday() {
        selectedDate.value = LocalDate.now()
    }

    @AssistedFactory
    interface Builder {
        /**
         * Supplies organizationKey at runtime, while the repositories come from injection.
         */
        fun create(organizationKey: String): FsScheduleListViewModel
    }
}
