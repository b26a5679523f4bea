/*
 * Covers the for-schools features: reading one timeline record, study plan organizations and their
 * plans, and private comments on records. Plans are scoped by an organization key in the path, and
 * the list calls split them into today, scheduled and past pages. In showRecord a null count omits
 * its parameter, while both include flags are always sent.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.forschool.FsStudyPlanOrganizationsResponse
import jp.dalsarex.android.app.entity.network.forschool.FsStudyPlanRequest
import jp.dalsarex.android.app.entity.network.forschool.FsStudyPlanResponse
import jp.dalsarex.android.app.entity.network.forschool.FsStudyPlansResponse
import jp.dalsarex.android.app.entity.network.forschool.FsStudyRecordCommentRequest
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * for schools用API
 */
interface ForSchoolsService {

    /** タイムラインの詳細を取得 */
    @GET("timeline_events/{id}")
    suspend fun showRecord(@Path("id") id: Int,
                       @Query("include_comments") includeComments: Boolean,
                       @Query("comment_count") commentCount: Int?,
                       @Query("include_like_users") includeLikeUsers: Boolean,
                       @Query("like_count") likeCount: Int?): TimelineRecord

    /**
     * Returns the organizations; every study plan call below is scoped by an organization_key in
     * its path.
     */
    @GET("study_plan_organizations")
    suspend fun studyPlanOrganizations(): FsStudyPlanOrganizationsResponse

    /**
     * date is omitted when null. per_page is a non-null Int, so it is always sent: as 20 unless
     * the caller passes another value.
     */
    @GET("study_plan_organizations/{organization_key}/study_plans/today")
    suspend fun studyPlansToday(@Path("organization_key") organizationKey: String,
                                @Query("date") date: String?,
                                @Query("page") page: Int?,
                                @Query("per_page") perPage: Int = 20): FsStudyPlansResponse

    /**
     * Follows the same paging rules as studyPlansToday, with an optional since parameter in place
     * of date.
     */
    @GET("study_plan_organizations/{organization_key}/study_plans/scheduled")
    suspend fun studyPlansScheduled(@Path("organization_key") organizationKey: String,
                                    @Query("since") since: String?,
                                    @Query("page") page: Int?,
                                    @Query("per_page") perPage: Int = 20): FsStudyPlansResponse

    /**
     * Follows the same paging rules again, with an optional until parameter.
     */
    @GET("study_plan_organizations/{organization_key}/study_plans/past")
    suspend fun studyPlansPast(@Path("organization_key") organizationKey: String,
                               @Query("until") until: String?,
                               @Query("page") page: Int?,
                               @Query("per_page") perPage: Int = 20): FsStudyPlansResponse

    /**
     * Posts a new plan to the organization; updateStudyPlan reuses the same FsStudyPlanRequest
     * shape.
     */
    @POST("study_plan_organizations/{organization_key}/study_plans")
    suspend fun createStudyPlan(@Path("organization_key") organizationKey: String,
                                @Body studyPlanRequest: FsStudyPlanRequest)

    /**
     * Sends the body with PATCH to the plan addressed by organization key and plan id; no response
     * body is read.
     */
    @PATCH("study_plan_organizations/{organization_key}/study_plans/{study_plan_id}")
    suspend fun updateStudyPlan(@Path("organization_key") organizationKey: String,
                                @Path("study_plan_id") studyPlanId: String,
                                @Body studyPlanRequest: FsStudyPlanRequest)

    @DELETE("study_plan_organizations/{organization_key}/study_plans/{study_plan_id}")
    suspend fun deleteStudyPlan(@Path("organization_key") organizationKey: String,
                                @Path("study_plan_id") studyPlanId: String)

    /**
     * Fetches one plan by the same two path keys that update and delete use.
     */
    @GET("study_plan_organizations/{organization_key}/study_plans/{study_plan_id}")
    suspend fun getStudyPlan(@Path("organization_key") organizationKey: String,
                             @Path("study_plan_id") studyPlanId: String): FsStudyPlanResponse

    /**
     * A private comment is created under a timeline event with an Int id, but it is deleted by a
     * String comment id.
     */
    @POST("timeline_events/{timeline_event_id}/private_comment")
    suspend fun createStudyRecordComment(@Path("timeline_event_id") timelineEventId: Int,
                                         @Body request: FsStudyRecordCommentRequest)

    @DELETE("timeline_events/{timeline_event_id}/private_comment/{comment_id}")
    suspend fun deleteStudyRecordComment(@Path("timeline_event_id") timelineEventId: Int,
                                         @Path("comment_id") commentId: String)
}
