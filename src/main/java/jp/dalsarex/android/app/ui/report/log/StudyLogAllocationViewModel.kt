/*
 * Backs a study-log screen that shows record totals for a chosen interval, date and category tab.
 * On creation it fetches the user's bookshelf and appends its category names to the selectable
 * list, then signals the change. The interval index, selected date and tab position are observable
 * inputs. Each change to the date or the category title starts a fresh request per period, and
 * getLogLiveData flattens that request into one stream. moveForward and moveBackward shift the
 * date by the current interval, which in turn triggers new requests.
 */
package jp.dalsarex.android.app.ui.report.log

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import jp.dalsarex.android.app.entity.ContentType
import jp.dalsarex.android.app.entity.RankingPeriod
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.format.date.formatIsoDate
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.UserRecordRepository
import jp.dalsarex.android.app.ui.report.R
import kotlinx.coroutines.launch

class StudyLogAllocationViewModel @AssistedInject constructor(
    @Assisted private val username: String,
    context: Context,
    private val bookshelfRepository: BookshelfRepository,
    private val userRecordsRepository: UserRecordRepository,
    private val preferencesRepository: PreferencesRepository,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(username: String): StudyLogAllocationViewModel
    }

    /**
     * Starts with two fixed entries; categories from the bookshelf are appended after them, so a
     * category's index equals its tab position.
     */
    val intervalNames = mutableListOf(
        context.getString(R.string.study_log_day_summary_title),
        context.getString(R.string.study_log_month_summary_title),
    )

    /**
     * Set after the categories are appended to intervalNames, so the spinner showing that list can
     * be told of the change.
     */
    val intervalNamesChanged = MutableLiveData<Unit>()

    init {
        // If the fetch fails, the list keeps only its two fixed entries and intervalNamesChanged
        // never fires.
        viewModelScope.launch {
            val res = runCatching {
                bookshelfRepository.fetchBookshelf(username, null)
            }

            res.onSuccess {
                intervalNames += it.categories.map { it.categoryName }
                intervalNamesChanged.value = Unit
            }
        }
    }

    val categoryTabPosition = MutableLiveData(0)

    // The first two tabs are fixed; the following ones are the user's categories
    private val categoryTitle = categoryTabPosition.map {
        // With categories A and B the list holds four names, so position 2 gives "A", position 3
        // gives "B", and positions 0 and 1 give null so no category filter is sent.
        if (intervalNames.isNotEmpty() && it != 0 && it != 1) {
            intervalNames[it]
        } else {
            null
        }
    }

    val intervalTypeIndex = MutableLiveData<Int>()
    /**
     * The index is used directly as the RankingPeriod ordinal.
     */
    private val intervalType = intervalTypeIndex.map { RankingPeriod.values()[it] }

    private val displayDateFormat = context.getString(R.string.format_display_date)
    private val displayShortDateFormat = context.getString(R.string.format_display_short_date_year_month)

    private val selectedDate = MutableLiveData(LocalDate.now())

    val dateLabel: LiveData<String> = MediatorLiveData<String>().apply {
        fun update() {
            // Stays an empty string until both the interval and the date are known; MONTHLY uses
            // the shorter year-month format.
            value = intervalType.value?.let { type ->
                selectedDate.value?.let { date ->
                    val format = if (type != RankingPeriod.MONTHLY) displayDateFormat else displayShortDateFormat
                    DateRangeFormatter.formatRange(date, type, format)
                }
            } ?: ""
        }
        addSource(intervalType) { update() }
        addSource(selectedDate) { update() }
    }

    /**
     * Holds the latest request rather than its result, and the first source uses the MONTHLY
     * period. Both sources fire once observed, so the inner LiveData may be replaced more than
     * once.
     */
    private val monthLogs = MediatorLiveData<LiveData<Any>>().apply {
        source(selectedDate, RankingPeriod.MONTHLY)
        source(categoryTitle, RankingPeriod.MONTHLY)
    }

    private val weekLogs = MediatorLiveData<LiveData<Any>>().apply {
        source(selectedDate, RankingPeriod.WEEKLY)
        source(categoryTitle, RankingPeriod.WEEKLY)
    }

    private val dayLogs = MediatorLiveData<LiveData<Any>>().apply {
        source(selectedDate, RankingPeriod.DAILY)
        source(categoryTitle, RankingPeriod.DAILY)
    }

    val categoryType: ContentType
        get() = categoryTabPosition.value?.let { position ->
            when (position) {
                // A null position falls through to MATERIAL as well.
                1 -> ContentType.CATEGORY
                else -> ContentType.MATERIAL
            }
        } ?: ContentType.MATERIAL

    val user: User
        get() = preferencesRepository.ownerData

    // Returns the record totals, or Unit when the request fails
    private suspend fun getResponse(type: RankingPeriod, date: LocalDate, categoryTitle: String?): Any {
        val dateRange = DateRangeFormatter.getDateRange(date, type)
        // A week is fetched at daily granularity across the seven-day range, so the response holds
        // per-day totals rather than one weekly total.
        val getType = if (type == RankingPeriod.WEEKLY) RankingPeriod.DAILY else type
        return runCatching {
            userRecordsRepository.fetchRecordTotal(
                username,
                getType,
                categoryType,
                dateRange.start.formatIsoDate(),
                dateRange.endInclusive.formatIsoDate(),
                categoryTitle,
            )
        }.getOrElse { Unit }
    }

    private fun <T> MediatorLiveData<LiveData<Any>>.source(sourceLiveData: LiveData<T>, type: RankingPeriod) {
        addSource(sourceLiveData) {
            // Reads the current value of both inputs rather than the one that changed, so either
            // trigger fetches with the latest date and category; a missing date falls back to
            // today.
            val date = selectedDate.value
            val category = categoryTitle.value
            // The builder's coroutine runs only while the result is observed, so no request is
            // made for a period nobody is watching.
            value = liveData {
                emit(getResponse(type, date ?: LocalDate.now(), category))
            }
        }
    }

    fun moveForward() {
        // Does nothing until an interval is chosen. Moving one month forward from the 31st lands
        // on the last valid day of the next month.
        val type = intervalType.value ?: return
        val date = selectedDate.value ?: return
        selectedDate.value = when (type) {
            RankingPeriod.DAILY -> date.plusDays(1)
            RankingPeriod.WEEKLY -> date.plusDays(7)
            RankingPeriod.MONTHLY -> date.plusMonths(1)
            else -> return
        }
    }

    fun moveBackward() {
        // Mirrors moveForward, stepping back by one day, seven days or one month.
        val type = intervalType.value ?: return
        val date = selectedDate.value ?: return
        selectedDate.value = when (type) {
            RankingPeriod.DAILY -> date.minusDays(1)
            RankingPeriod.WEEKLY -> date.minusDays(7)
            RankingPeriod.MONTHLY -> date.minusMonths(1)
            else -> return
        }
    }

    fun getLogLiveData(intervalType: RankingPeriod): LiveData<Any> {
        // Each call builds a new switchMap. It follows only the most recent request held by the
        // chosen mediator, so results from replaced requests are dropped.
        return when (intervalType) {
            RankingPeriod.DAILY -> dayLogs
            RankingPeriod.WEEKLY -> weekLogs
            RankingPeriod.MONTHLY -> monthLogs
        }.switchMap { it }
    }
}
