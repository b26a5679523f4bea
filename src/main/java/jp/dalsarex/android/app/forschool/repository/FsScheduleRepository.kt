/*
 * Wraps the school schedule API so callers get plain results instead of response envelopes. Each
 * suspend method forwards its arguments to the matching service call and, for most calls, unwraps
 * a single field of the response. Write calls build request objects here, turning null strings
 * into empty ones and null scopes into ONLY_THIS. Day schedule lists are reordered locally by
 * sortSchedules before they are returned.
 */
package jp.dalsarex.android.app.forschool.repository

import java.time.OffsetDateTime
import jp.dalsarex.android.app.api.ForSchoolScheduleApi
import jp.dalsarex.android.app.entity.network.forschool.FsSchedule
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleRecurrence
import jp.dalsarex.android.app.entity.network.forschool.request.FsScheduleCreateRequest
import jp.dalsarex.android.app.entity.network.forschool.request.FsScheduleStudySchedule
import jp.dalsarex.android.app.entity.network.forschool.request.FsScheduleUpdateRequest
import jp.dalsarex.android.app.entity.network.forschool.request.ForSchoolRequestScope

/**
 * Stateless apart from the injected service, so one instance can be shared and its calls run in
 * any order.
 */
class FsScheduleRepository(private val service: ForSchoolScheduleApi) {
    /**
     * Each response element wraps its organization, so only the inner object is returned.
     */
    suspend fun organizationList() = service.getOrganizations().organizations.map {
        it.organization
    }

    /**
     * The same date is sent as both the since and until bound.
     */
    suspend fun getScheduleList(
        organizationKey: String?,
        date: String?,
    ) = service.getSchedules(
        organizationKey = organizationKey,
        since = date,
        until = date,
    ).schedules.let { sortSchedules(it) }

    /**
     * Unlike getScheduleList, this keeps the server's order and leaves the bounds independent.
     */
    suspend fun getProgressList(
        organizationKey: String?,
        since: String?,
        until: String?,
    ) = service.getScheduleProgresses(
        organizationKey = organizationKey,
        progressSince = since,
        progressUntil = until,
    ).progresses

    suspend fun schedule(
        organizationKey: String?,
        scheduleId: String?,
    ) = service.getSchedule(organizationKey, scheduleId)

    /**
     * Returns only the calendar URL field of the response.
     */
    suspend fun getIcalUrl(organizationKey: String?) = service.getCalendarIcal(organizationKey).calendarUrl

    /**
     * Null summary, times and description are sent as empty strings, while recurrence and
     * studySchedule stay null when absent.
     */
    suspend fun createSchedule(
        organizationKey: String?,
        summary: String?,
        startAt: String?,
        endAt: String?,
        allDay: Boolean,
        recurrence: FsScheduleRecurrence?,
        studySchedule: FsScheduleStudySchedule?,
        uuid: String?,
        description: String?,
    ) = service.createSchedule(
        organizationKey = organizationKey,
        request = FsScheduleCreateRequest(
            summary = summary.orEmpty(),
            startAt = startAt.orEmpty(),
            endAt = endAt.orEmpty(),
            locale = uuid.orEmpty(),
            description = description.orEmpty(),
            allday = allDay,
            recurrence = recurrence,
            studySchedule = studySchedule,
        )
    )

    /**
     * Builds its request the same way as createSchedule, and adds the update scope.
     */
    suspend fun updateSchedule(
        organizationKey: String?,
        scheduleId: String?,
        summary: String?,
        startAt: String?,
        endAt: String?,
        allDay: Boolean,
        recurrence: FsScheduleRecurrence?,
        studySchedule: FsScheduleStudySchedule?,
        uuid: String?,
        description: String?,
        scope: ForSchoolRequestScope?,
    ) = service.updateSchedule(
        organizationKey = organizationKey,
        scheduleId = scheduleId,
        request = FsScheduleUpdateRequest(
            summary = summary.orEmpty(),
            startAt = startAt.orEmpty(),
            endAt = endAt.orEmpty(),
            locale = uuid.orEmpty(),
            description = description.orEmpty(),
            allday = allDay,
            recurrence = recurrence,
            studySchedule = studySchedule,
            updateType = (scope ?: ForSchoolRequestScope.ONLY_THIS).value,
        )
    )

    /**
     * Returns Unit, so callers learn of failure only through an exception from the service call.
     */
    suspend fun deleteSchedule(
        organizationKey: String?,
        scheduleId: String?,
        scope: ForSchoolRequestScope?,
    ) {
        service.deleteSchedule(
            organizationKey = organizationKey,
            scheduleId = scheduleId,
            requestScope = (scope ?: ForSchoolRequestScope.ONLY_THIS).value,
        )
    }

    // All-day schedules come first, longest first; the rest follow by start time, later end first on ties.
    private fun sortSchedules(list: List<FsSchedule>): List<FsSchedule> {
        // Both halves parse their timestamps with OffsetDateTime.parse, so a single malformed
        // value throws DateTimeParseException and fails the whole list.
        return list.asSequence()
            .filter { it.allday }
            .sortedByDescending {
                (OffsetDateTime.parse(it.endAt).toEpochSecond() - OffsetDateTime.parse(it.startAt).toEpochSecond())
            }
            .toList() + list.asSequence()
            .filterNot { it.allday }
            .sortedByDescending {
                (OffsetDateTime.parse(it.endAt).toEpochSecond())
            }
            .sortedBy {
                (OffsetDateTime.parse(it.startAt).toEpochSecond())
            }
            .toList()
    }
}
