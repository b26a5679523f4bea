/*
 * Reads the user's records: a paged list, what exists between from and to, a summary, and chart
 * series. from and to are plain strings put straight into the query, so the caller must format
 * them as the server expects.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.UserRecordExisting
import jp.dalsarex.android.app.entity.network.UserRecordSummary
import jp.dalsarex.android.app.entity.network.response.UserRecordSeriesResponse
import jp.dalsarex.android.app.entity.network.response.UserRecordsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MeRecordsService {
    @GET("me/records")
    suspend fun index(@Query("per_page") perPage: Int?, @Query("page") page: Int?): UserRecordsIndexResponse

    @GET("me/records/existing")
    suspend fun existing(@Query("from") from: String, @Query("to") to: String): UserRecordExisting

    @GET("me/records/summary")
    suspend fun summary(): UserRecordSummary

    /**
     * type fills the path segment, and interval, aggregate, from and to are all required, so every
     * call states its full window.
     */
    @GET("me/records/series/{type}")
    suspend fun series(
        @Path("type") type: String,
        @Query("interval") interval: String,
        @Query("aggregate") aggregate: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): UserRecordSeriesResponse
}
