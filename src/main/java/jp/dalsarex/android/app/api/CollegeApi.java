package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.CollegesIndexResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

/**
 * Single GET with no paging or filter parameters.
 */
public interface CollegeApi {
    @GET("colleges")
    Object colleges(Continuation<? super CollegesIndexResponse> continuation);
}
