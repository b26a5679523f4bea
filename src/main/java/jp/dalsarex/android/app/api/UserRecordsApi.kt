/*
 * Declares Retrofit GET endpoints for one user's study records, each addressed by a username in
 * the path. They cover a summary, a time series per log type, a time total and paged record lists.
 * Nullable query arguments left null are omitted from the URL.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.UserRecordSummary
import jp.dalsarex.android.app.entity.network.response.UserRecordSeriesResponse
import jp.dalsarex.android.app.entity.network.response.UserRecordTotalResponse
import jp.dalsarex.android.app.entity.network.response.UserRecordsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit rejects a null path value with an exception, so every username passed here must be
 * non-null despite the nullable type.
 */
interface UserRecordsApi {

    @GET("users/{username}/records/summary")
    suspend fun getRecordSummary(@Path("username") username: String?): UserRecordSummary

    /**
     * logType fills the second path segment. Each of the seven query filters, from interval
     * through unit, is dropped from the URL when null.
     */
    @GET("users/{username}/records/series/{logType}")
    suspend fun getRecordSeries(@Path("username") username: String?, @Path("logType") logType: String?, @Query("interval") interval: String?, @Query("aggregate") aggregate: String?, @Query("from") from: String?, @Query("to") to: String?, @Query("material") material: String?, @Query("category_name") categoryName: String?, @Query("unit") unit: String?): UserRecordSeriesResponse

    /**
     * Unlike getRecordSeries, the total takes no material or unit argument.
     */
    @GET("users/{username}/records/total/time")
    suspend fun getTotalTime(@Path("username") username: String?, @Query("interval") interval: String?, @Query("aggregate") aggregate: String?, @Query("from") from: String?, @Query("to") to: String?, @Query("category_name") categoryName: String?): UserRecordTotalResponse

    /**
     * per_page and page are primitive Int here, so the caller must supply both and both are always
     * sent.
     */
    @GET("users/{username}/records")
    suspend fun getRecords(@Path("username") username: String?, @Query("material") material: String?, @Query("category") category: Int?, @Query("category_name") categoryName: String?, @Query("per_page") perPage: Int, @Query("page") page: Int): UserRecordsIndexResponse

    /**
     * Same endpoint and filters as getRecords, but a Kotlin caller passing only the filters
     * requests page 1 with per_page 20.
     */
    @GET("users/{username}/records")
    suspend fun getRecordList(@Path("username") username: String?, @Query("material") material: String?, @Query("category") category: Int?, @Query("category_name") categoryName: String?, @Query("per_page") perPage: Int = 20, @Query("page") page: Int = 1): UserRecordsIndexResponse
}
