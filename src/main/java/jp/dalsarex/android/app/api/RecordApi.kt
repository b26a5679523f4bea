/*
 * Reads the current user's records from the me/records endpoints: a paged list, a series for one
 * type, a summary and an existing-records lookup between from and to. Every argument except the
 * series type in the path is a nullable query, and Retrofit leaves a null query out of the URL.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.UserRecordExisting
import jp.dalsarex.android.app.entity.network.UserRecordSummary
import jp.dalsarex.android.app.entity.network.response.UserRecordSeriesResponse
import jp.dalsarex.android.app.entity.network.response.UserRecordsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RecordApi {

    @GET("me/records")
    suspend fun listRecords(@Query("per_page") perPage: Int?, @Query("page") page: Int?): UserRecordsIndexResponse

    @GET("me/records/series/{type}")
    suspend fun getRecordSeries(@Path("type") type: String?, @Query("interval") interval: String?, @Query("aggregate") aggregate: String?, @Query("from") from: String?, @Query("to") to: String?): UserRecordSeriesResponse

    @GET("me/records/summary")
    suspend fun getRecordSummary(): UserRecordSummary

    @GET("me/records/existing")
    suspend fun getExistingRecords(@Query("from") from: String?, @Query("to") to: String?): UserRecordExisting
}
