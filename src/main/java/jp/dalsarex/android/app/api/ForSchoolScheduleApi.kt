/*
 * Schedule calls scoped to an organization through organization_key in the path. getOrganizations
 * is the only call not tied to one organization. Reads take from/to strings for a range; writes
 * create with POST, change with PATCH and remove with DELETE. The calendar call uses POST and
 * returns an FsScheduleCalendarResponse.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.forschool.FsSchedule
import jp.dalsarex.android.app.entity.network.forschool.request.FsScheduleCreateRequest
import jp.dalsarex.android.app.entity.network.forschool.request.FsScheduleUpdateRequest
import jp.dalsarex.android.app.entity.network.forschool.response.FsScheduleCalendarResponse
import jp.dalsarex.android.app.entity.network.forschool.response.FsScheduleIndexResponse
import jp.dalsarex.android.app.entity.network.forschool.response.FsScheduleOrganizationIndexResponse
import jp.dalsarex.android.app.entity.network.forschool.response.FsScheduleProgressIndexResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ForSchoolScheduleApi {
  /**
   * since and until go out unchanged as the from and to query values, and a null one is left out
   * of the query. getScheduleProgresses treats its range the same way.
   */
  @GET("for_school/organizations/{organization_key}/schedules")
  suspend fun getSchedules(
    @Path("organization_key") organizationKey: String?,
    @Query("from") since: String?,
    @Query("to") until: String?
  ): FsScheduleIndexResponse

  @GET("for_school/organizations/{organization_key}/schedules/{schedule_id}")
  suspend fun getSchedule(
    @Path("organization_key") organizationKey: String?,
    @Path("schedule_id") scheduleId: String?
  ): FsSchedule

  @GET("for_school/organizations/{organization_key}/study_schedules/progresses")
  suspend fun getScheduleProgresses(
    @Path("organization_key") organizationKey: String?,
    @Query("from") progressSince: String?,
    @Query("to") progressUntil: String?
  ): FsScheduleProgressIndexResponse

  @GET("me/fs_organizations")
  suspend fun getOrganizations(

  ): FsScheduleOrganizationIndexResponse

  @POST("for_school/organizations/{organization_key}/schedules")
  suspend fun createSchedule(
    @Path("organization_key") organizationKey: String?,
    @Body request: FsScheduleCreateRequest?
  ): FsSchedule

  /**
   * Uses PATCH rather than PUT. Both path values must be non-null, and the body type differs from
   * the create request.
   */
  @PATCH("for_school/organizations/{organization_key}/schedules/{schedule_id}")
  suspend fun updateSchedule(
    @Path("organization_key") organizationKey: String?,
    @Path("schedule_id") scheduleId: String?,
    @Body request: FsScheduleUpdateRequest?
  ): FsSchedule

  /**
   * requestScope is sent as update_type, and when it is null the key is left off the delete
   * request.
   */
  @DELETE("for_school/organizations/{organization_key}/schedules/{schedule_id}")
  suspend fun deleteSchedule(
    @Path("organization_key") organizationKey: String?,
    @Path("schedule_id") scheduleId: String?,
    @Query("update_type") requestScope: String?
  )

  /**
   * Despite its get prefix, this is a POST with no body parameter, so Retrofit sends an empty
   * body.
   */
  @POST("for_school/organizations/{organization_key}/calendar/ical")
  suspend fun getCalendarIcal(
    @Path("organization_key") organizationKey: String?
  ): FsScheduleCalendarResponse
}
