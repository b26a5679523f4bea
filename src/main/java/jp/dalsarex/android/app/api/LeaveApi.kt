/*
 * Posts the leave request to the leave endpoint. Success returns no body, and failure throws.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.LeaveLeaveRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface LeaveApi {
    @POST("leave")
    suspend fun leave(@Body leaveLeaveRequest: LeaveLeaveRequest?)
}
