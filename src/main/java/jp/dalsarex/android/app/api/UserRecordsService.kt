/*
 * Queries a user's study records as a paged list, total time, an overall summary and a time series
 * for one log type. The list is offered both as a suspend call and as a Call that defaults to 20
 * per page starting at page 1, for callers that execute the request themselves. Nullable filters
 * are dropped from the query when null, so passing null for every filter requests unfiltered data.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.UserRecordSummary
import jp.dalsarex.android.app.entity.network.response.UserRecordSeriesResponse
import jp.dalsarex.android.app.entity.network.response.UserRecordTotalResponse
import jp.dalsarex.android.app.entity.network.response.UserRecordsIndexResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UserRecordsService {
    /**
     * Unlike records below, perPage and page have no defaults here and must always be passed.
     */
    @GET("users/{username}/records")
    suspend fun index(
        @Path("username") username: String,
        @Query("material") material: String?,
        @Query("category") category: Int?,
        @Query("category_name") categoryName: String?,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): UserRecordsIndexResponse

    @GET("users/{username}/records")
    fun records(
        @Path("username") username: String,
        @Query("material") material: String?,
        @Query("category") category: Int?,
        @Query("category_name") categoryName: String?,
        @Query("per_page") perPage: Int = 20,
        @Query("page") page: Int = 1
    ): Call<UserRecordsIndexResponse>

    /**
     * The interval, aggregate, from and to values are sent as raw strings with no formatting
     * applied here, so callers must build them in the exact form the endpoint accepts.
     */
    @GET("users/{username}/records/total/time")
    suspend fun total(
        @Path("username") username: String,
        @Query("interval") interval: String?,
        @Query("aggregate") aggregate: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("category_name") categoryName: String?
    ): UserRecordTotalResponse

    @GET("users/{username}/records/summary")
    suspend fun summary(@Path("username") username: String): UserRecordSummary

    @GET("users/{username}/records/series/{logType}")
    suspend fun series(
        @Path("username") username: String,
        @Path("logType") logType: String,
        @Query("interval") interval: String?,
        @Query("aggregate") aggregate: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("material") material: String?,
        @Query("category_name") categoryName: String?,
        @Query("unit") unit: String?
    ): UserRecordSeriesResponse
}
