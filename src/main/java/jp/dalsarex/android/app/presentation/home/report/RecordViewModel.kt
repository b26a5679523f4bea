/*
 * Builds the study report screen as a list of items, one per enabled home section, and publishes
 * it through a LiveData that is sorted into the saved section order. The section order comes from
 * preferences, with the sort button area appended. Each loader returns early unless its section is
 * enabled, fetches on viewModelScope and, on success, stores its item by type through
 * addOrReplaceItem. The init block must load the sections before any loader runs. refresh then
 * starts five independent fetches, while onUserLoaded adds the totals and starts the allocation
 * fetch, which chains into the study time fetch.
 */
package jp.dalsarex.android.app.presentation.home.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import java.time.LocalDate

import jp.dalsarex.android.app.entity.ContentType
import jp.dalsarex.android.app.entity.RankingPeriod
import jp.dalsarex.android.app.entity.StudyMetric
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.UserRecordSeriesResponse
import jp.dalsarex.android.app.format.date.DateUtils
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.navigation.ListNavigator
import jp.dalsarex.android.app.navigation.LoginNavigator
import jp.dalsarex.android.app.navigation.MessageNavigator
import jp.dalsarex.android.app.navigation.ScreenNavigator
import jp.dalsarex.android.app.navigation.WelcomeNavigator
import jp.dalsarex.android.app.repository.CountdownRepository
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.feed.HomeSection
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem.StudyReportAllocation as AllocationItem
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem.StudyReportCalendar as CalendarItem
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem.StudyReportChallenge as ChallengeItem
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem.StudyReportEventCountdown as EventCountdownItem
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem.StudyReportExaminationResult as ExaminationResultItem
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem.StudyReportLearningMaterialReview as LearningMaterialReviewItem
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem.StudyReportSortButton as SortButtonItem
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem.StudyReportList as StudyListItem
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem.StudyReportTime as StudyTimeItem
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem.StudyReportTotalCount as TotalCountItem

import kotlinx.coroutines.launch

