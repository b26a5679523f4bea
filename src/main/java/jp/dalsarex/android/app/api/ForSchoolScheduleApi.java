package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.forschool.FsSchedule;
import jp.dalsarex.android.app.entity.network.forschool.request.FsScheduleCreateRequest;
import jp.dalsarex.android.app.entity.network.forschool.request.FsScheduleUpdateRequest;
import jp.dalsarex.android.app.entity.network.forschool.response.FsScheduleCalendarResponse;
import jp.dalsarex.android.app.entity.network.forschool.response.FsScheduleIndexResponse;
import jp.dalsarex.android.app.entity.network.forschool.response.FsScheduleOrganizationIndexResponse;
import jp.dalsarex.android.app.entity.network.forschool.response.FsScheduleProgressIndexResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Schedule endpoints for one organization, keyed by organizationKey in the path. The list of
 * organizations comes from me/fs_organizations.
 */
public interface ForSchoolScheduleApi {
  /**
   * from and to are sent as given, and Retrofit leaves a null one out of the query.
   */
  @GET("for_school/organizations/{organization_key}/schedules")
  Object getSchedules(
      @Path("organization_key") String organizationKey,
      @Query("from") String from,
      @Query("to") String to,
      Continuation<? super FsScheduleIndexResponse> continuation
  );

  @GET("for_school/organizations/{organization_key}/schedules/{schedule_id}")
  Object getSchedule(
      @Path("organization_key") String organizationKey,
      @Path("schedule_id") String scheduleId,
      Continuation<? super FsSchedule> continuation
  );

  /**
   * Progresses live under study_schedules, not schedules, though they take the same from/to range.
   */
  @GET("for_school/organizations/{organization_key}/study_schedules/progresses")
  Object getScheduleProgresses(
      @Path("organization_key") String organizationKey,
      @Query("from") String from,
      @Query("to") String to,
      Continuation<? super FsScheduleProgressIndexResponse> continuation
  );

  @GET("me/fs_organizations")
  Object getOrganizations(
      Continuation<? super FsScheduleOrganizationIndexResponse> continuation
  );

  /**
   * Creation is a POST on the collection path and returns the stored schedule.
   */
  @POST("for_school/organizations/{organization_key}/schedules")
  Object createSchedule(
      @Path("organization_key") String organizationKey,
      @Body FsScheduleCreateRequest requestBody,
      Continuation<? super FsSchedule> continuation
  );

  /**
   * Updates use PATCH on the single-schedule path and also return the stored schedule.
   */
  @PATCH("for_school/organizations/{organization_key}/schedules/{schedule_id}")
  Object updateSchedule(
      @Path("organization_key") String organizationKey,
      @Path("schedule_id") String scheduleId,
      @Body FsScheduleUpdateRequest requestBody,
      Continuation<? super FsSchedule> continuation
  );

  /**
   * This DELETE sends no body, so update_type travels in the query. A null value leaves it out.
   */
  @DELETE("for_school/organizations/{organization_key}/schedules/{schedule_id}")
  Object deleteSchedule(
      @Path("organization_key") String organizationKey,
      @Path("schedule_id") String scheduleId,
      @Query("update_type") String updateType,
      Continuation<? super Unit> continuation
  );

  /**
   * This fetches calendar data with POST. Switching to GET would change the request the server
   * receives.
   */
  @POST("for_school/organizations/{organization_key}/calendar/ical")
  Object getCalendarIcal(
      @Path("organization_key") String organizationKey,
      Continuation<? super FsScheduleCalendarResponse> continuation
  );
}
