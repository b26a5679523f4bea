package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsHistoryResponse
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsPagingResponse
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsRankingLearningMaterialsResponse
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsRankingUsersResponse
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In the three ranking calls, a null perPage is left out of the query, while page defaults to 1
 * and is always sent. searchByKeyword and searchByCondition share the same college_details/search
 * path and differ only in the query parameters they send. Unlike the other methods, both return a
 * Call that the caller must execute or enqueue. List parameters repeat once per element, so
 * division = [1, 2] yields division[]=1&division[]=2, and an empty list sends nothing for that
 * key. A null page is omitted, but per_page is always sent and defaults to 20.
 */
interface CollegeDetailsService {
    /**
     * データの登録してある最大の年度を提供する
     */
    @GET("college_details/history")
    suspend fun history(): CollegeDetailsHistoryResponse

    /**
     * ユーザーの志望校 college_number から網羅的な詳細情報を提供する
     */
    @GET("college_details/me")
    suspend fun me(): CollegeDetailsResponse

    /**
     * 大学のランキング 教材 を取得する
     *
     * @param study_goal_key
     * @param perPage (optional)
     * @param page
     */
    @GET("college_details/rankings/{study_goal_key}/learning_materials")
    suspend fun rankingLearningMaterials(
        @Path("study_goal_key")
        studyGoalKey: String,
        @Query("per_page")
        perPage: Int?,
        @Query("page")
        page: Int = 1
    ): CollegeDetailsRankingLearningMaterialsResponse

    /**
     * 大学のランキング フォローユーザー を取得する
     *
     * @param study_goal_key
     * @param perPage (optional)
     * @param page
     */
    @GET("college_details/rankings/{study_goal_key}/followee")
    suspend fun rankingsFollowees(
        @Path("study_goal_key")
        studyGoalKey: String,
        @Query("per_page")
        perPage: Int?,
        @Query("page")
        page: Int = 1
    ): CollegeDetailsRankingUsersResponse

    /**
     * 大学のランキング ユーザー を取得する
     *
     * @param study_goal_key
     * @param perPage (optional)
     * @param page
     */
    @GET("college_details/rankings/{study_goal_key}/users")
    suspend fun rankingsUsers(
        @Path("study_goal_key")
        studyGoalKey: String,
        @Query("per_page")
        perPage: Int?,
        @Query("page")
        page: Int = 1
    ): CollegeDetailsRankingUsersResponse

    /**
     * おすすめの大学詳細情報を取得する
     *
     * @param type
     * @param perPage (optional)
     * @param page
     */
    @GET("college_details/recommend")
    suspend fun recommend(
        @Query("type")
        type: String,
        @Query("per_page")
        perPage: Int?,
        @Query("page")
        page: Int?
    ): CollegeDetailsResponse

    /**
     * キーワードによる大学詳細情報の検索
     *
     * @param keyword 検索文字列
     * @param perPage 1ページに表示する数
     * @param page ページング開始場所
     */
    @GET("college_details/search")
    fun searchByKeyword(
        @Query("keyword")
        keyword: String,
        @Query("per_page")
        perPage: Int = 20,
        @Query("page")
        page: Int?
    ): Call<CollegeDetailsPagingResponse>

    /**
     * 検索条件での大学詳細情報の検索
     *
     * @param division
     * @param category
     * @param prefecture
     * @param genre
     * @param perPage
     * @param page (optional)
     */
    @GET("college_details/search")
    fun searchByCondition(
        @Query("division[]")
        division: List<Int>,
        @Query("category[]")
        category: List<Int>,
        @Query("prefecture[]")
        prefecture: List<Int>,
        @Query("genre[]")
        genre: List<String>,
        @Query("per_page")
        perPage: Int = 20,
        @Query("page")
        page: Int?
    ): Call<CollegeDetailsPagingResponse>

    /**
     * 大学IDから大学の詳細を取得する
     *
     * @param college_id 大学ID
     */
    @GET("college_details/{college_id}")
    suspend fun show(
        @Path("college_id")
        collegeId: Long
    ): CollegeDetail
}
