/*
 * Provides two lookups for desired departments. genres lists the genres, and index takes a genre
 * key name, always sent as a query parameter, and returns that genre's departments.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.DesiredDepartmentsGenresResponse
import jp.dalsarex.android.app.entity.network.response.DesiredDepartmentsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DesiredDepartmentsService {
    /** ジャンルの一覧を取得する */
    @GET("desired_departments/genres")
    suspend fun genres(): DesiredDepartmentsGenresResponse

    /** 指定されたジャンルの学問分野を取得する */
    @GET("desired_departments")
    suspend fun index(@Query("genre_key_name") genreKeyName: String): DesiredDepartmentsIndexResponse
}
