/*
 * Splits ScheduleType values two ways: one check excludes only RECURRING_EXCEPTION, the other
 * accepts only SINGLE_SCHEDULE and RECURRING_EXCEPTION.
 */
package jp.dalsarex.android.app.forschool.schedule

import jp.dalsarex.android.app.entity.network.forschool.ScheduleType

/**
 * Neither when has an else branch, so adding a ScheduleType constant stops compilation here.
 */
internal fun ScheduleType.isNotRecurringException() = when (this) {
    ScheduleType.SINGLE_SCHEDULE, ScheduleType.RECURRING_ORIGINAL, ScheduleType.RECURRING -> true
    ScheduleType.RECURRING_EXCEPTION -> false
}

internal fun ScheduleType.isSingleOrRecurringException() = when (this) {
    ScheduleType.SINGLE_SCHEDULE, ScheduleType.RECURRING_EXCEPTION -> true
    ScheduleType.RECURRING_ORIGINAL, ScheduleType.RECURRING -> false
}
