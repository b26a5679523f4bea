/*
 * Declares one POST that withdraws a friendship, reusing the friend-request body and response
 * types.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FriendshipsService {

    @POST("friendships/withdraw")
    Call<FriendRequestsResponse> withdraw(@Body FriendRequestsRequest data);

}
