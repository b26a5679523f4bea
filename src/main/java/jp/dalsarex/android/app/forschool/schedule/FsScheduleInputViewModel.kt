/*
 * Backs a form for creating or editing a school schedule. Form fields live in LiveData; derived
 * LiveData turn them into labels, recurrence options and validity flags, and those flags feed
 * canSubmit. Timed and all-day dates are kept in separate holders, and allDay chooses which one
 * drives the labels, the checks and the saved payload. When a schedule id is given, init loads
 * that schedule into the fields and records the starting recurrence state that
 * hasRecurrenceChanged compares against. saveSchedule reads the current values, then creates or
 * updates the schedule and reports the outcome through saveResult.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleLearningMaterial
import jp.dalsarex.android.app.entity.network.forschool.ScheduleType
import jp.dalsarex.android.app.entity.network.forschool.request.ForSchoolRequestScope
import jp.dalsarex.android.app.entity.network.forschool.request.FsScheduleStudySchedule
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.format.date.formatIsoOffsetDateTime
import jp.dalsarex.android.app.forschool.repository.FsScheduleRepository
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.ui.common.extensions.httpExceptionToErrorResponse
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * A null scheduleId puts the model in create mode: init loads nothing and saveSchedule calls
 * createSchedule instead of updateSchedule.
 */