class RecordViewModel(
    private val countdownEventsRepository: CountdownRepository,
    private val reviewsRepository: LearningMaterialReviewRepository,
    private val meRepository: MeRepository,
    private val preferencesRepository: PreferencesRepository,
    private val studyReportRouter: LoginNavigator,
    private val studyChallengeRouter: ListNavigator,
    private val studyReportAlignmentRouter: WelcomeNavigator,
    private val learningMaterialRouter: BookshelfNavigator,
    private val examinationRouter: MessageNavigator
) : ViewModel() {
    /**
     * The section order that every loader checks and the comparator reads. It is refilled in
     * place, so references to this list keep seeing the current order.
     */
    private val enabledSections = mutableListOf<HomeSection>()
    /**
     * The backing list. It never holds two items of the same type, because every insertion goes
     * through addOrReplaceItem.
     */
    private val reportItems = mutableListOf<StudyReportItem>()
    private val mutableItems = MutableLiveData<List<StudyReportItem>>()
    /**
     * Sorting runs on each emission, using the section order at that moment. A new order from
     * refresh therefore only shows once some item is next stored.
     */
    val items: LiveData<List<StudyReportItem>> = mutableItems.map { list -> list.sortedWith(ReportItemComparator(this)) }

    /**
     * loadEnabledSections must run first; with an empty section list, each loader, including the
     * calendar and sort button ones here, would return without adding anything.
     */
    init {
        loadEnabledSections()
        fetchExistingData(LocalDate.now())
        addSortButtonArea()
    }

    /**
     * Matches on item type, so a second load of a section replaces the first instead of appending.
     * A copy is published so that later edits to reportItems cannot alter a list already emitted.
     */
    private fun addOrReplaceItem(item: StudyReportItem) {
        val existIndex = reportItems.indexOfFirst { it.type == item.type }
        if (existIndex != -1) {
            reportItems[existIndex] = item
        } else {
            reportItems.add(item)
        }
        mutableItems.value = reportItems.toList()
    }

    /**
     * Orders items by the value indexInOrder returns for the current sections. Equal values
     * compare as 0, and sortedWith is stable, so such items keep their insertion order.
     */
    class ReportItemComparator<T>(
        private val viewModel: RecordViewModel
    ) : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // The cast assumes the comparator is only used on StudyReportItem lists, as it is in
            // items.
            val indexInOrder1 = (o1 as StudyReportItem).indexInOrder(viewModel.getEnabledSections())
            val indexInOrder2 = (o2 as StudyReportItem).indexInOrder(viewModel.getEnabledSections())
            return compareValues(indexInOrder1, indexInOrder2)
        }
    }

    /**
     * Returns the live list rather than a copy, so the comparator always reads the order last
     * loaded.
     */
    fun getEnabledSections(): List<HomeSection> = enabledSections

    /**
     * The clear keeps repeated calls from refresh from stacking the sequence twice.
     */
    private fun loadEnabledSections() {
        enabledSections.clear()
        val alignmentSequence = preferencesRepository.getStudyReportAlignmentSequence()
        // Appended here, so the check in addSortButtonArea passes after any load.
        alignmentSequence.add(HomeSection.SORT_BUTTON_AREA)
        enabledSections.addAll(alignmentSequence)
    }

    private fun addSortButtonArea() {
        if (enabledSections.contains(HomeSection.SORT_BUTTON_AREA).not()) return
        addOrReplaceItem(SortButtonItem(router = studyReportAlignmentRouter))
    }

    /**
     * The two totals are stored as given; the item is only built when TOTAL_COUNT is enabled.
     */
    private fun addTotalCount(backgroundTotal: Int, foregroundTotal: Int) {
        if (enabledSections.contains(HomeSection.TOTAL_COUNT).not()) return
        addOrReplaceItem(TotalCountItem(backgroundTotal, foregroundTotal))
    }

    /**
     * Only when the series succeeds does the study time fetch start, reusing this response. With
     * STUDY_ALLOCATION disabled, the study time item is never built either.
     */
    private fun fetchUserRecordSeries(background: Int, foreground: Int, username: String) {
        if (enabledSections.contains(HomeSection.STUDY_ALLOCATION).not()) return
        viewModelScope.launch {
            kotlin.runCatching {
                val now = DateUtils.fromLocalDate(LocalDate.now())
                meRepository.fetchUserRecordSeries(
                    StudyMetric.DURATION, RankingPeriod.DAILY, ContentType.MATERIAL, null, now
                )
            }.onSuccess { response ->
                addOrReplaceItem(AllocationItem(response.series, username, studyReportRouter))
                // Passes the series response on, because StudyTimeItem needs its series and dates
                // as well as the summary.
                fetchUserRecordSummary(background, foreground, response, username)
            }
        }
    }

    private fun fetchUserRecordSummary(
        background: Int,
        foreground: Int,
        response: UserRecordSeriesResponse,
        username: String
    ) {
        // Checked separately from allocation, so allocation can show without study time.
        if (enabledSections.contains(HomeSection.STUDY_TIME).not()) return
        viewModelScope.launch {
            kotlin.runCatching {
                meRepository.fetchUserRecordSummary()
            }.onSuccess { summary ->
                addOrReplaceItem(
                    StudyTimeItem(
                        summary, background, foreground,
                        response.series, response.dates, username, studyReportRouter
                    )
                )
            }
        }
    }

    /**
     * Unlike the other loaders, this one stores its item even when the fetch fails. getOrNull
     * turns any failure into null, and the item is built with it. The router comes from refresh
     * rather than from the constructor.
     */
    private fun fetchEventCountdown(router: ScreenNavigator) {
        if (enabledSections.contains(HomeSection.EVENT_COUNTDOWN).not()) return
        viewModelScope.launch {
            val countdownEvents = kotlin.runCatching {
                val response = countdownEventsRepository.fetchEvents(false)
                // 204 means there is no countdown event to show
                return@runCatching if (response.code() == 204) null else response.body()
            }.getOrNull()

            // Reached on a 204, on a failure or with a body, so the countdown section always gets
            // an item once enabled.
            addOrReplaceItem(EventCountdownItem(countdownEvents, router))
        }
    }

    private fun fetchExaminationList(username: String) {
        if (enabledSections.contains(HomeSection.EXAMINATION_RESULT).not()) return
        viewModelScope.launch {
            kotlin.runCatching {
                // Requests a first page of 20 examinations, with only the list kept from the
                // response.
                meRepository.fetchExaminations(20, 1).examinations
            }.onSuccess { examinations ->
                addOrReplaceItem(
                    ExaminationResultItem(
                        examinations, true, username, examinationRouter
                    )
                )
            }
        }
    }

    /**
     * Accepts any day of the month. The range runs from day 1 to lengthOfMonth, so a day in a
     * 30-day month gives days 1 to 30, and February gives 28 or 29.
     */
    private fun fetchExistingData(yearMonth: LocalDate) {
        if (enabledSections.contains(HomeSection.CALENDAR).not()) return
        viewModelScope.launch {
            kotlin.runCatching {
                val startAt = DateUtils.fromLocalDate(yearMonth.withDayOfMonth(1))
                val endAt =
                    DateUtils.fromLocalDate(yearMonth.withDayOfMonth(yearMonth.lengthOfMonth()))
                meRepository.fetchUserRecord(startAt, endAt)
            }.onSuccess { existingData ->
                addOrReplaceItem(
                    CalendarItem(yearMonth, existingData) { fetchExistingData(it) }
                )
            }
        }
    }

    private fun fetchLearningMaterialReviews(username: String) {
        if (enabledSections.contains(HomeSection.LEARNING_MATERIAL_REVIEWS).not()) return
        viewModelScope.launch {
            kotlin.runCatching {
                // Requests a first page of 4 reviews for the user.
                reviewsRepository.getReviews(username, null, 4, 1).reviews
            }.onSuccess { reviews ->
                addOrReplaceItem(
                    LearningMaterialReviewItem(reviews, username, learningMaterialRouter)
                )
            }
        }
    }

    private fun fetchStudyChallenge(username: String) {
        if (enabledSections.contains(HomeSection.STUDY_CHALLENGE).not()) return
        viewModelScope.launch {
            kotlin.runCatching {
                // Only the current week of the challenges response is kept.
                meRepository.fetchStudyChallenges().currentWeek
            }.onSuccess { response ->
                addOrReplaceItem(
                    ChallengeItem(
                        response, true, username, studyChallengeRouter
                    )
                )
            }
        }
    }

    private fun fetchUserRecordList(username: String) {
        if (enabledSections.contains(HomeSection.STUDY_LIST).not()) return
        viewModelScope.launch {
            kotlin.runCatching {
                // Requests a first page of 5 records.
                meRepository.fetchUserRecords(5, 1).records
            }.onSuccess { response ->
                addOrReplaceItem(StudyListItem(response, username, studyReportRouter))
            }
        }
    }

    /**
     * Reloads the section order before the fetches, so each check uses the current preferences.
     * The calendar, totals, allocation and study time are not refetched here; they come from init
     * and onUserLoaded.
     */
    fun refresh(username: String, router: ScreenNavigator) {
        loadEnabledSections()
        fetchEventCountdown(router)
        fetchUserRecordList(username)
        fetchStudyChallenge(username)
        fetchExaminationList(username)
        fetchLearningMaterialReviews(username)
    }

    /**
     * totalRecordHours and recordCount become the total count pair. This month's and last month's
     * hours become the background and foreground values passed on to StudyTimeItem.
     */
    fun onUserLoaded(user: User) {
        addTotalCount(user.totalRecordHours, user.recordCount)
        fetchUserRecordSeries(user.recordHoursThisMonth, user.recordHoursLastMonth, user.username)
    }
}
