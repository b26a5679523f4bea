/*
 * Declares the Retrofit endpoints for reference books (参考書): listing, suggestions, trends,
 * reviews, detail, creation and image upload. Each method maps to one HTTP request whose path is
 * relative to the Retrofit base URL. index alone returns a Call, which the caller must execute or
 * enqueue. Every other method is a suspend function that returns the decoded body or throws when
 * the request fails.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.SortOrder
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.entity.network.request.LearningMaterialsCreateRequest
import jp.dalsarex.android.app.entity.network.response.LearningMaterialsIndexResponse
import jp.dalsarex.android.app.entity.network.response.LearningMaterialsReviewsResponse
import jp.dalsarex.android.app.entity.network.response.LearningMaterialsTrendsResponse
import jp.dalsarex.android.app.entity.network.response.SuggestResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In index, Kotlin fills in the defaults at the call site: order is the popularity sort value and
 * perPage is 20. A null tieUpCompanyId or page leaves that query out, but the String filters are
 * always sent, even when empty.
 */
interface LearningMaterialsService {
    /**
     * 参考書一覧のレスポンスを取得する
     *
     * @return レスポンス
     */
    @GET("learning_materials")
    fun index(
        @Query("index") index: String,
        @Query("keyword") keyword: String,
        @Query("genre") genre: String,
        @Query("study_goal") studyGoal: String,
        @Query("tie_up_company_id") tieUpCompanyId: Int?,
        @Query("order") order: String = SortOrder.POPULARITY.value,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int = 20
    ): Call<LearningMaterialsIndexResponse>

    /**
     * 参考書のサジェストの結果を取得する
     *
     * @param q キーワード
     * @return 取得した結果
     */
    @GET("learning_materials/suggest")
    suspend fun suggest(@Query("q") q: String): SuggestResponse

    /**
     * When perPage or page is null, that parameter is left out of the URL.
     */
    @GET("learning_materials/trends")
    suspend fun trends(@Query("per_page") perPage: Int?, @Query("page") page: Int?): LearningMaterialsTrendsResponse

    /**
     * order is a required String and is always sent, unlike the nullable paging values.
     */
    @GET("learning_materials/reviews")
    suspend fun reviews(@Query("order") order: String, @Query("per_page") perPage: Int?, @Query("page") page: Int?): LearningMaterialsReviewsResponse

    @GET("learning_materials/reviews/popular")
    suspend fun reviewsPopular(@Query("per_page") perPage: Int?, @Query("page") page: Int?): LearningMaterialsReviewsResponse

    @GET("learning_materials/{id}")
    suspend fun show(@Path("id") id: String): LearningMaterial

    @POST("learning_materials")
    suspend fun create(@Body request: LearningMaterialsCreateRequest): LearningMaterial

    @Multipart
    @POST("learning_materials/{id}/update_image")
    suspend fun updateImage(
        @Path("id") id: String,
        @PartMap body: @JvmSuppressWildcards Map<String, RequestBody?>
    )
}
