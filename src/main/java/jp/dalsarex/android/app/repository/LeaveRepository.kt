/*
 * Sends a leave request unchanged to the injected API; the call returns nothing and keeps no
 * state.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.LeaveApi
import jp.dalsarex.android.app.entity.network.request.LeaveLeaveRequest

class LeaveRepository(
    private val leaveService: LeaveApi
) {

    suspend fun leave(
        request: LeaveLeaveRequest
    ) {
        leaveService.leave(request)
    }
}
