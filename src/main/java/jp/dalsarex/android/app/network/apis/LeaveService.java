/*
 * Posts the leave request and ignores the reply body, so only the HTTP status signals success.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LeaveService {

    @POST("leave")
    Call<Void> leave(@Body LeaveLeaveRequest data);

}
