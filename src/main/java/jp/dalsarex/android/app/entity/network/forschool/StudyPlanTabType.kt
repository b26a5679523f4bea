package jp.dalsarex.android.app.entity.network.forschool

/**
 * The tabs of the for-school study plan screen: plans running today, plans still to come and
 * finished plans.
 */
enum class StudyPlanTabType {
    TODAY,
    SCHEDULED,
    PAST
}
