/*
 * Resolves each HomeSection to the string resource holding its heading. As a when expression with
 * no else branch, it must cover every constant to compile, so adding a section forces a matching
 * entry here.
 */
package jp.dalsarex.android.app.ui.report.j

import jp.dalsarex.android.app.feed.HomeSection
import jp.dalsarex.android.app.ui.report.R

fun HomeSection.sectionTitleRes(): Int = when (this) {
  HomeSection.TOTAL_COUNT -> R.string.totalCount
  HomeSection.EVENT_COUNTDOWN -> R.string.eventCountdown
  HomeSection.STUDY_CHALLENGE -> R.string.studyChallenge
  HomeSection.STUDY_TIME -> R.string.studyTime
  HomeSection.STUDY_ALLOCATION -> R.string.studyAllocation
  HomeSection.EXAMINATION_RESULT -> R.string.examinationResult
  HomeSection.CALENDAR -> R.string.calendar
  HomeSection.STUDY_LIST -> R.string.studyList
  HomeSection.LEARNING_MATERIAL_REVIEWS -> R.string.learningMaterialReviews
  HomeSection.SORT_BUTTON_AREA -> R.string.sortButtonArea
}
