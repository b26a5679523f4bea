/*
 * Posts an OpinionCreateRequest body to opinion and reads no result from the response.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.OpinionCreateRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface OpinionApi {
  @POST("opinion")
  suspend fun createOpinion(
    @Body requestBody: OpinionCreateRequest?
  )
}
