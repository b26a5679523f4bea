package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.ForceUpdateResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface ForceUpdateApi {
  /**
   * Relative path to a JSON file, resolved against the Retrofit base URL.
   */
  @GET("required_version/required_android_app_version.json")
  Object getForceUpdate(
      Continuation<? super ForceUpdateResponse> continuation
  );
}
