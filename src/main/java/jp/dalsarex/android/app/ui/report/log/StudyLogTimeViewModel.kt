/*
 * Drives a study-log chart screen. It loads the user's bookshelf once to build the category,
 * material and unit choice lists, and it turns the user's choices into record-series requests:
 * metric, period, date, and a primary and secondary index. Metric and index LiveData feed the
 * derived title lists and an aggregate type. Three per-period MediatorLiveData holders watch the
 * same inputs, and on any change each swaps in a fresh one-shot liveData that fetches from the
 * user-record repository. The view reads a period through getIntervalData, whose switchMap follows
 * only the newest request, while the change handlers reset indices so selections stay consistent.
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
import jp.dalsarex.android.app.entity.ContentType as AggregateType
import jp.dalsarex.android.app.entity.RankingPeriod
import jp.dalsarex.android.app.entity.StudyMetric
import jp.dalsarex.android.app.entity.network.LearningMaterialNetwork
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.BookshelfResponse
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.UserRecordRepository
import jp.dalsarex.android.app.ui.common.util.setIfDifferent
import jp.dalsarex.android.app.ui.report.R
import jp.dalsarex.android.app.ui.report.j.metricTitleRes
import jp.dalsarex.android.app.format.date.formatIsoDate
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * Built through Factory, so username (the user whose bookshelf and records are loaded) is passed
 * per screen while the context and repositories come from injection.
 */
