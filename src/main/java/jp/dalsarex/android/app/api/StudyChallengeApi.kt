/*
 * Retrofit interface for the signed-in user's study challenges under me/ paths. It reads the
 * challenge list, followees, report and histories. It writes calls that create challenges and
 * rewards, share a challenge and update a reward by id. Every call suspends, and methods with no
 * declared result report only success or failure, so a non-2xx reply surfaces as an exception.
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

interface StudyChallengeApi {

    @GET("me/study_challenges")
    suspend fun listStudyChallenges(): UserStudyChallengesIndexResponse

    /**
     * cweek is a required int, while page and perPage are Integer and may be null. Here page comes
     * before perPage, the reverse of ExaminationApi.
     */
    @GET("me/study_challenges/followees")
    suspend fun listFollowees(@Query("cweek") cweek: Int, @Query("page") page: Int?, @Query("per_page") perPage: Int? = 20): MeStudyChallengesFriendsResponse

    @GET("me/study_challenges/report")
    suspend fun getStudyChallengeReport(): MeStudyChallengesReportResponse

    /**
     * Retrofit leaves a null page out of the query. perPage defaults to 20 when a Kotlin caller
     * omits it, and an explicit null drops it as well.
     */
    @GET("me/study_challenges/histories")
    suspend fun listChallengeHistories(@Query("page") page: Int?, @Query("per_page") perPage: Int? = 20): StudyChallengesHistoriesResponse

    @POST("me/study_challenge_rewards")
    suspend fun createChallengeReward(@Body body: MeStudyChallengeRewardsCreateRequest?)

    /**
     * Shares its path with listStudyChallenges; only the annotation tells the two apart.
     */
    @POST("me/study_challenges")
    suspend fun createStudyChallenge(@Body body: MeStudyChallengesCreateRequest?): MeStudyChallengesCreateResponse

    @POST("me/study_challenges/share")
    suspend fun shareStudyChallenge(@Body body: MeStudyChallengesShareRequest?)

    /**
     * id fills the {id} placeholder of the reward path and names the reward the update body
     * applies to. It is a plain int and cannot be null.
     */
    @PUT("me/study_challenge_rewards/{id}")
    suspend fun updateChallengeReward(@Path("id") id: Int, @Body body: MeStudyChallengeRewardsUpdateRequest?)
}
