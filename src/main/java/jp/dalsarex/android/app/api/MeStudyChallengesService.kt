/*
 * Covers the current user's study challenges: the list, creating and sharing one, a report,
 * followees' progress for a week, paged history, and reward comments. A reward comment is created
 * with a POST to the collection and later edited with a PUT addressed by its numeric id.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.MeStudyChallengeRewardsCreateRequest
import jp.dalsarex.android.app.entity.network.request.MeStudyChallengeRewardsUpdateRequest
import jp.dalsarex.android.app.entity.network.request.MeStudyChallengesCreateRequest
import jp.dalsarex.android.app.entity.network.request.MeStudyChallengesShareRequest
import jp.dalsarex.android.app.entity.network.response.MeStudyChallengesCreateResponse
import jp.dalsarex.android.app.entity.network.response.MeStudyChallengesFriendsResponse
import jp.dalsarex.android.app.entity.network.response.MeStudyChallengesReportResponse
import jp.dalsarex.android.app.entity.network.response.StudyChallengesHistoriesResponse
import jp.dalsarex.android.app.entity.network.response.UserStudyChallengesIndexResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MeStudyChallengesService {
    @GET("me/study_challenges")
    suspend fun index(): UserStudyChallengesIndexResponse

    /**
     * Unlike share, create returns a response body.
     */
    @POST("me/study_challenges")
    suspend fun create(@Body request: MeStudyChallengesCreateRequest): MeStudyChallengesCreateResponse

    @POST("me/study_challenges/share")
    suspend fun share(@Body request: MeStudyChallengesShareRequest)

    @GET("me/study_challenges/report")
    suspend fun report(): MeStudyChallengesReportResponse

    /**
     * cweek is a required Int. A null page is omitted, and perPage defaults to 20, though passing
     * null leaves it out entirely.
     */
    @GET("me/study_challenges/followees")
    suspend fun followees(
        @Query("cweek") cweek: Int,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int? = 20
    ): MeStudyChallengesFriendsResponse

    /**
     * Paging follows the same rule as followees: per_page is 20 unless the caller overrides it,
     * and a null value drops it.
     */
    @GET("me/study_challenges/histories")
    suspend fun histories(
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int? = 20
    ): StudyChallengesHistoriesResponse

    @POST("me/study_challenge_rewards")
    suspend fun rewardsCommentCreate(@Body request: MeStudyChallengeRewardsCreateRequest)

    /**
     * The id fills the path, and the request body carries the new content.
     */
    @PUT("me/study_challenge_rewards/{id}")
    suspend fun rewardsCommentUpdate(
        @Path("id") id: Int,
        @Body request: MeStudyChallengeRewardsUpdateRequest
    )
}
