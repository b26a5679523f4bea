/*
 * Retrofit interface that fetches one page of the college list.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.CollegesIndexResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A null perPage or page leaves that query parameter out of the request.
 */
interface CollegesService {
    /**
     * 大学一覧の取得
     *
     * @param perPage 1ページに表示する数
     * @param page ページング開始場所
     */
    @GET("colleges")
    suspend fun index(
        @Query("per_page")
        perPage: Int?,
        @Query("page")
        page: Int?
    ): CollegesIndexResponse
}
