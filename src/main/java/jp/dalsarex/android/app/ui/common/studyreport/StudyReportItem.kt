/*
 * Models each section of a study report as a sealed case tagged with a HomeSection, so the
 * sections can be sorted into a configured order and then turned into groupie items. Each case
 * holds only the data and navigator its item needs, and createViewModel hands them on unchanged to
 * the matching item class. All cases are data classes whose properties are constructor parameters,
 * so equality compares every held value, including navigators and callbacks.
 */
package jp.dalsarex.android.app.ui.common.studyreport

import com.xwray.groupie.viewbinding.BindableItem
import java.time.LocalDate
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.navigation.ListNavigator
import jp.dalsarex.android.app.navigation.LoginNavigator
import jp.dalsarex.android.app.navigation.MessageNavigator
import jp.dalsarex.android.app.navigation.ScreenNavigator
import jp.dalsarex.android.app.navigation.WelcomeNavigator
import jp.dalsarex.android.app.feed.HomeSection
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.entity.network.UserRecord
import jp.dalsarex.android.app.entity.network.UserRecordExisting
import jp.dalsarex.android.app.entity.network.UserRecordSeriesData
import jp.dalsarex.android.app.entity.network.UserRecordSummary

sealed class StudyReportItem {
    /**
     * Fixed per case, and the ten cases each use a different HomeSection, which is what
     * indexInOrder matches on.
     */
    abstract val type: HomeSection

    /**
     * Returns the first position of this item's section in order. For example, a StudyReportTime
     * with order [CALENDAR, STUDY_TIME] gives 1. A section missing from order gives -1, which
     * places it ahead of all listed sections when used as an ascending sort key.
     */
    fun indexInOrder(order: List<HomeSection>) =
        order.indexOf(type)

    /**
     * Builds a new item from the held values on every call, with no caching.
     */
    abstract fun createViewModel(): BindableItem<*>

    data class StudyReportTotalCount(
        private val totalRecordHours: Int,
        private val recordCount: Int
    ) : StudyReportItem() {
        // Declared in the body rather than the constructor, so type takes no part in the data
        // class's equals, hashCode or copy.
        override val type = HomeSection.TOTAL_COUNT
        override fun createViewModel() = StudyReportTotalCountItem(totalRecordHours, recordCount)
    }

    data class StudyReportEventCountdown(
        private val eventCountdown: EventCountdown?,
        private val router: ScreenNavigator
    ) : StudyReportItem() {
        override val type = HomeSection.EVENT_COUNTDOWN
        /**
         * eventCountdown may be null and is passed on as is, leaving the missing case to the item.
         */
        override fun createViewModel() = StudyReportEventCountdownItem(eventCountdown, router)
    }

    data class StudyReportChallenge(
        private val studyChallenge: StudyChallenge?,
        private val isMine: Boolean,
        private val username: String,
        private val router: ListNavigator
    ) : StudyReportItem() {
        override val type = HomeSection.STUDY_CHALLENGE
        override fun createViewModel() = StudyReportStudyChallengeItem(
            studyChallenge, isMine, username, router
        )
    }

    data class StudyReportTime(
        private val userRecordSummary: UserRecordSummary?,
        private val recordHoursThisMonth: Int,
        private val recordHoursLastMonth: Int,
        private val series: List<UserRecordSeriesData>,
        private val dates: List<String>,
        private val username: String,
        private val router: LoginNavigator
    ) : StudyReportItem() {
        override val type = HomeSection.STUDY_TIME
        override fun createViewModel() = StudyReportStudyTimeItem(
            userRecordSummary,
            recordHoursThisMonth,
            recordHoursLastMonth,
            series,
            dates,
            username,
            router
        )
    }

    data class StudyReportAllocation(
        private val series: List<UserRecordSeriesData>,
        private val username: String,
        private val router: LoginNavigator
    ) : StudyReportItem() {
        override val type = HomeSection.STUDY_ALLOCATION
        override fun createViewModel() = StudyReportStudyAllocationItem(series, username, router)
    }

    data class StudyReportExaminationResult(
        private val userExaminations: List<UserExamination>?,
        private val isMine: Boolean,
        private val username: String,
        private val router: MessageNavigator
    ) : StudyReportItem() {
        override val type = HomeSection.EXAMINATION_RESULT
        override fun createViewModel() = StudyReportExaminationResultItem(
            userExaminations, isMine, username, router
        )
    }

    data class StudyReportCalendar(
        private val currentDate: LocalDate,
        private val recordExisting: UserRecordExisting,
        private val onUpdate: (LocalDate) -> Unit
    ) : StudyReportItem() {
        /**
         * onUpdate is a function value compared by reference, so two calendar items are equal only
         * when they also hold the same function instance.
         */
        override val type = HomeSection.CALENDAR
        override fun createViewModel() = StudyReportCalendarItem(
            currentDate, recordExisting, onUpdate
        )
    }

    data class StudyReportLearningMaterialReview(
        private val reviews: List<LearningMaterialReview>,
        private val username: String,
        private val router: BookshelfNavigator
    ) : StudyReportItem() {
        override val type = HomeSection.LEARNING_MATERIAL_REVIEWS
        override fun createViewModel() = StudyReportLearningMaterialReviewsItem(
            reviews, username, router
        )
    }

    data class StudyReportList(
        private val userRecords: List<UserRecord>?,
        private val username: String,
        private val router: LoginNavigator
    ) : StudyReportItem() {
        /**
         * A null userRecords is passed on separately from an empty list, so the item receives
         * exactly what was given.
         */
        override val type = HomeSection.STUDY_LIST
        override fun createViewModel() = StudyReportStudyListItem(
            userRecords, username, router
        )
    }

    data class StudyReportSortButton(
        private val router: WelcomeNavigator
    ) : StudyReportItem() {
        /**
         * Holds only a navigator, so its placement depends solely on where SORT_BUTTON_AREA
         * appears in the order list.
         */
        override val type = HomeSection.SORT_BUTTON_AREA
        override fun createViewModel() = StudyReportSortButtonItem(router)
    }
}
