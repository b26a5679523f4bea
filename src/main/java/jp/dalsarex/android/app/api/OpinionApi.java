package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.request.OpinionCreateRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OpinionApi {
  /**
   * The result is Unit, so a non-2xx reply surfaces as an exception.
   */
  @POST("opinion")
  Object createOpinion(
      @Body OpinionCreateRequest requestBody,
      Continuation<? super Unit> continuation
  );
}
