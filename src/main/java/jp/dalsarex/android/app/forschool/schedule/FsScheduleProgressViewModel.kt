/*
 * Loads one organization's schedule progress for a day, week or month that the user picks, and
 * exposes it as LiveData. periodTypeIndex and selectedDate feed dateRange, which turns them into
 * the first and last day of the period. dateRangeText formats that range, and progressList starts
 * a repository request for it, cancelling any earlier request. Each request sets loadState to
 * loading and then to success or failure, and a failure also emits errorEvent. stepBack,
 * stepForward, resetToToday and refresh act only by assigning selectedDate, so every reload goes
 * through the same chain.
 */
package jp.dalsarex.android.app.forschool.schedule

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.net.HttpURLConnection
import java.time.LocalDate
import java.time.temporal.WeekFields
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleProgress
import jp.dalsarex.android.app.forschool.repository.FsScheduleRepository
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.format.date.DateUtils
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.extensions.httpExceptionToErrorResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * organizationKey is given at runtime through Factory, while both repositories are injected.
 */
class FsScheduleProgressViewModel @AssistedInject constructor(
    @Assisted private val organizationKey: String,
    private val repository: FsScheduleRepository,
    private val bookshelfRepository: BookshelfRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(organizationKey: String): FsScheduleProgressViewModel
    }

    /**
     * Holds the request in flight, which is replaced each time progressList receives a new range.
     */
    private var currentJob: Job? = null

    val loadState = MutableLiveData(NetworkState.loading())
    /**
     * True only while loadState equals NetworkState.loading(); refresh checks it to avoid starting
     * a second request during a load.
     */
    val isLoading = loadState.map { it == NetworkState.loading() }
    val errorEvent = MutableLiveData<Event<FailureStatus>>()

    val periodTypeIndex = MutableLiveData(0)
    /**
     * The index is used directly into FsScheduleProgressTerm.values(), so it must be a valid
     * ordinal; a null index falls back to 0.
     */
    private val periodType = periodTypeIndex.map {
        FsScheduleProgressTerm.values()[it ?: 0]
    }

    val selectedDate = MutableLiveData(LocalDate.now())

    // First and last day of the period that contains the selected date
    private val dateRange = MediatorLiveData<Pair<LocalDate, LocalDate>>().apply {
        // Both sources run the same computation from the current values of periodType and
        // selectedDate, so a change to either one recomputes the whole range.
        addSource(periodType) {
            val periodType = periodType.value ?: FsScheduleProgressTerm.DAY
            var firstDate = selectedDate.value ?: LocalDate.now()
            when (periodType) {
                FsScheduleProgressTerm.DAY -> Unit
                // ISO weeks start on Monday, so a Wednesday the 15th becomes Monday the 13th.
                FsScheduleProgressTerm.WEEK -> firstDate = firstDate.with(WeekFields.ISO.dayOfWeek(), 1)
                FsScheduleProgressTerm.MONTH -> firstDate = firstDate.withDayOfMonth(1)
            }
            val secondDate = when (periodType) {
                FsScheduleProgressTerm.DAY -> firstDate
                // Continuing the example, Monday the 13th plus one week minus one day gives Sunday
                // the 19th, so the range is 13th to 19th.
                FsScheduleProgressTerm.WEEK -> firstDate.plusWeeks(1).minusDays(1)
                // In a 30-day month, the 1st plus one month minus one day gives the 30th.
                FsScheduleProgressTerm.MONTH -> firstDate.plusMonths(1).minusDays(1)
            }
            value = firstDate to secondDate
        }
        addSource(selectedDate) {
            val periodType = periodType.value ?: FsScheduleProgressTerm.DAY
            var firstDate = selectedDate.value ?: LocalDate.now()
            when (periodType) {
                FsScheduleProgressTerm.DAY -> Unit
                FsScheduleProgressTerm.WEEK -> firstDate = firstDate.with(WeekFields.ISO.dayOfWeek(), 1)
                FsScheduleProgressTerm.MONTH -> firstDate = firstDate.withDayOfMonth(1)
            }
            val secondDate = when (periodType) {
                FsScheduleProgressTerm.DAY -> firstDate
                FsScheduleProgressTerm.WEEK -> firstDate.plusWeeks(1).minusDays(1)
                FsScheduleProgressTerm.MONTH -> firstDate.plusMonths(1).minusDays(1)
            }
            value = firstDate to secondDate
        }
    }

    /**
     * A single-day range is shown as a long date followed by the weekday; a week or month range is
     * shown as a short start date, " - " and a short end date.
     */
    val dateRangeText = dateRange.map { (startDate, endDate) ->
        if (startDate.isEqual(endDate)) {
            buildString {
                append(startDate.format(TimeFormatter.longDateFormatter))
                append(' ')
                append(DateUtils.formatWeekDay(startDate))
            }
        } else {
            buildString {
                append(startDate.format(TimeFormatter.shortDateFormatter))
                append(" - ")
                append(endDate.format(TimeFormatter.shortDateFormatter))
            }
        }
    }

    /**
     * A fresh MutableLiveData is returned for each range, so observers switch to the new period's
     * result and are no longer fed by the previous one.
     */
    val progressList = dateRange.switchMap { (startDate, endDate) ->
        MutableLiveData<List<FsScheduleProgress>>().also { liveData ->
            // Only the request for the latest period is kept running
            currentJob?.cancel()
            currentJob = viewModelScope.launch {
                loadState.value = NetworkState.loading()
                // runCatching also catches coroutine cancellation. The failure branch rethrows it,
                // so a cancelled older request neither clears the list nor raises errorEvent.
                runCatching {
                    repository.getProgressList(
                        organizationKey = organizationKey,
                        since = DateUtils.formatIsoDate(startDate),
                        until = DateUtils.formatIsoDate(endDate)
                    )
                }.fold(
                    onSuccess = {
                        liveData.value = it
                        loadState.value = NetworkState.success()
                    },
                    onFailure = { t ->
                        if (t is CancellationException) throw t
                        liveData.value = listOf()
                        val failureState = when (t) {
                            is HttpException -> when (t.code()) {
                                // For a HttpException whose code() is 404, the server's error message text is
                                // shown when present and non-empty; any other failure uses the
                                // throwable. Failures also empty the list and raise one
                                // errorEvent.
                                HttpURLConnection.HTTP_NOT_FOUND -> {
                                    t.httpExceptionToErrorResponse()?.errorMessage?.let {
                                        if (it.isNotEmpty()) {
                                            NetworkState.fromMessage(it)
                                        } else {
                                            NetworkState.fromThrowable(t)
                                        }
                                    } ?: NetworkState.fromThrowable(t)
                                }
                                else -> NetworkState.fromThrowable(t)
                            }
                            else -> NetworkState.fromThrowable(t)
                        }
                        loadState.value = failureState
                        errorEvent.value = Event(FailureStatus(failureState))
                    }
                )
            }
        }
    }

    /**
     * This is a plain pass-through to BookshelfRepository.hasMaterial, and it has to be called
     * from a coroutine.
     */
    suspend fun hasBookshelfItem(materialId: String): Boolean {
        return bookshelfRepository.hasMaterial(materialId)
    }

    fun stepBack() {
        // Moves by one whole period of the current type. MONTH clamps the day, so going from a
        // 31st into a 30-day month gives the 30th, and the range still starts on the 1st.
        selectedDate.value = when (periodType.value!!) {
            FsScheduleProgressTerm.DAY -> selectedDate.value!!.minusDays(1)
            FsScheduleProgressTerm.WEEK -> selectedDate.value!!.minusWeeks(1)
            FsScheduleProgressTerm.MONTH -> selectedDate.value!!.minusMonths(1)
        }
    }

    fun stepForward() {
        selectedDate.value = when (periodType.value!!) {
            FsScheduleProgressTerm.DAY -> selectedDate.value!!.plusDays(1)
            FsScheduleProgressTerm.WEEK -> selectedDate.value!!.plusWeeks(1)
            FsScheduleProgressTerm.MONTH -> selectedDate.value!!.plusMonths(1)
        }
    }

    fun refresh() {
        if (isLoading.value != true) {
            // Assigning the same date makes selectedDate dispatch again, which rebuilds dateRange
            // and makes progressList start a new request for the same period.
            selectedDate.value = selectedDate.value
        }
    }

    fun resetToToday() {
        // Jumps back to the period containing the current date without changing the period type.
        selectedDate.value = LocalDate.now()
    }
}
