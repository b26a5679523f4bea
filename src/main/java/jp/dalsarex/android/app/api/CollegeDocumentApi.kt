/*
 * Works with college documents: buying them, listing purchase history, checking which colleges can
 * be requested, getting recommendations, and running paged searches. Three search methods hit the
 * same college_documents/search endpoint and are told apart only by their query parameters:
 * college_id, keyword or the filter lists.
 */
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
 * Same suspend-call shape as CollegeDetailApi: each call returns the decoded result.
 */
interface CollegeDocumentApi {
    @POST("college_documents/buy")
    suspend fun buy(@Body collegeDocumentsBuyRequest: CollegeDocumentsBuyRequest?)

    @GET("college_documents/history")
    suspend fun history(@Query("per_page") limit: Int?, @Query("page") page: Int?): CollegeDocumentsHistoryResponse

    /**
     * Ids are Longs sent as repeated college_numbers[] keys, one per id. A null list sends no ids.
     */
    @GET("college_documents/requestable")
    suspend fun requestable(@Query("college_numbers[]") collegeIds: List<Long>?): CollegeDocumentsResponse

    @GET("college_documents/search")
    suspend fun searchByCollegeId(@Query("college_id") collegeId: Long, @Query("per_page") perPage: Int = 20, @Query("page") page: Int?): CollegeDocumentsPagingResponse

    @GET("college_documents/search")
    suspend fun searchByCondition(@Query("prefecture[]") prefectures: List<Int>?, @Query("division[]") division: List<Int>?, @Query("category[]") categories: List<Int>?, @Query("per_page") perPage: Int = 20, @Query("page") page: Int?): CollegeDocumentsPagingResponse

    /**
     * Keys here are Strings under key[], unlike the Long ids that requestable sends.
     */
    @GET("college_documents/recommend")
    suspend fun recommend(@Query("key[]") collegeIds: List<String>?, @Query("type") studyGoalRequestTypeCode: String?): CollegeDocumentsResponse

    @GET("college_documents/search")
    suspend fun searchByKeyword(@Query("keyword") keyword: String?, @Query("per_page") perPage: Int = 20, @Query("page") page: Int?): CollegeDocumentsPagingResponse
}