class FsScheduleInputViewModel constructor(
    private val organizationKey: String,
    private val scheduleId: String?,
    private val context: Context,
    private val fsScheduleRepository: FsScheduleRepository,
    private val bookshelfRepository: BookshelfRepository
) : ViewModel() {

    // Handle editable

    private var initialFrequencyPosition = 0
    /**
     * Holds the recurrence baseline for hasRecurrenceChanged. In edit mode it is set after a
     * successful load; in create mode it stays at position 0 and no end date.
     */
    private var initialRecurrenceUntil: OffsetDateTime? = null

    // General
    val title = MutableLiveData<String>("")
    val location = MutableLiveData<String>("")
    val memo = MutableLiveData<String>("")

    val allDay = MutableLiveData<Boolean>(false)
    /**
     * Defaults to 16:00 today in the device's current offset. Together with the 17:00 end, this
     * gives the default duration of 3600 seconds.
     */
    private val startDateTime = MutableLiveData<OffsetDateTime>(
        OffsetDateTime
            .now()
            .with(LocalTime.of(16, 0))
    )
    /**
     * Converts to the system zone so that labels and pickers show local wall time whatever offset
     * the server sent. For example, 07:00+00:00 appears as 16:00 in a +09:00 zone.
     */
    private val zonedStartDateTime = startDateTime.map { it.atZoneSameInstant(ZoneId.systemDefault()) }
    /**
     * Midnight today in the system zone. It is only used while allDay is true.
     */
    private val allDayStartDate = MutableLiveData<OffsetDateTime>(
        LocalDate
            .now()
            .atStartOfDay(ZoneId.systemDefault())
            .toOffsetDateTime()
    )
    /**
     * switchMap builds a new mediator each time allDay changes. Both sources stay registered, so
     * the label refreshes when either one changes. It shows "" while the source for the chosen
     * mode has no value.
     */
    val startDateLabel = allDay.switchMap { allDay ->
        MediatorLiveData<String>().also { result ->
            val update: () -> Unit = {
                result.value = (
                    if (allDay) {
                        allDayStartDate.value?.format(TimeFormatter.longDateFormatter)
                    } else {
                        zonedStartDateTime.value?.format(TimeFormatter.longDateFormatter)
                    }
                    ) ?: ""
            }
            result.addSource(zonedStartDateTime) { update() }
            result.addSource(allDayStartDate) { update() }
        }
    }
    /**
     * Always follows the timed start, even while allDay is true.
     */
    val startTimeLabel = zonedStartDateTime.map { it.format(TimeFormatter.shortTimeFormatter) }

    private val endDateTime = MutableLiveData<OffsetDateTime>(
        OffsetDateTime
            .now()
            .with(LocalTime.of(17, 0))
    )
    private val zonedEndDateTime = endDateTime.map { it.atZoneSameInstant(ZoneId.systemDefault()) }

    // The all-day end date is stored as the day after the last day shown in the UI
    private val allDayEndDate = MutableLiveData<OffsetDateTime>(
        LocalDate
            .now()
            .atStartOfDay(ZoneId.systemDefault())
            .plusDays(1)
            .toOffsetDateTime()
    )
    /**
     * In all-day mode the shown date is the stored end minus one day. A stored end of the day
     * after tomorrow at midnight therefore reads as tomorrow.
     */
    val endDateLabel = allDay.switchMap { allDay ->
        MediatorLiveData<String>().also { result ->
            val update: () -> Unit = {
                result.value = (
                    if (allDay) {
                        allDayEndDate.value?.minusDays(1)?.format(TimeFormatter.longDateFormatter)
                    } else {
                        zonedEndDateTime.value?.format(TimeFormatter.longDateFormatter)
                    }
                    ) ?: ""
            }
            result.addSource(zonedEndDateTime) { update() }
            result.addSource(allDayEndDate) { update() }
        }
    }
    val endTimeLabel = zonedEndDateTime.map { it.format(TimeFormatter.shortTimeFormatter) }
    /**
     * All-day mode compares dates strictly. A stored end of start plus one day passes, because it
     * shows as the same day as the start. Timed mode compares only the time of day and ignores the
     * dates: 16:00 to 17:00 gives true, and 17:00 to 17:00 gives false. The result is false while
     * the other side has no value.
     */
    val endAfterStart = allDay.switchMap { allDay ->
        MediatorLiveData<Boolean>().also { result ->
            if (allDay) {
                result.addSource(allDayStartDate) { start ->
                    result.value = allDayEndDate.value?.let { end ->
                        start != null &&
                            end.toLocalDate().isAfter(start.toLocalDate())
                    } ?: false
                }
                result.addSource(allDayEndDate) { end ->
                    result.value = allDayStartDate.value?.let { start ->
                        end?.toLocalDate()?.isAfter(start.toLocalDate()) == true
                    } ?: false
                }
            } else {
                result.addSource(zonedStartDateTime) { start ->
                    result.value = zonedEndDateTime.value?.let { end ->
                        start != null &&
                            end.toLocalTime().isAfter(start.toLocalTime())
                    } ?: false
                }
                result.addSource(zonedEndDateTime) { end ->
                    result.value = zonedStartDateTime.value?.let { start ->
                        end?.toLocalTime()?.isAfter(start.toLocalTime()) == true
                    } ?: false
                }
            }
        }
    }
    /**
     * Picks the error text that fits the current mode.
     */
    val dateErrorMessage = allDay.map {
        if (it) {
            context.getString(R.string.for_school_schedule_edit_error_date_all_day)
        } else {
            context.getString(R.string.for_school_schedule_edit_error_date_time)
        }
    }

    // Recurrence
    val scheduleType = MutableLiveData<ScheduleType?>(null)
    /**
     * A null type, as in a new schedule, counts as a single occurrence.
     */
    val singleOccurrence = scheduleType.map { type ->
        type?.isSingleOrRecurringException() ?: true
    }
    /**
     * Rebuilt whenever the type, either start value or allDay changes, because the options depend
     * on the start date and the single-occurrence flag. The list is empty while the start for the
     * current mode is missing.
     */
    private val recurrenceOptions: LiveData<List<ForSchoolRecurrence>> =
        MediatorLiveData<List<ForSchoolRecurrence>>().also { result ->
            val update: () -> Unit = {
                val type = scheduleType.value
                val start = if (allDay.value == true) {
                    allDayStartDate.value?.toLocalDate()
                } else {
                    zonedStartDateTime.value?.toLocalDate()
                }
                result.value = if (start == null) {
                    emptyList()
                } else {
                    ForSchoolRecurrence.createOptions(start, type?.isSingleOrRecurringException() ?: true)
                }
            }
            result.addSource(scheduleType) { update() }
            result.addSource(zonedStartDateTime) { update() }
            result.addSource(allDayStartDate) { update() }
            result.addSource(allDay) { update() }
        }
    val recurrenceLabels = recurrenceOptions.map { list ->
        list.map { it.toDisplayString(context) }
    }
    val frequencySpinnerPosition = MutableLiveData<Int>(0)
    /**
     * Indexes the current options with the spinner position. The position must be a valid index
     * into whatever list recurrenceOptions currently holds, or the lookup throws.
     */
    val recurrenceData: LiveData<ForSchoolRecurrence> =
        MediatorLiveData<ForSchoolRecurrence>().also { result ->
            val update: () -> Unit = {
                result.value = recurrenceOptions.value!![frequencySpinnerPosition.value!!]
            }
            result.addSource(recurrenceOptions) { update() }
            result.addSource(frequencySpinnerPosition) { update() }
        }
    private val recurrenceUntilNone by lazy {
        context.getString(R.string.for_school_schedule_edit_recurrence_none)
    }
    /**
     * Null means the recurrence has no end. Labels then show recurrenceUntilNone, and the value
     * counts as valid.
     */
    private val recurrenceUntil = MutableLiveData<OffsetDateTime?>(null)
    val recurrenceUntilLabel = recurrenceUntil.map { time ->
        time?.format(TimeFormatter.longDateFormatter) ?: recurrenceUntilNone
    }

    // Valid when no end is set or the end is not before the start date
    val recurrenceUntilValid = allDay.switchMap { allDay ->
        MediatorLiveData<Boolean>().also { result ->
            if (allDay) {
                // All-day mode takes the date of the stored until value in its own offset. The
                // start must already have a value because of the !! read. An until date equal to
                // the start date is valid.
                val update: () -> Unit = {
                    val start = allDayStartDate.value!!.toLocalDate()
                    val until = recurrenceUntil.value?.toLocalDate()
                    result.value = until == null || until.isAfter(start) || until.isEqual(start)
                }
                result.addSource(allDayStartDate) { update() }
                result.addSource(recurrenceUntil) { update() }
            } else {
                // Timed mode first moves the until value into the system zone, so 23:59:59 local
                // set by setRecurrenceUntilDate keeps its calendar day.
                val update: () -> Unit = {
                    val start = zonedStartDateTime.value!!.toLocalDate()
                    val until = recurrenceUntil.value
                        ?.atZoneSameInstant(ZoneId.systemDefault())
                        ?.toLocalDate()
                    result.value = until == null || until.isAfter(start) || until.isEqual(start)
                }
                result.addSource(zonedStartDateTime) { update() }
                result.addSource(recurrenceUntil) { update() }
            }
        }
    }

    // Learning Material
    private val defaultUnit by lazy {
        // Fallback unit for the amount label and materialUnit when no material is selected.
        context.getString(R.string.for_school_schedule_default_unit)
    }
    val materialCode = MutableLiveData<String>("")
    /**
     * Observes the bookshelf entry for the current code and re-subscribes whenever the code
     * changes. Only the fields the schedule request needs are copied. The result is null when the
     * repository emits no material.
     */
    val learningMaterial: LiveData<FsScheduleLearningMaterial?> = materialCode.switchMap { code ->
        bookshelfRepository.observeMaterial(code).asLiveData()
    }.map {
        it?.let { material ->
            FsScheduleLearningMaterial(
                material.materialCode,
                material.unit,
                material.materialTitle,
                material.materialImageUrl,
                material.coverImageUrl
            )
        }
    }
    val materialName: LiveData<String?> = learningMaterial.map { it?.materialTitle }
    val materialSelected = learningMaterial.map { it != null }
    /**
     * Seconds. In timed mode it is recomputed by updateDuration whenever the start or end is set.
     * setDuration and a loaded material schedule can override it.
     */
    private val durationSeconds = MutableLiveData<Int>(3600)
    val durationLabel = durationSeconds.map {
        DurationFormatter.formatDuration(context, (it ?: 0).toLong())
    }
    private val amount = MutableLiveData<Int>(0)
    /**
     * Also listens to learningMaterial because the unit comes from the selected material. Changing
     * material re-labels the same amount with the new unit.
     */
    val amountLabel = MediatorLiveData<String>().apply {
        addSource(amount) {
            value = formatAmount(it)
        }
        addSource(learningMaterial) {
            value = formatAmount(amount.value)
        }
    }

    // Network
    private val loadStatus = MutableLiveData<NetworkState>()
    /**
     * True only while the load status equals the loading state.
     */
    val loading = loadStatus.map { it == NetworkState.loading() }
    val loadFailure = MutableLiveData<Event<FailureStatus>>()
    /**
     * Turned off after loading a schedule that already has a study material.
     */
    val validationEnabled = MutableLiveData(true)

    /**
     * Runs only in edit mode. allDay is set before the dates so that the mode-specific holders
     * receive them. The material block runs after updateDuration, so a loaded numberOfSeconds
     * replaces the computed duration.
     */
    init {
        if (scheduleId != null) {
            viewModelScope.launch {
                loadStatus.value = NetworkState.loading()
                runCatching {
                    fsScheduleRepository.schedule(organizationKey, scheduleId)
                }.onSuccess { schedule ->
                    title.value = schedule.summary
                    location.value = schedule.locale
                    memo.value = schedule.description
                    allDay.value = schedule.allday
                    if (schedule.allday) {
                        allDayStartDate.value = OffsetDateTime.parse(schedule.startAt)
                        allDayEndDate.value = OffsetDateTime.parse(schedule.endAt)
                    } else {
                        startDateTime.value = OffsetDateTime.parse(schedule.startAt)
                        endDateTime.value = OffsetDateTime.parse(schedule.endAt)
                        updateDuration(zonedStartDateTime.value, zonedEndDateTime.value)
                    }
                    // A missing duration or amount on the server becomes 0.
                    schedule.materialSchedule?.let { materialSchedule ->
                        materialCode.value = materialSchedule.learningMaterial.materialCode
                        durationSeconds.value = materialSchedule.numberOfSeconds ?: 0
                        amount.value = materialSchedule.amount ?: 0
                        validationEnabled.value = false
                    }
                    val type = ScheduleType.fromCode(schedule.scheduleType)
                    scheduleType.value = type
                    val recurrence = fromRecurrence(schedule.recurrence)
                    // Without a "none" option the list is shifted by one
                    frequencySpinnerPosition.value =
                        if (type.isSingleOrRecurringException()) recurrence.sortOrder else recurrence.sortOrder - 1
                    // The frequency position and until date are captured as the baseline only
                    // after both are set, so hasRecurrenceChanged is false right after a load.
                    recurrenceUntil.value = schedule.recurrence?.until?.let { OffsetDateTime.parse(it) }
                    initialFrequencyPosition = frequencySpinnerPosition.value!!
                    initialRecurrenceUntil = recurrenceUntil.value
                    loadStatus.value = NetworkState.success()
                }.onFailure { t ->
                    val errorState = if (t is HttpException && t.code() == 404) {
                        // For a 404, the server's error message is used when it has one; otherwise
                        // the state is built from the exception.
                        val errorMessage = t.httpExceptionToErrorResponse()?.errorMessage
                        if (errorMessage.isNullOrEmpty()) {
                            NetworkState.errorFrom(t)
                        } else {
                            NetworkState.error(errorMessage)
                        }
                    } else {
                        NetworkState.errorFrom(t)
                    }
                    loadStatus.value = errorState
                    loadFailure.value = Event(FailureStatus(errorState))
                }
            }
        }
    }

    /**
     * Only saveSchedule writes this. saveResult wraps each new status for the UI.
     */
    private val saveStatus = MutableLiveData<NetworkState>()
    val saveResult: LiveData<Event<NetworkState>> = saveStatus.map { Event(it) }

    /**
     * Recomputed whenever any of its inputs emits. It is false while loading or saving, or while
     * either date check is not true. It has no value until one of the sources emits.
     */
    val canSubmit = MediatorLiveData<Boolean>().apply {
        fun isSubmittable(): Boolean =
            loadStatus.value != NetworkState.loading() &&
                saveStatus.value != NetworkState.loading() &&
                endAfterStart.value == true &&
                recurrenceUntilValid.value == true

        addSource(loadStatus) { value = isSubmittable() }
        addSource(saveStatus) { value = isSubmittable() }
        addSource(endAfterStart) { value = isSubmittable() }
        addSource(recurrenceUntilValid) { value = isSubmittable() }
    }

    /**
     * Formats the amount together with the material's unit, or the default unit. A null amount is
     * shown as 0.
     */
    private fun formatAmount(value: Int?): String {
        return context.getString(
            R.string.format_amount,
            value ?: 0,
            learningMaterial.value?.unit ?: defaultUnit
        )
    }

    /**
     * Uses only the times of day, so the dates do not matter. For example, 16:00 to 17:30 gives
     * 5400. It returns early if either side has no value yet.
     */
    private fun updateDuration(start: ZonedDateTime?, end: ZonedDateTime?) {
        if (start == null || end == null) return
        durationSeconds.value = end.toLocalTime().toSecondOfDay() - start.toLocalTime().toSecondOfDay()
    }

    fun clearMaterialCode() {
        materialCode.value = ""
    }

    fun clearRecurrenceUntil() {
        recurrenceUntil.value = null
    }

    /**
     * Returns 0 when no amount has been set.
     */
    fun getAmountValue(): Int = amount.value ?: 0

    fun setAmount(value: Int) {
        amount.value = value
    }

    fun setDuration(hours: Int, minutes: Int) {
        durationSeconds.value = hours * 3600 + minutes * 60
    }

    /**
     * Splits durationSeconds for the picker. For example, 5400 gives 1 hour here and 30 minutes in
     * durationMinutes; leftover seconds are dropped.
     */
    fun durationHours(): Int = (durationSeconds.value ?: 0) / 3600

    fun durationMinutes(): Int = (durationSeconds.value ?: 0) % 3600 / 60

    fun materialUnit(): String = learningMaterial.value?.unit ?: defaultUnit

    /**
     * Reads the holder for the current mode. The zoned value comes from a map, so it needs a value
     * before this is called.
     */
    fun startDate(): LocalDate = if (allDay.value == true) {
        allDayStartDate.value!!.toLocalDate()
    } else {
        zonedStartDateTime.value!!.toLocalDate()
    }

    /**
     * Hour and minute of the start in the system zone, in the shape setStartDate takes.
     */
    fun startTime(): Pair<Int, Int> {
        val time = zonedStartDateTime.value!!
        return time.hour to time.minute
    }

    fun endDate(): LocalDate = if (allDay.value == true) {
        // The end date of an all-day schedule is shown as the stored date minus one day
        allDayEndDate.value!!.toLocalDate().minusDays(1L)
    } else {
        zonedEndDateTime.value!!.toLocalDate()
    }

    /**
     * Hour and minute of the end in the system zone, as setEndDate expects.
     */
    fun endTime(): Pair<Int, Int> {
        val time = zonedEndDateTime.value!!
        return time.hour to time.minute
    }

    /**
     * The defaults let callers change only the date or only the time. In all-day mode, picking day
     * D stores midnight of D plus one in the system zone, and the time is ignored.
     */
    fun setEndDate(date: LocalDate = endDate(), time: Pair<Int, Int> = endTime()) {
        if (allDay.value == true) {
            allDayEndDate.value = date
                .atStartOfDay(ZoneId.systemDefault())
                .plusDays(1)
                .toOffsetDateTime()
        } else {
            // Builds the end in the system zone, then recomputes durationSeconds from the new
            // times.
            endDateTime.value = ZonedDateTime.of(
                date,
                LocalTime.of(time.first, time.second),
                ZoneId.systemDefault()
            ).toOffsetDateTime()
            updateDuration(zonedStartDateTime.value, zonedEndDateTime.value)
        }
    }

    /**
     * The defaults keep whichever part the caller leaves out. In all-day mode the time is ignored
     * and midnight of the date is stored.
     */
    fun setStartDate(date: LocalDate = startDate(), time: Pair<Int, Int> = startTime()) {
        if (allDay.value == true) {
            allDayStartDate.value = date
                .atStartOfDay(ZoneId.systemDefault())
                .toOffsetDateTime()
        } else {
            // Builds the start in the system zone, then recomputes durationSeconds from the new
            // times.
            startDateTime.value = ZonedDateTime.of(
                date,
                LocalTime.of(time.first, time.second),
                ZoneId.systemDefault()
            ).toOffsetDateTime()
            updateDuration(zonedStartDateTime.value, zonedEndDateTime.value)
        }
    }

    /**
     * Uses 23:59:59 local time so that occurrences on the chosen last day still fall before the
     * end.
     */
    fun setRecurrenceUntilDate(date: LocalDate) {
        recurrenceUntil.value = ZonedDateTime.of(
            date,
            LocalTime.of(23, 59, 59),
            ZoneId.systemDefault()
        ).toOffsetDateTime()
    }

    /**
     * Compares against the baseline from init. In create mode this is true once the spinner moves
     * off 0 or an end date is set.
     */
    fun hasRecurrenceChanged(): Boolean {
        return frequencySpinnerPosition.value != initialFrequencyPosition ||
            recurrenceUntil.value != initialRecurrenceUntil
    }

    /**
     * All values are read before the coroutine starts, so the request reflects the form at the
     * moment of the call. The !! reads require allDay, the dates and recurrenceData to have
     * values.
     */
    fun saveSchedule(scope: ForSchoolRequestScope? = null) {
        val allDay = this.allDay.value!!
        val startDate = (
            if (allDay) allDayStartDate.value!! else startDateTime.value!!
        ).formatIsoOffsetDateTime()
        // All-day saves send the stored day-after midnight. Timed saves keep the end's time and
        // offset but move it onto the start's year and day.
        val endDate = (
            if (allDay) {
                allDayEndDate.value!!
            } else {
                // A timed schedule ends on the same day as it starts
                endDateTime.value!!
                    .withYear(startDateTime.value!!.year)
                    .withDayOfYear(startDateTime.value!!.dayOfYear)
            }
        ).formatIsoOffsetDateTime()
        val currentRecurrence = recurrenceData.value!!
        // An unchanged recurrence is not sent when only this occurrence is edited
        val recurrence = if (!hasRecurrenceChanged() && scope == ForSchoolRequestScope.ONLY_THIS) {
            null
        } else {
            currentRecurrence.toFsScheduleRecurrence(recurrenceUntil.value)
        }
        // The study schedule is sent only when a material is selected. It then carries the current
        // duration and amount, defaulting to 0.
        val scheduleLearningMaterial = learningMaterial.value
        val scheduleStudySchedule = if (scheduleLearningMaterial == null) {
            null
        } else {
            FsScheduleStudySchedule(
                scheduleLearningMaterial.materialCode,
                durationSeconds.value ?: 0,
                amount.value ?: 0
            )
        }

        // Sets the loading state first, which turns canSubmit off until success or failure is
        // posted.
        viewModelScope.launch {
            saveStatus.value = NetworkState.loading()
            runCatching {
                // The request scope is passed only on update; a create has no scope.
                if (scheduleId == null) {
                    fsScheduleRepository.createSchedule(
                        organizationKey,
                        title.value ?: "",
                        startDate,
                        endDate,
                        allDay,
                        recurrence,
                        scheduleStudySchedule,
                        location.value ?: "",
                        memo.value ?: ""
                    )
                } else {
                    fsScheduleRepository.updateSchedule(
                        organizationKey,
                        scheduleId,
                        title.value ?: "",
                        startDate,
                        endDate,
                        allDay,
                        recurrence,
                        scheduleStudySchedule,
                        location.value ?: "",
                        memo.value ?: "",
                        scope
                    )
                }
            }.onSuccess {
                // Success is posted one second after the repository call returns.
                delay(1000)
                saveStatus.value = NetworkState.success()
            }.onFailure { t ->
                saveStatus.value = if (t is HttpException && (t.code() == 404 || t.code() == 422)) {
                    // For a 404 or 422, the server's error message is used when present; any other
                    // failure is built from the exception.
                    val errorMessage = t.httpExceptionToErrorResponse()?.errorMessage
                    if (errorMessage.isNullOrEmpty()) {
                        NetworkState.errorFrom(t)
                    } else {
                        NetworkState.error(errorMessage)
                    }
                } else {
                    NetworkState.errorFrom(t)
                }
            }
        }
    }

    /**
     * Creates the view model for one organization. Leaving out scheduleId gives create mode.
     */
    interface Factory {
        fun create(
            organizationKey: String,
            scheduleId: String? = null
        ): FsScheduleInputViewModel
    }
}
