/*
 * Builds the study-report cards for a user's detail screen. load cancels any earlier load, clears
 * the cards and adds the total-count card at once. It then starts one coroutine per enabled
 * section, and each adds its card to reportItems on success and publishes a copy through
 * mutableItems. The public items LiveData sorts every published list with ReportItemComparator, so
 * the order in which requests finish does not decide the order on screen. A failed request adds no
 * card, and the study-time request starts only after the record-series request succeeds.
 */
package jp.dalsarex.android.app.ui.user.detail

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.ContentType
import jp.dalsarex.android.app.entity.RankingPeriod
import jp.dalsarex.android.app.entity.StudyMetric
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.UserRecordSeriesResponse
import jp.dalsarex.android.app.feed.HomeSection
import jp.dalsarex.android.app.format.date.DateUtils
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.navigation.ListNavigator
import jp.dalsarex.android.app.navigation.LoginNavigator
import jp.dalsarex.android.app.navigation.MessageNavigator
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository
import jp.dalsarex.android.app.repository.UserExaminationRepository
import jp.dalsarex.android.app.repository.UserRecordRepository
import jp.dalsarex.android.app.repository.UserStudyChallengesRepository
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.time.LocalDate

class UserDetailReportViewModel(
    private val reviewsRepository: LearningMaterialReviewRepository,
    private val userRecordsRepository: UserRecordRepository,
    private val userExaminationsRepository: UserExaminationRepository,
    private val userChallengesRepository: UserStudyChallengesRepository,
    private val studyReportRouter: LoginNavigator,
    private val studyChallengeRouter: ListNavigator,
    private val learningMaterialRouter: BookshelfNavigator,
    private val examinationRouter: MessageNavigator
) : ViewModel() {
    /**
     * Collects cards in the order they arrive, and every fetch coroutine shares it. viewModelScope
     * runs on the main dispatcher, so these appends and the setting of mutableItems.value happen
     * on the main thread, where LiveData.value must be set.
     */
    private val reportItems = mutableListOf<StudyReportItem>()
    private val mutableItems = MutableLiveData<List<StudyReportItem>>()
    /**
     * Its parent is the viewModelScope job, so clearing the ViewModel cancels every fetch. Because
     * it is a SupervisorJob, a child that fails does not cancel its siblings. load replaces it so
     * that one cancel stops all fetches of the previous load.
     */
    private var loadJob = SupervisorJob(viewModelScope.coroutineContext[Job])
    /**
     * Transformations.map runs ReportListTransformer on each list set on mutableItems.
     * mutableItems stays in arrival order, and observers of items see only the sorted copy.
     */
    val items: LiveData<List<StudyReportItem>> = Transformations
        .map(mutableItems, ReportListTransformer())

    // Orders items by the position of their section in enabledSections.
    class ReportItemComparator : Comparator<StudyReportItem> {
        override fun compare(o1: StudyReportItem, o2: StudyReportItem): Int {
            // Compares the two Int results of indexInOrder. sortedWith is stable, so cards with
            // equal results keep their arrival order.
            return compareValues(o1.indexInOrder(enabledSections), o2.indexInOrder(enabledSections))
        }
    }

    /**
     * Wraps the comparator in the androidx Function type that Transformations.map takes.
     */
    class ReportListTransformer : Function<List<StudyReportItem>, List<StudyReportItem>> {
        override fun apply(input: List<StudyReportItem>): List<StudyReportItem> {
            return input.sortedWith(ReportItemComparator())
        }
    }

    private fun clearItems() {
        this.reportItems.clear()
        // Publishes a snapshot rather than the mutable list, so later appends cannot change a list
        // observers already hold.
        this.mutableItems.value = this.reportItems.toList()
    }

    private fun addTotalCount(target: User) {
        // Each section method starts with this guard, so removing a section from enabledSections
        // stops both its request and its card.
        if (!enabledSections.contains(HomeSection.TOTAL_COUNT)) {
            return
        }
        // Built only from fields already on User, so this card needs no request and appears on
        // every load while TOTAL_COUNT stays enabled.
        val item = StudyReportItem.StudyReportTotalCount(target.totalRecordHours, target.recordCount)
        this.reportItems.add(item)
        this.mutableItems.value = this.reportItems.toList()
    }

    private fun fetchExaminationResult(userId: String) {
        if (!enabledSections.contains(HomeSection.EXAMINATION_RESULT)) {
            return
        }
        // Starting as a child of the current loadJob lets the next load cancel this coroutine
        // before it adds a stale card to the cleared list.
        viewModelScope.launch(loadJob) {
            runCatching {
                // runCatching turns any thrown error into a failure. With no onFailure handler,
                // the section stays out of the list and no error is shown.
                userExaminationsRepository.fetchUserExaminations(userId).examinations
            }.onSuccess {
                this@UserDetailReportViewModel.reportItems.add(
                    StudyReportItem.StudyReportExaminationResult(
                        it,
                        false,
                        userId,
                        this@UserDetailReportViewModel.examinationRouter
                    )
                )
                this@UserDetailReportViewModel.mutableItems.value =
                    this@UserDetailReportViewModel.reportItems.toList()
            }
        }
    }

    private fun fetchLearningMaterialReview(userId: String) {
        if (!enabledSections.contains(HomeSection.LEARNING_MATERIAL_REVIEWS)) {
            return
        }
        viewModelScope.launch(loadJob) {
            runCatching {
                reviewsRepository.getReviews(userId, null, 4, 1).reviews
            }.onSuccess { reviews ->
                this@UserDetailReportViewModel.reportItems.add(
                    StudyReportItem.StudyReportLearningMaterialReview(
                        reviews,
                        userId,
                        this@UserDetailReportViewModel.learningMaterialRouter
                    )
                )
                this@UserDetailReportViewModel.mutableItems.value = this@UserDetailReportViewModel.reportItems.toList()
            }
        }
    }

    private fun fetchRecordSeries(user: User) {
        if (!enabledSections.contains(HomeSection.STUDY_ALLOCATION)) {
            return
        }
        viewModelScope.launch(loadJob) {
            runCatching {
                // The series ends today in local time. The empty start leaves the range's beginning
                // to the server (fetchRecordSeries takes a non-null from).
                val today = LocalDate.now()
                userRecordsRepository.fetchRecordSeries(
                    user.username,
                    StudyMetric.DURATION,
                    RankingPeriod.DAILY,
                    ContentType.MATERIAL,
                    "", DateUtils.formatIsoDate(today)
                )
            }.onSuccess { response ->
                this@UserDetailReportViewModel.reportItems.add(
                    StudyReportItem.StudyReportAllocation(
                        response.series,
                        user.username,
                        this@UserDetailReportViewModel.studyReportRouter
                    )
                )
                this@UserDetailReportViewModel.mutableItems.value = this@UserDetailReportViewModel.reportItems.toList()
                // The summary card needs the series and dates from this response, so it is
                // requested only here. If the series request fails, or STUDY_ALLOCATION is
                // disabled, no study-time card appears even with STUDY_TIME enabled.
                this@UserDetailReportViewModel.fetchRecordSummary(
                    user.recordHoursThisMonth,
                    user.recordHoursLastMonth,
                    response,
                    user.username
                )
            }
        }
    }

    /**
     * Takes the month hours from the already loaded User and reuses the series response, so its
     * only own request is the summary.
     */
    private fun fetchRecordSummary(
        hourThisMonth: Int,
        hourLastMonth: Int,
        response: UserRecordSeriesResponse,
        userId: String
    ) {
        if (!enabledSections.contains(HomeSection.STUDY_TIME)) {
            return
        }
        viewModelScope.launch(loadJob) {
            runCatching {
                // This call receives username from fetchRecordSeries as its userId argument.
                this@UserDetailReportViewModel.userRecordsRepository.fetchRecordSummary(userId)
            }.onSuccess {
                this@UserDetailReportViewModel.reportItems.add(
                    StudyReportItem.StudyReportTime(
                        it,
                        hourThisMonth,
                        hourLastMonth,
                        response.series,
                        response.dates,
                        userId,
                        this@UserDetailReportViewModel.studyReportRouter
                    )
                )
                this@UserDetailReportViewModel.mutableItems.value = this@UserDetailReportViewModel.reportItems.toList()
            }
        }
    }

    private fun fetchStudyChallenge(userId: String) {
        if (!enabledSections.contains(HomeSection.STUDY_CHALLENGE)) {
            return
        }
        viewModelScope.launch(loadJob) {
            runCatching {
                userChallengesRepository.getIndex(userId).currentWeek
            }.onSuccess {
                this@UserDetailReportViewModel.reportItems.add(
                    StudyReportItem.StudyReportChallenge(
                        it,
                        false,
                        userId,
                        this@UserDetailReportViewModel.studyChallengeRouter
                    )
                )
                this@UserDetailReportViewModel.mutableItems.value = this@UserDetailReportViewModel.reportItems.toList()
            }
        }
    }

    private fun fetchStudyList(userId: String) {
        if (!enabledSections.contains(HomeSection.STUDY_LIST)) {
            return
        }
        viewModelScope.launch(loadJob) {
            runCatching {
                this@UserDetailReportViewModel.userRecordsRepository.fetchUserRecords(
                    userId,
                    null,
                    null,
                    null,
                    5,
                    1
                ).records
            }.onSuccess {
                this@UserDetailReportViewModel.reportItems.add(
                    StudyReportItem.StudyReportList(
                        it,
                        userId,
                        this@UserDetailReportViewModel.studyReportRouter
                    )
                )
                this@UserDetailReportViewModel.mutableItems.value = this@UserDetailReportViewModel.reportItems.toList()
            }
        }
    }

    fun load(user: User) {
        // Cancelling before clearing matters. Otherwise coroutines from a previous load could
        // finish after the clear and add another user's cards to the new list.
        this.loadJob.cancel()
        // A cancelled job cannot be reused as a parent, so each load needs a fresh one.
        this.loadJob = SupervisorJob(viewModelScope.coroutineContext[Job])
        this.clearItems()
        // The steps run in order: cancel, clear, then the synchronous total-count card. The
        // network fetches are only launched here. Their completion order is unknown, and the sort
        // in items decides display order.
        this.addTotalCount(user)
        this.fetchStudyChallenge(user.username)
        this.fetchRecordSeries(user)
        this.fetchExaminationResult(user.username)
        this.fetchStudyList(user.username)
        this.fetchLearningMaterialReview(user.username)
    }

    companion object {
        /**
         * Serves two roles. Membership turns each section's fetch on or off, and the comparator
         * passes this list to indexInOrder to order the cards. All seven sections handled above
         * are currently listed.
         */
        private val enabledSections = listOf(
            HomeSection.TOTAL_COUNT,
            HomeSection.STUDY_CHALLENGE,
            HomeSection.STUDY_TIME,
            HomeSection.STUDY_ALLOCATION,
            HomeSection.EXAMINATION_RESULT,
            HomeSection.STUDY_LIST,
            HomeSection.LEARNING_MATERIAL_REVIEWS,
        )
    }
}
