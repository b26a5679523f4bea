/*
 * Fetches desired departments, optionally narrowed by a genre key name, and separately fetches the
 * genre list.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.DesiredDepartmentsGenresResponse
import jp.dalsarex.android.app.entity.network.response.DesiredDepartmentsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DesiredDepartmentsApi {
    /**
     * A null genreKeyName omits the filter, so the request goes to desired_departments with no
     * query.
     */
    @GET("desired_departments")
    suspend fun getDesiredDepartments(@Query("genre_key_name") genreKeyName: String?): DesiredDepartmentsIndexResponse

    @GET("desired_departments/genres")
    suspend fun getDesiredDepartmentsGenres(): DesiredDepartmentsGenresResponse
}
