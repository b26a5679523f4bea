package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.ExternalAppsResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ExternalAppsApi {
  @GET("external_apps")
  Object getExternalApps(
      Continuation<? super ExternalAppsResponse> continuation
  );

  /**
   * appName fills the {appId} placeholder, and Retrofit URL-encodes it first.
   */
  @POST("external_apps/{appId}/disconnect")
  Object disconnectExternalApp(
      @Path("appId") String appName,
      Continuation<? super Unit> continuation
  );
}
