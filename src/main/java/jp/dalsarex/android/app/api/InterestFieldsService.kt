/*
 * A single suspend GET with no parameters that returns the list of interest fields.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.InterestFieldsIndexResponse
import retrofit2.http.GET

interface InterestFieldsService {
    /** 分野のリスト */
    @GET("interest_fields")
    suspend fun index(): InterestFieldsIndexResponse
}
