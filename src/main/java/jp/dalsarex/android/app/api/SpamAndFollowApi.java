package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.request.FollowRequest;
import jp.dalsarex.android.app.entity.network.request.SpamReportRequest;
import jp.dalsarex.android.app.entity.network.response.BlockResponse;
import jp.dalsarex.android.app.entity.network.response.FollowResponse;
import jp.dalsarex.android.app.entity.network.response.SpamReportableResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SpamAndFollowApi {
  @GET("spams/{spam_username}/reportable")
  Object checkSpamReportable(
      @Path("spam_username") String username,
      Continuation<? super SpamReportableResponse> continuation
  );

  @POST("spams/report")
  Object reportSpam(
      @Body SpamReportRequest request,
      Continuation<? super Unit> continuation
  );

  /**
   * The result is wrapped in Response, so the caller sees the HTTP status and headers. A non-2xx
   * reply comes back as a value instead of throwing like the other methods here.
   */
  @POST("follows")
  Object createFollow(
      @Body FollowRequest request,
      Continuation<? super Response<FollowResponse>> continuation
  );

  /**
   * Accept, decline, unfollow, unblock and cancel all take the relationship id in the path and
   * send no body.
   */
  @POST("follow_requests/{relationshipId}/accept")
  Object acceptFollowRequest(
      @Path("relationshipId") String relationshipId,
      Continuation<? super Unit> continuation
  );

  @POST("follow_requests/{relationshipId}/decline")
  Object declineFollowRequest(
      @Path("relationshipId") String relationshipId,
      Continuation<? super Unit> continuation
  );

  @DELETE("follows/{relationshipId}")
  Object deleteFollow(
      @Path("relationshipId") String relationshipId,
      Continuation<? super Unit> continuation
  );

  /**
   * Blocking reuses FollowRequest as its body.
   */
  @POST("blocks")
  Object createBlock(
      @Body FollowRequest request,
      Continuation<? super BlockResponse> continuation
  );

  @DELETE("blocks/{relationshipId}")
  Object deleteBlock(
      @Path("relationshipId") String relationshipId,
      Continuation<? super Unit> continuation
  );

  @DELETE("follow_requests/{relationshipId}")
  Object cancelFollowRequest(
      @Path("relationshipId") String relationshipId,
      Continuation<? super Unit> continuation
  );
}
