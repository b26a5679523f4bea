/*
 * Retrofit declarations for paged timeline feeds: the full feed, and feeds per user, per study
 * goal, per learning material, for favourites, for followees and for study achievements. Every
 * feed method returns TimelineFeedsResponse and takes an until cursor, and most also take a since
 * cursor. Both cursors default to null and Retrofit leaves a null query out, so a call without
 * them sends no cursor at all. The like, withdrawLike and likes calls repeat TimelineEventApi
 * endpoints.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.TimelineEventsLikesResponse
import jp.dalsarex.android.app.entity.network.response.TimelineFeedsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TimelineFeedApi {
    /**
     * achievementAll and collegeDetailAchievement accept only until, with no since cursor.
     */
    @GET("study_achievements/feeds")
    suspend fun achievementAll(@Query("until") next: String? = null): TimelineFeedsResponse

    /**
     * For example, achievementFeedType("a", "b", next = "c") requests
     * study_achievements/feeds/a/b?until=c, with both path values URL-encoded.
     */
    @GET("study_achievements/feeds/{type}/{key}")
    suspend fun achievementFeedType(@Path("type") feedType: String?, @Path("key") feedTargetId: String?, @Query("until") next: String? = null): TimelineFeedsResponse

    @GET("college_details/achievements/{study_goal_key}")
    suspend fun collegeDetailAchievement(@Path("study_goal_key") collegeDetailId: String?, @Query("until") next: String? = null): TimelineFeedsResponse

    /**
     * Same endpoints as TimelineEventApi.like and withdrawLike, but the result is typed as Any
     * instead of Unit.
     */
    @POST("timeline_events/{id}/likes/like")
    suspend fun like(@Path("id") id: Int): Any

    @POST("timeline_events/{id}/likes/withdraw")
    suspend fun withdrawLike(@Path("id") id: Int): Any

    /**
     * Uses the same request and result class as TimelineEventApi.likes.
     */
    @GET("timeline_events/{id}/likes")
    suspend fun likes(@Path("id") id: Int, @Query("per_page") perPage: Int?, @Query("page") page: Int?): TimelineEventsLikesResponse

    /**
     * The Kotlin userId fills the {username} placeholder.
     */
    @GET("timeline_feeds/user/{username}")
    suspend fun userFeeds(@Path("username") userId: String?, @Query("until") next: String? = null, @Query("since") since: String? = null): TimelineFeedsResponse

    /**
     * For example, timelineFeeds(since = "x") requests timeline_feeds?since=x and leaves until out
     * because it is null.
     */
    @GET("timeline_feeds")
    suspend fun timelineFeeds(@Query("until") next: String? = null, @Query("since") since: String? = null): TimelineFeedsResponse

    @GET("timeline_feeds/study_goal/{key}")
    suspend fun studyGoalFeeds(@Path("key") studyGoalId: String?, @Query("until") next: String? = null, @Query("since") since: String? = null): TimelineFeedsResponse

    @GET("timeline_feeds/fav")
    suspend fun favoriteFeeds(@Query("until") next: String? = null, @Query("since") since: String? = null): TimelineFeedsResponse

    @GET("timeline_feeds/followee")
    suspend fun followeeFeeds(@Query("until") next: String? = null, @Query("since") since: String? = null): TimelineFeedsResponse

    @GET("timeline_feeds/learning_material/{material_code}")
    suspend fun learningMaterialFeeds(@Path("material_code") learningMaterialId: String?, @Query("until") next: String? = null, @Query("since") since: String? = null): TimelineFeedsResponse
}
