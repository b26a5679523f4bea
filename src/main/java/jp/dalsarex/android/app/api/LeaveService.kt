/*
 * Posts a LeaveLeaveRequest body to leave and returns nothing on success.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.LeaveLeaveRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface LeaveService {
    @POST("leave")
    suspend fun leave(@Body request: LeaveLeaveRequest)
}
