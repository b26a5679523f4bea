/*
 * Retrofit endpoints for a user's study challenges: the current list and a paged history, both
 * addressed by username in the path. In the history, perPage defaults to 20 for Kotlin callers.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.StudyChallengesHistoriesResponse
import jp.dalsarex.android.app.entity.network.response.UserStudyChallengesIndexResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UserStudyChallengesApi {

    /**
     * page and perPage are boxed Integers, so either may reach this call as null.
     */
    @GET("users/{username}/study_challenges/histories")
    suspend fun getStudyChallengesHistories(@Path("username") userId: String?, @Query("page") page: Int?, @Query("per_page") perPage: Int? = 20): StudyChallengesHistoriesResponse

    /**
     * Sends no query parameters, so only the username varies between requests.
     */
    @GET("users/{username}/study_challenges")
    suspend fun getUserStudyChallenges(@Path("username") username: String?): UserStudyChallengesIndexResponse
}
