/*
 * Loads a user's study challenges and a page-numbered history of them, both as suspend calls under
 * users/{username}/study_challenges.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.StudyChallengesHistoriesResponse
import jp.dalsarex.android.app.entity.network.response.UserStudyChallengesIndexResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UserStudyChallengesService {

    @GET("users/{username}/study_challenges")
    suspend fun index(
        @Path("username") username: String
    ): UserStudyChallengesIndexResponse

    /**
     * perPage defaults to 20, and passing null for page or perPage omits that parameter.
     */
    @GET("users/{username}/study_challenges/histories")
    suspend fun histories(
        @Path("username") username: String,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int? = 20
    ): StudyChallengesHistoriesResponse
}
