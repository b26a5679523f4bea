package jp.dalsarex.android.app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.POST;

public interface LogoutApi {
    /**
     * Sends no body, and the response body is not read.
     */
    @POST("logout")
    Object logout(Continuation<? super Unit> continuation);
}
