package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.CollegeDocumentsBuyRequest
import jp.dalsarex.android.app.entity.network.response.CollegeDocumentsHistoryResponse
import jp.dalsarex.android.app.entity.network.response.CollegeDocumentsPagingResponse
import jp.dalsarex.android.app.entity.network.response.CollegeDocumentsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * searchByKeyword, searchByCondition and searchByCollegeId all hit college_documents/search, so
 * the filter applied depends only on which parameters each one sends. Each sends per_page,
 * defaulting to 20, and drops a null page. Lists repeat per element, so keys ["a", "b"] becomes
 * key[]=a&key[]=b, and an empty list sends nothing. The method named request posts to
 * college_documents/buy.
 */
interface CollegeDocumentsService {
    /**
     * ユーザーの志望校から資料をリコメンドする
     *
     * @param keys 文字列の配列として受け入れる。
     * @param type
     */
    @GET("college_documents/recommend")
    suspend fun getRecommend(
        @Query("key[]")
        keys: List<String>,
        @Query("type")
        type: String
    ): CollegeDocumentsResponse

    /**
     * ユーザーが過去に属した過去の志望校から、取得することができる資料と取得状況を返す
     *
     * @param perPage 1ページに表示する数
     * @param page (optional)
     */
    @GET("college_documents/history")
    suspend fun history(
        @Query("per_page")
        perPage: Int?,
        @Query("page")
        page: Int?
    ): CollegeDocumentsHistoryResponse

    /**
     * 教材購入リクエストで購入申請する
     *
     * @param request
     */
    @POST("college_documents/buy")
    suspend fun request(
        @Body
        request: CollegeDocumentsBuyRequest
    ): CollegeDocumentsResponse

    /**
     * ユーザーが取得できる教材の取得状況のステータス
     *
     * @param collegeNumbers
     */
    @GET("college_documents/requestable")
    suspend fun requestable(
        @Query("college_numbers[]")
        collegeNumbers: List<Long>
    ): CollegeDocumentsResponse

    /**
     * キーワードによる資料の検索
     *
     * @param keyword 検索文字列
     * @param perPage 1ページに表示する数
     * @param page ページング開始場所
     */
    @GET("college_documents/search")
    suspend fun searchByKeyword(
        @Query("keyword")
        keyword: String,
        @Query("per_page")
        perPage: Int = 20,
        @Query("page")
        page: Int?
    ): CollegeDocumentsPagingResponse

    /**
     * 検索条件での資料の検索
     *
     * @param prefecture
     * @param division
     * @param category
     * @param perPage 1ページに表示する数
     * @param page ページング開始場所
     */
    @GET("college_documents/search")
    suspend fun searchByCondition(
        @Query("prefecture[]")
        prefecture: List<Int>,
        @Query("division[]")
        division: List<Int>,
        @Query("category[]")
        category: List<Int>,
        @Query("per_page")
        perPage: Int = 20,
        @Query("page")
        page: Int?
    ): CollegeDocumentsPagingResponse

    /**
     * 検索条件での資料の検索(college id 版)
     *
     * @param collegeId 大学ID
     * @param perPage 1ページに表示する数
     * @param page ページング開始場所
     */
    @GET("college_documents/search")
    suspend fun searchByCollegeId(
        @Query("college_id")
        collegeId: Long,
        @Query("per_page")
        perPage: Int = 20,
        @Query("page")
        page: Int?
    ): CollegeDocumentsPagingResponse
}
