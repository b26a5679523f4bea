/*
 * Posts an OpinionCreateRequest to opinion, and a successful call returns Unit.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.OpinionCreateRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface OpinionService {
    @POST("opinion")
    suspend fun create(@Body request: OpinionCreateRequest)
}
