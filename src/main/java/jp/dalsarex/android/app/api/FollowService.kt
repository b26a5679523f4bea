/*
 * Handles relationships between users: follow, block, follow-request handling and spam reports.
 * Most calls take a relationship id in the path, while follow, block and spamReport send a request
 * body instead.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.FollowRequest
import jp.dalsarex.android.app.entity.network.request.SpamReportRequest
import jp.dalsarex.android.app.entity.network.response.BlockResponse
import jp.dalsarex.android.app.entity.network.response.FollowResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface FollowService {

    /**
     * Unlike the other calls here, returns Response. An error status therefore comes back to the
     * caller rather than being thrown, and the body may be null.
     */
    @POST("follows")
    suspend fun follow(@Body request: FollowRequest): Response<FollowResponse>

    @DELETE("follows/{relationshipId}")
    suspend fun unFollow(@Path("relationshipId") relationshipId: String)

    /**
     * Shares the FollowRequest body with follow; only the path differs.
     */
    @POST("blocks")
    suspend fun block(@Body request: FollowRequest): BlockResponse

    @DELETE("blocks/{relationshipId}")
    suspend fun blockCancel(@Path("relationshipId") relationshipId: String)

    /**
     * フォロー申請を拒否
     */
    @POST("follow_requests/{relationshipId}/decline")
    suspend fun requestDecline(@Path("relationshipId") relationshipId: String)

    /**
     * フォロー申請を承認
     */
    @POST("follow_requests/{relationshipId}/accept")
    suspend fun requestAccept(@Path("relationshipId") relationshipId: String)

    /**
     * フォロー申請を取消
     */
    @DELETE("follow_requests/{relationshipId}")
    suspend fun requestCancel(@Path("relationshipId") relationshipId: String)

    /**
     * スパムユーザーを報告
     */
    @POST("spams/report")
    suspend fun spamReport(@Body request: SpamReportRequest)

}
