/*
 * Retrofit declarations for spam reporting, follows, follow requests and blocks. An existing
 * follow, follow request or block is addressed by a relationshipId string in the path. Creating
 * either a follow or a block posts the same FollowRequest body class, and createBlock returns a
 * parsed BlockResponse.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.FollowRequest
import jp.dalsarex.android.app.entity.network.request.SpamReportRequest
import jp.dalsarex.android.app.entity.network.response.BlockResponse
import jp.dalsarex.android.app.entity.network.response.FollowResponse
import jp.dalsarex.android.app.entity.network.response.SpamReportableResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SpamAndFollowApi {
  @GET("spams/{spam_username}/reportable")
  suspend fun checkSpamReportable(
    @Path("spam_username") username: String?
  ): SpamReportableResponse

  @POST("spams/report")
  suspend fun reportSpam(
    @Body request: SpamReportRequest?
  )

  /**
   * Only createFollow wraps its result in Response, so a non-2xx status comes back as a value the
   * caller must check with isSuccessful instead of being thrown, and body() can then be null.
   */
  @POST("follows")
  suspend fun createFollow(
    @Body request: FollowRequest?
  ): Response<FollowResponse>

  @POST("follow_requests/{relationshipId}/accept")
  suspend fun acceptFollowRequest(
    @Path("relationshipId") relationshipId: String?
  )

  @POST("follow_requests/{relationshipId}/decline")
  suspend fun declineFollowRequest(
    @Path("relationshipId") relationshipId: String?
  )

  @DELETE("follows/{relationshipId}")
  suspend fun deleteFollow(
    @Path("relationshipId") relationshipId: String?
  )

  @POST("blocks")
  suspend fun createBlock(
    @Body request: FollowRequest?
  ): BlockResponse

  @DELETE("blocks/{relationshipId}")
  suspend fun deleteBlock(
    @Path("relationshipId") relationshipId: String?
  )

  @DELETE("follow_requests/{relationshipId}")
  suspend fun cancelFollowRequest(
    @Path("relationshipId") relationshipId: String?
  )
}