class StudyLogTimeViewModel @AssistedInject constructor(
    @Assisted private val username: String,
    context: Context,
    private val bookshelfRepository: BookshelfRepository,
    private val userRecordsRepository: UserRecordRepository,
    private val preferencesRepository: PreferencesRepository,
) : ViewModel() {
    /**
     * Assigned in the init block from string resources; dateLabel uses this pattern for daily and
     * weekly periods and displayShortDateFormat for monthly ones.
     */
    private val displayDateFormat: String
    private val displayShortDateFormat: String

    /**
     * Null until the bookshelf fetch succeeds and kept afterwards so durationItems can filter
     * materials by unit; before that the filter sees no materials.
     */
    private var bookshelfResponse: BookshelfResponse? = null

    /**
     * The date the shown period is built around; showNextInterval and showPreviousInterval move
     * it, and each change rebuilds the request of every period holder that is being observed.
     */
    private val date = MutableLiveData(LocalDate.now())

    /**
     * Index into primaryTitles, as secondaryIndex is into secondaryTitles; both are exposed as
     * mutable so the view writes selections straight in.
     */
    private val selectedIndex = MutableLiveData(0)
    private val secondaryIndex = MutableLiveData(0)

    /**
     * These two titles fill positions 0 and 1 of categoryItems, so bookshelf category names begin
     * at position 2.
     */
    private val tabTitles = listOf(
        context.getString(R.string.report_log_time_tab_studylog),
        context.getString(R.string.report_log_time_tab_amount)
    )

    /**
     * The single "all" entry with an empty code sits at position 0 of the material lists, and
     * updateLiveData sends no material code for that position.
     */
    private val defaultCategoryPairs = listOf(
        context.getString(R.string.dashboard_material_all) to ""
    )

    /**
     * Becomes position 0 of amountTitles; in amount mode that position selects the MATERIAL
     * aggregate with no unit filter.
     */
    private val defaultCategoryTitles = listOf(
        context.getString(R.string.report_log_time_tab_studylog)
    )

    private val defaultMaterialPairs = listOf(
        context.getString(R.string.dashboard_material_all) to ""
    )
    private val categoryItems = MutableLiveData<List<String>>()
    private val materialItems = MutableLiveData<List<Pair<String, String>>>()
    private val unitPairs = MutableLiveData<List<Pair<String, String>>>()

    private val amountTitles = MutableLiveData<List<String>>()

    /**
     * Built from StudyMetric.values(), so name n here matches studyLogTimeTypeIndex n.
     */
    private val studyLogTimeTypeNames = StudyMetric.values()
        .map { context.getString(it.metricTitleRes()) }
    private val studyLogTimeTypeIndex = MutableLiveData(0)
    /**
     * Each time the mapping runs it forces both indices back to 0 before yielding the metric;
     * those writes reach observers while studyLogTimeType still holds the previous metric, and the
     * onTypeChanged handlers then rebuild the requests with the new one.
     */
    private val studyLogTimeType =
        studyLogTimeTypeIndex.map { selectedIndex.value = 0; secondaryIndex.value = 0; StudyMetric.values()[it] }
    /**
     * Holds a RankingPeriod ordinal, starting at DAILY; intervalType maps it back through
     * values().
     */
    private val intervalTypeIndex = MutableLiveData(RankingPeriod.DAILY.ordinal)
    private val intervalType = intervalTypeIndex.map { RankingPeriod.values()[it] }

    /**
     * Reads displayDateFormat, which init assigns later; this works because a MediatorLiveData
     * only runs source callbacks once it is observed, after construction. Yields an empty string
     * until both the period and the date are known.
     */
    private val dateLabel = MediatorLiveData<String>().apply {
        val onValuesChange = {
            val interval = intervalType.value
            val current = date.value
            value = if (interval != null && current != null) {
                DateRangeFormatter.formatRange(
                    current,
                    interval,
                    if (interval != RankingPeriod.MONTHLY) displayDateFormat else displayShortDateFormat
                )
            } else {
                ""
            }
        }
        addSource(intervalType) { onValuesChange() }
        addSource(date) { onValuesChange() }
    }

    // In amount mode, a selected unit narrows the materials to those measured in that unit.
    private val durationItems = MediatorLiveData<List<Pair<String, String>>>().apply {
        // Only metric index 1 gets a list here; any other index gives an empty list. Example:
        // amountTitles of [title, "page", "minute"] with selectedIndex 2 gives the "all" pair
        // followed by every material whose unit is "minute".
        val onValuesChange = {
            val typeIndex = studyLogTimeTypeIndex.value
            val index = selectedIndex.value
            value = if (typeIndex != 1) {
                emptyList()
            } else if (index != null && index != 0) {
                val unit = amountTitles.value!![index]
                defaultMaterialPairs + (bookshelfResponse?.flattenMaterials() ?: emptyList())
                    .filter { it.unit == unit }
                    .map { it.materialTitle to it.materialCode }
            } else {
                unitPairs.value ?: emptyList()
            }
        }
        addSource(studyLogTimeTypeIndex) { onValuesChange() }
        addSource(selectedIndex) { onValuesChange() }
    }

    /**
     * In duration mode the primary list is the fixed tabs plus categories; in amount mode it is
     * the fixed title plus distinct units.
     */
    private val primaryTitles = studyLogTimeType.switchMap {
        when (it) {
            StudyMetric.DURATION -> categoryItems
            StudyMetric.AMOUNT -> amountTitles
        }
    }

    /**
     * The secondary list is every material in duration mode and, in amount mode, the unit-filtered
     * list from durationItems.
     */
    private val materialPairsLive = studyLogTimeType.switchMap {
        when (it) {
            StudyMetric.DURATION -> materialItems
            StudyMetric.AMOUNT -> durationItems
        }
    }
    /**
     * Only the titles reach the view; the codes stay in materialPairsLive for updateLiveData to
     * look up by position.
     */
    private val secondaryTitles = materialPairsLive.map { it.map(Pair<String, String>::first) }

    /**
     * Maps metric and primary index to the grouping the request asks for. In duration mode, index
     * 1 means CATEGORY and anything else MATERIAL; in amount mode, index 0 means MATERIAL and any
     * unit position means UNIT.
     */
    private val aggregateType = MediatorLiveData<AggregateType>().apply {
        val onValuesChange = {
            val type = studyLogTimeType.value
            val index = selectedIndex.value
            value = when (type) {
                StudyMetric.DURATION -> if (index == 1) AggregateType.CATEGORY else AggregateType.MATERIAL
                StudyMetric.AMOUNT -> if (index == 0) AggregateType.MATERIAL else AggregateType.UNIT
                null -> throw IllegalStateException()
            }
        }
        addSource(studyLogTimeType) { onValuesChange() }
        addSource(selectedIndex) { onValuesChange() }
    }

    /**
     * Each holder stores the latest request LiveData for its period rather than the data itself;
     * replacing it lets getIntervalData drop a stale request.
     */
    private val monthlyData = MediatorLiveData<LiveData<Any>>()
    private val weeklyData = MediatorLiveData<LiveData<Any>>()
    private val dailyData = MediatorLiveData<LiveData<Any>>()

    init {
        displayDateFormat = context
            .getString(R.string.format_display_date)
        displayShortDateFormat = context
            .getString(R.string.format_display_short_date_year_month)

        // Loads the bookshelf once; on failure the lists stay unset and the exception is swallowed
        // by runCatching.
        viewModelScope.launch {
            runCatching {
                bookshelfRepository.fetchBookshelf(username, null)
            }.onSuccess { bookshelf ->
                bookshelfResponse = bookshelf
                // categoryItems gets tabTitles followed by the category names in bookshelf order.
                val categoryNames = bookshelf.categories.map { it.toRoomCategory().categoryName }
                categoryItems.value = tabTitles + categoryNames
                val flattenMaterials = bookshelf.flattenMaterials()
                val pair = flattenMaterials.map { it.toBookshelfMaterial() }
                    .map { it.materialTitle to it.materialCode }
                // unitPairs and materialItems receive the same list; unitPairs is what amount mode
                // shows before a unit is picked.
                val itemsPair = defaultCategoryPairs + pair
                unitPairs.value = itemsPair
                materialItems.value = itemsPair
                // distinct keeps the first occurrence of each unit, so units follow the flattened
                // material order.
                amountTitles.value = defaultCategoryTitles + flattenMaterials.map { it.unit }.distinct()
            }
        }

        // Each period holder reacts to the same five inputs. setIfDifferent skips equal values, and
        // in duration mode a reset to 0 resets nothing back, so a chosen category or material
        // stays.
        monthlyData.addSource(studyLogTimeType) { onTypeChangedMonthly() }
        monthlyData.addSource(selectedIndex) { onCategoryChangedMonthly(it) }
        monthlyData.addSource(secondaryIndex) { onMaterialChangedMonthly(it) }
        monthlyData.addSource(date) { onDateChangedMonthly(it) }
        monthlyData.addSource(aggregateType) { onAggregateChangedMonthly(it) }

        weeklyData.addSource(studyLogTimeType) { onTypeChangedWeekly() }
        weeklyData.addSource(selectedIndex) { onCategoryChangedWeekly(it) }
        weeklyData.addSource(secondaryIndex) { onMaterialChangedWeekly(it) }
        weeklyData.addSource(date) { onDateChangedWeekly(it) }
        weeklyData.addSource(aggregateType) { onAggregateChangedWeekly(it) }

        dailyData.addSource(studyLogTimeType) { onTypeChangedDaily() }
        dailyData.addSource(selectedIndex) { onCategoryChangedDaily(it) }
        dailyData.addSource(secondaryIndex) { onMaterialChangedDaily(it) }
        dailyData.addSource(date) { onDateChangedDaily(it) }
        dailyData.addSource(aggregateType) { onAggregateChangedDaily(it) }
    }

    /**
     * On a metric change the request is rebuilt and both selections return to 0; setIfDifferent
     * avoids another round of handler calls when they already are 0.
     */
    private fun onTypeChangedMonthly() {
        updateLiveData(RankingPeriod.MONTHLY)
        selectedIndex.setIfDifferent(0)
        secondaryIndex.setIfDifferent(0)
    }

    /**
     * The argument is the new selectedIndex value. Outside duration mode any primary change clears
     * the secondary choice. In duration mode only a nonzero primary index clears it, so a nonzero
     * category and a nonzero material choice do not stay set together.
     */
    private fun onCategoryChangedMonthly(secondaryIndex: Int?) {
        updateLiveData(RankingPeriod.MONTHLY)
        if (studyLogTimeType.value != StudyMetric.DURATION || secondaryIndex != 0) {
            this.secondaryIndex.setIfDifferent(0)
        }
    }

    /**
     * The argument is the new secondaryIndex value. In duration mode, choosing a material
     * (nonzero) returns the primary selection to 0, the counterpart of the rule in
     * onCategoryChangedMonthly.
     */
    private fun onMaterialChangedMonthly(secondaryIndex: Int?) {
        updateLiveData(RankingPeriod.MONTHLY)
        if (studyLogTimeType.value!! == StudyMetric.DURATION && secondaryIndex != 0) {
            selectedIndex.setIfDifferent(0)
        }
    }

    /**
     * Date and aggregate changes only need the request rebuilt; the argument is unused.
     */
    private fun onDateChangedMonthly(date: LocalDate) {
        updateLiveData(RankingPeriod.MONTHLY)
    }

    private fun onAggregateChangedMonthly(type: AggregateType) {
        updateLiveData(RankingPeriod.MONTHLY)
    }

    /**
     * Same rules as the monthly handlers, applied to the weekly holder.
     */
    private fun onTypeChangedWeekly() {
        updateLiveData(RankingPeriod.WEEKLY)
        selectedIndex.setIfDifferent(0)
        secondaryIndex.setIfDifferent(0)
    }

    private fun onCategoryChangedWeekly(secondaryIndex: Int?) {
        updateLiveData(RankingPeriod.WEEKLY)
        if (studyLogTimeType.value != StudyMetric.DURATION || secondaryIndex != 0) {
            this.secondaryIndex.setIfDifferent(0)
        }
    }

    private fun onMaterialChangedWeekly(secondaryIndex: Int?) {
        updateLiveData(RankingPeriod.WEEKLY)
        if (studyLogTimeType.value!! == StudyMetric.DURATION && secondaryIndex != 0) {
            selectedIndex.setIfDifferent(0)
        }
    }

    private fun onDateChangedWeekly(date: LocalDate) {
        updateLiveData(RankingPeriod.WEEKLY)
    }

    private fun onAggregateChangedWeekly(type: AggregateType) {
        updateLiveData(RankingPeriod.WEEKLY)
    }

    /**
     * Same rules as the monthly handlers, applied to the daily holder.
     */
    private fun onTypeChangedDaily() {
        updateLiveData(RankingPeriod.DAILY)
        selectedIndex.setIfDifferent(0)
        secondaryIndex.setIfDifferent(0)
    }

    private fun onCategoryChangedDaily(secondaryIndex: Int?) {
        updateLiveData(RankingPeriod.DAILY)
        if (studyLogTimeType.value != StudyMetric.DURATION || secondaryIndex != 0) {
            this.secondaryIndex.setIfDifferent(0)
        }
    }

    private fun onMaterialChangedDaily(secondaryIndex: Int?) {
        updateLiveData(RankingPeriod.DAILY)
        if (studyLogTimeType.value!! == StudyMetric.DURATION && secondaryIndex != 0) {
            selectedIndex.setIfDifferent(0)
        }
    }

    private fun onDateChangedDaily(date: LocalDate) {
        updateLiveData(RankingPeriod.DAILY)
    }

    private fun onAggregateChangedDaily(type: AggregateType) {
        updateLiveData(RankingPeriod.DAILY)
    }

    /**
     * Reads the current metric, date, aggregate and both indices, and turns them into optional
     * material, category and unit filters. It then stores a new one-shot request in the holder for
     * the given period.
     */
    private fun updateLiveData(intervalType: RankingPeriod) {
        val studyMetric = this.studyLogTimeType.value!!
        val date = date.value!!
        // Falls back to MATERIAL while aggregateType has not been computed yet.
        val aggregateType = aggregateType.value ?: AggregateType.MATERIAL

        val secondary = secondaryIndex.value
        // Example: duration mode with secondaryIndex 2 sends the code of the second material,
        // since position 0 is the "all" entry.
        val materialCode = if (aggregateType == AggregateType.MATERIAL && secondary != null && secondary != 0) {
            materialPairsLive.value?.get(secondary)?.second
        } else {
            null
        }

        // Index 0 and 1 are the fixed tabs; higher indexes are bookshelf categories.
        val categoryName = when (aggregateType) {
            AggregateType.MATERIAL -> {
                val index = selectedIndex.value ?: 0
                // Example: selectedIndex 3 in duration mode sends the second bookshelf category
                // name. In amount mode MATERIAL only arises at index 0, so no category is sent.
                if (index != 0 && index != 1) primaryTitles.value?.get(index) else null
            }
            else -> null
        }

        val selected = selectedIndex.value
        // Example: amount mode with selectedIndex 2 gives UNIT and sends the second distinct unit
        // from amountTitles.
        val unit = if (aggregateType == AggregateType.UNIT && selected != null && selected != 0) {
            primaryTitles.value?.get(selected)
        } else {
            null
        }

        // The builder runs its block once it becomes active through getIntervalData, emitting a
        // single value: the series or Unit.
        val data = liveData<Any> {
            emit(
                getResponse(
                    intervalType = intervalType,
                    studyMetric = studyMetric,
                    date = date,
                    aggregateType = aggregateType,
                    materialCode = materialCode,
                    categoryName = categoryName,
                    unit = unit
                )
            )
        }

        (
                when (intervalType) {
                    RankingPeriod.DAILY -> dailyData
                    RankingPeriod.WEEKLY -> weeklyData
                    RankingPeriod.MONTHLY -> monthlyData
                }
                ).value = data
    }

    // Returns the record series, or Unit when the request fails.
    private suspend fun getResponse(
        intervalType: RankingPeriod,
        studyMetric: StudyMetric,
        date: LocalDate,
        aggregateType: AggregateType,
        materialCode: String?,
        categoryName: String?,
        unit: String?
    ): Any {
        // The requested dates are the start and inclusive end of the range DateRangeFormatter
        // gives for this date and period, formatted as ISO dates.
        val range = DateRangeFormatter.getExtendedDateRange(date, intervalType)
        return runCatching {
            userRecordsRepository.fetchRecordSeries(
                username,
                studyMetric,
                intervalType,
                aggregateType,
                range.start.formatIsoDate(),
                range.endInclusive.formatIsoDate(),
                materialCode,
                categoryName,
                unit
            )
        }.getOrElse { }
    }

    /**
     * Concatenates the three bookshelf lists in the order inProgress, open, closed, keeping any
     * material that appears in more than one.
     */
    private fun BookshelfResponse.flattenMaterials(): List<LearningMaterialNetwork> {
        return listOf(
            bookshelfEntries.inProgress,
            bookshelfEntries.open,
            bookshelfEntries.closed
        ).flatten()
    }

    /**
     * Moves the date by one period. A monthly step keeps the day where it exists, so January 31
     * goes to the last day of February. Does nothing while the period or date is null.
     */
    fun showNextInterval() {
        val t = intervalType.value ?: return
        val v = date.value ?: return
        date.value = when (t) {
            RankingPeriod.DAILY -> v.plusDays(1)
            RankingPeriod.WEEKLY -> v.plusDays(7)
            RankingPeriod.MONTHLY -> v.plusMonths(1)
        }
    }

    /**
     * Mirror of showNextInterval; a monthly step back from March 31 lands on the last day of
     * February.
     */
    fun showPreviousInterval() {
        val t = intervalType.value ?: return
        val v = date.value ?: return
        date.value = when (t) {
            RankingPeriod.DAILY -> v.minusDays(1)
            RankingPeriod.WEEKLY -> v.minusDays(7)
            RankingPeriod.MONTHLY -> v.minusMonths(1)
        }
    }

    fun getAggregateType(): LiveData<AggregateType> = aggregateType

    fun getPrimaryTitles(): LiveData<List<String>> = primaryTitles

    fun getSelectedIndex(): MutableLiveData<Int> = selectedIndex

    fun getDateLabel(): LiveData<String> = dateLabel

    fun getSecondaryTitles(): LiveData<List<String>> = secondaryTitles

    fun getSecondaryIndex(): MutableLiveData<Int> = secondaryIndex

    /**
     * Each call builds a new switchMap that follows whichever request LiveData the holder
     * currently stores, so only the latest request's result reaches the observer.
     */
    fun getIntervalData(intervalType: RankingPeriod): LiveData<Any> {
        val targetData = when (intervalType) {
            RankingPeriod.DAILY -> dailyData
            RankingPeriod.WEEKLY -> weeklyData
            RankingPeriod.MONTHLY -> monthlyData
        }
        return targetData.switchMap { it }
    }

    fun getStudyLogTimeType(): LiveData<StudyMetric> = studyLogTimeType

    fun getStudyLogTimeTypeNames(): List<String> = studyLogTimeTypeNames

    fun getIntervalTypeIndex(): MutableLiveData<Int> = intervalTypeIndex

    /**
     * Writing here runs the studyLogTimeType mapping, which resets both selections.
     */
    fun getStudyLogTimeTypeIndex(): MutableLiveData<Int> = studyLogTimeTypeIndex

    /**
     * Read from the preferences repository on every call, not cached here.
     */
    fun getUser(): User = preferencesRepository.user

    @AssistedFactory
    interface Factory {
        fun create(username: String): StudyLogTimeViewModel
    }
}
