/*
 * Reads college detail data: one detail by id, the user's own list and history, recommendations,
 * ranked learning materials and users per study goal key, and search by keyword or by filter
 * lists. The two search methods share one endpoint and differ only in which query parameters they
 * send.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsHistoryResponse
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsPagingResponse
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsRankingLearningMaterialsResponse
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsRankingUsersResponse
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit suspend interface: each method is a coroutine call that returns the decoded body.
 * Paths are relative to the Retrofit base URL.
 */
interface CollegeDetailApi {
    @GET("college_details/{college_id}")
    suspend fun collegeDetail(@Path("college_id") collegeId: Long): CollegeDetail

    @GET("college_details/history")
    suspend fun history(): CollegeDetailsHistoryResponse

    @GET("college_details/me")
    suspend fun me(): CollegeDetailsResponse

    /**
     * The parameter named collegeDetailId fills the study_goal_key path segment, and a null value
     * makes Retrofit throw before sending. per_page is dropped when limit is null, while page
     * defaults to 1. The two ranking-users calls below follow the same rules.
     */
    @GET("college_details/rankings/{study_goal_key}/learning_materials")
    suspend fun rankingLearningMaterials(@Path("study_goal_key") collegeDetailId: String?, @Query("per_page") limit: Int?, @Query("page") page: Int = 1): CollegeDetailsRankingLearningMaterialsResponse

    @GET("college_details/rankings/{study_goal_key}/followee")
    suspend fun rankingsFollowees(@Path("study_goal_key") collegeDetailId: String?, @Query("per_page") limit: Int?, @Query("page") page: Int = 1): CollegeDetailsRankingUsersResponse

    @GET("college_details/rankings/{study_goal_key}/users")
    suspend fun rankingsUsers(@Path("study_goal_key") collegeDetailId: String?, @Query("per_page") limit: Int?, @Query("page") page: Int = 1): CollegeDetailsRankingUsersResponse

    /**
     * All three values are optional: a null type, perPage or page leaves that key out of the
     * query.
     */
    @GET("college_details/recommend")
    suspend fun recommend(@Query("type") type: String?, @Query("per_page") perPage: Int?, @Query("page") page: Int?): CollegeDetailsResponse

    /**
     * Each list becomes repeated bracketed keys, and a null list is omitted. For example,
     * divisions [1, 2] with the other lists null and page 3 yields
     * division[]=1&division[]=2&per_page=20&page=3.
     */
    @GET("college_details/search")
    suspend fun searchByCondition(@Query("division[]") divisions: List<Int>?, @Query("category[]") categories: List<Int>?, @Query("prefecture[]") prefectures: List<Int>?, @Query("genre[]") genres: List<String>?, @Query("per_page") perPage: Int = 20, @Query("page") page: Int?): CollegeDetailsPagingResponse

    @GET("college_details/search")
    suspend fun searchByKeyword(@Query("keyword") keyword: String?, @Query("per_page") perPage: Int = 20, @Query("page") page: Int?): CollegeDetailsPagingResponse
}
