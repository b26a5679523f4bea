package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.request.LeaveLeaveRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LeaveApi {
    /**
     * Takes a LeaveLeaveRequest body, and the response body is not read.
     */
    @POST("leave")
    Object leave(@Body LeaveLeaveRequest leaveLeaveRequest, Continuation<? super Unit> continuation);
}
