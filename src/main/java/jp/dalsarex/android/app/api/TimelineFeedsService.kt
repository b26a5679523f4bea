/*
 * Declares Retrofit endpoints for paged timeline feeds scoped to everyone, one user, a community,
 * a study goal, followees, favorites, a learning material or achievements. It also covers the like
 * list for a single timeline event and liking or withdrawing a like on it. Every feed method
 * returns a Call that the caller must execute or enqueue, while the like methods suspend and
 * return parsed bodies directly. Feed paging uses cursor strings, and a null cursor drops that
 * query parameter, so calling with no cursor arguments requests the first page.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.TimelineEventsLikesResponse
import jp.dalsarex.android.app.entity.network.response.TimelineFeedsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface TimelineFeedsService {
    /**
     * The Kotlin parameter since is sent under the until query key and max under the since key,
     * and this mapping repeats in every feed method through learningMaterial.
     */
    @GET("timeline_feeds")
    fun show(@Query("until") since: String? = null, @Query("since") max: String? = null): Call<TimelineFeedsResponse>

    @GET("timeline_feeds/user/{username}")
    fun user(@Path("username") username: String, @Query("until") since: String? = null, @Query("since") max: String? = null): Call<TimelineFeedsResponse>

    @GET("timeline_feeds/community/{community_key_name}")
    fun community(@Path("community_key_name") name: String, @Query("until") since: String? = null, @Query("since") max: String? = null): Call<TimelineFeedsResponse>

    @GET("timeline_feeds/study_goal/{key}")
    fun studyGoal(@Path("key") key: String, @Query("until") since: String? = null, @Query("since") max: String? = null): Call<TimelineFeedsResponse>

    @GET("timeline_feeds/followee")
    fun follow(@Query("until") since: String? = null, @Query("since") max: String? = null): Call<TimelineFeedsResponse>

    @GET("timeline_feeds/fav")
    fun favorite(@Query("until") since: String? = null, @Query("since") max: String? = null): Call<TimelineFeedsResponse>

    @GET("timeline_feeds/learning_material/{material_code}")
    fun learningMaterial(@Path("material_code") code: String, @Query("until") since: String? = null, @Query("since") max: String? = null): Call<TimelineFeedsResponse>

    /**
     * The achievement feeds accept only the until cursor, sent from the parameter named since.
     */
    @GET("study_achievements/feeds/{type}/{key}")
    fun achievementFeedType(@Path("type") type: String, @Path("key") key: String, @Query("until") since: String? = null): Call<TimelineFeedsResponse>

    @GET("study_achievements/feeds")
    fun achievementAll(@Query("until") since: String? = null): Call<TimelineFeedsResponse>

    @GET("college_details/achievements/{study_goal_key}")
    fun collegeDetailAchievement(@Path("study_goal_key") key: String, @Query("until") since: String? = null): Call<TimelineFeedsResponse>

    /**
     * Pages by number rather than by cursor, and a null perPage or page omits that parameter from
     * the request.
     */
    @GET("timeline_events/{id}/likes")
    suspend fun index(
        @Path("id") timelineEventId: Int,
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): TimelineEventsLikesResponse

    @POST("timeline_events/{id}/likes/like")
    suspend fun like(
        @Path("id") id: Int
    ): Any

    @POST("timeline_events/{id}/likes/withdraw")
    suspend fun withdraw(@Path("id") id: Int): Any
}
