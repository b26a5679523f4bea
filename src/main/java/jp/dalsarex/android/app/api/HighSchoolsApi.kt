package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.HighSchoolsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 高校に関するリクエスト定義。
 */
interface HighSchoolsApi {

    /**
     * 高校の一覧を取得する。
     *
     * @return 高校一覧
     */
    @GET("high_schools")
    suspend fun fetchHighSchools(
            @Query("location") location: Int?
    ): HighSchoolsIndexResponse
}
